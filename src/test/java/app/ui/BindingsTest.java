/*
 * Checks generated view bindings, the episode presenter, BufferMapper and a few small value
 * classes under Robolectric. One test inflates two bindings by hand. Another reflects over every
 * compiled class in app.ui.binding and builds each ViewBinding from stub arguments, confirming
 * that getRoot returns the first argument. The remaining tests construct single objects and assert
 * their fields, focus links, copies or equality.
 */
package app.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.viewbinding.ViewBinding;

import app.buffer.BufferMapper;
import app.shadow.ShadowPaints;
import app.subtitle.SubtitleViewBase;
import app.subtitle.SubtitleViewStub;
import app.ui.binding.FilterItemBinding;
import app.ui.binding.MenuDialogBinding;
import app.ui.episode.EpisodeAdapter;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import holder.BufferWrapper;
import holder.ByteHolder;
import media.MediaHelper;
import media.SessionKey;
import ref.BufferRef;
import result.ByteResult;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * The Robolectric application, used for inflation and for constructing views.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflatesFilterItemAndMenuDialog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        FilterItemBinding item = FilterItemBinding.inflate(inflater, null);
        // The filter item's root is the text view itself, with no wrapping layout.
        assertSame(item.filterText, item.getRoot());
        MenuDialogBinding menu = MenuDialogBinding.inflate(inflater);
        assertTrue(menu.getRoot() instanceof LinearLayout);
        // The recycler must be a direct child of the menu's root.
        assertSame(menu.getRoot(), menu.recycler.getParent());
        assertEquals(R.id.recycler, menu.recycler.getId());
    }

    @Test
    public void everyBindingReturnsItsRootView() throws Exception {
        // A path relative to the working directory, so the test only finds classes when run from
        // the module root after compilation.
        File dir = new File("target/classes/app/ui/binding");
        int checked = 0;
        for (String name : dir.list()) {
            Class<?> type = Class.forName("app.ui.binding." + name.replace(".class", ""));
            // Classes in the package that are not ViewBindings are skipped.
            if (!ViewBinding.class.isAssignableFrom(type)) continue;
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                Object[] args = new Object[params.length];
                for (int i = 0; i < params.length; i++) {
                    // Each parameter gets a stub: 0 for an int, a new view built through its
                    // (Context, AttributeSet) constructor for any View type, and null for anything
                    // else. For example, a (LinearLayout, TextView, int) constructor gets two new
                    // views and 0.
                    args[i] = params[i] == int.class ? 0 : View.class.isAssignableFrom(params[i])
                            ? params[i].getConstructor(Context.class, AttributeSet.class).newInstance(context, null) : null;
                }
                // Requires every public binding constructor to take its root view as its first
                // parameter; the class file name is the failure message.
                assertSame(name, args[0], ((ViewBinding) constructor.newInstance(args)).getRoot());
                checked++;
            }
        }
        // At least 20 constructors must be checked, so an empty or wrong directory fails rather
        // than passing with nothing checked.
        assertTrue(checked >= 20);
    }

    @Test
    public void episodeAdapterPresentsTextFocusAndClick() {
        List<Episode> clicked = new ArrayList<>();
        EpisodeAdapter adapter = new EpisodeAdapter(clicked::add);
        // A 2 by 2 grid. The first episode, given 0 as its third argument, gets focus-up 11 and no
        // focus-down; the one given 2 gets focus-down 22 and no focus-up.
        adapter.spanCount = 2;
        adapter.rowCount = 2;
        adapter.focusUpId = 11;
        adapter.focusDownId = 22;
        FrameLayout parent = new FrameLayout(context);
        Presenter.ViewHolder first = adapter.onCreateViewHolder(parent);
        Episode top = new Episode("1", "Ep ", 0);
        top.setActivated(true);
        adapter.onBindViewHolder(first, top);
        TextView text = (TextView) first.view;
        // The text joins the second constructor argument and the first: "Ep " then "1".
        assertEquals("Ep 1", text.getText().toString());
        assertTrue(text.isActivated());
        assertEquals(11, text.getNextFocusUpId());
        assertEquals(0, text.getNextFocusDownId());
        Presenter.ViewHolder last = adapter.onCreateViewHolder(parent);
        Episode bottom = new Episode("3", "", 2);
        adapter.onBindViewHolder(last, bottom);
        assertEquals(0, last.view.getNextFocusUpId());
        assertEquals(22, last.view.getNextFocusDownId());
        // Clicking the bound view passes that episode to the callback given to the adapter, here
        // clicked::add.
        last.view.performClick();
        assertEquals(List.of(bottom), clicked);
    }

    @Test
    public void bufferMapperCopiesHeldBytes() {
        byte[] bytes = {1, 2, 3, 4};
        BufferRef source = () -> new BufferWrapper(new ByteHolder(ByteBuffer.wrap(bytes)));
        // IDENTITY returns its input unchanged.
        assertSame(source, BufferMapper.IDENTITY.transform(source, null));
        // BufferMapper(1) copies the held bytes into a new array: equal contents, different array.
        ByteResult result = (ByteResult) new BufferMapper(1).transform(source, null);
        assertArrayEquals(bytes, (byte[]) result.get());
        assertNotSame(bytes, result.get());
    }

    @Test
    public void shadowPaintsSessionKeysAndSubtitleViews() {
        ShadowPaints paints = new ShadowPaints();
        // ShadowPaints fixes the ambient paint color and keyColor when constructed.
        assertEquals(0x44000000, paints.ambientPaint.getColor());
        assertEquals(0x14000000, paints.keyColor);
        SessionKey key = new SessionKey(media.SessionIdHolder.NONE, "a");
        assertEquals(key, key);
        // Two keys built from the same arguments are not equal, so SessionKey equality is by
        // identity.
        assertNotEquals(key, new SessionKey(media.SessionIdHolder.NONE, "a"));
        // Both subtitle view classes must be MediaHelper subtypes.
        assertTrue(new SubtitleViewBase() instanceof MediaHelper && new SubtitleViewStub() instanceof MediaHelper);
    }
}
