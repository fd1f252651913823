/*
 * Tests MultiModeController, whose constructor arguments select very different behaviours. These
 * include subtitle parsing, a fragment store, setting dialogs, action-mode wrapping, emoji
 * metadata, media event forwarding, base URL choice, jar loading, bandwidth tracking,
 * array-adapter notifications and dependency ordering. Most tests build one instance from a number
 * or typed arguments, then read its generic primary, secondary, tertiary or quaternary fields. The
 * proxy helper records interface calls into a list, so several tests assert an exact sequence of
 * method names and arguments.
 */
package app.ui.controller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.util.Pair;
import android.view.*;
import android.widget.FrameLayout;

import androidx.emoji2.text.MetadataNode;
import androidx.fragment.app.*;
import androidx.leanback.widget.WindowAxis;

import com.fongmi.android.tv.ui.activity.*;

import org.fourthline.cling.model.types.UnsignedIntegerTwoBytes;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;

import actionmode.*;
import collection.SimpleArrayMap;
import component.AdapterObservable;
import dash.BaseUrl;
import drm.DrmSessionEventListener;
import menu.*;
import meta.MetadataList;
import source.*;
import subtitle.CuesWithTiming;
import subtitle.OutputOptions;
import text.Cue;

@RunWith(RobolectricTestRunner.class)
public class MultiModeControllerTest {
    // an interface whose calls are recorded; hashCode and equals answer for map keys
    static <T> T proxy(Class<T> type, List<Object> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            if (m.getName().equals("hashCode")) return 1;
            if (m.getName().equals("equals")) return p == a[0];
            // Every other call logs its method name, then its arguments if any. Boolean methods
            // answer true and all others null, so only interfaces whose methods return boolean,
            // void or an object type can be proxied.
            calls.add(m.getName());
            if (a != null) calls.addAll(Arrays.asList(a));
            return m.getReturnType() == boolean.class ? true : null;
        }));
    }

    @Test
    public void parsesPgsDisplaySet() {
        byte[] data = {0x14, 0, 7, 0, 0, 1, (byte) 128, (byte) 128, (byte) 128, (byte) 255,
                0x15, 0, 13, 0, 0, 0, (byte) 0x80, 0, 0, 6, 0, 2, 0, 1, 1, 1,
                0x16, 0, 19, 0, 16, 0, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 8,
                (byte) 0x80, 0, 0};
        List<Cue> cues = new ArrayList<>();
        // Kind 16 parses the whole array and hands each result to the consumer. The first cue must
        // sit a quarter across and half way down, with the pixel at (1, 0) equal to the asserted
        // color.
        new MultiModeController(16).parse(data, 0, data.length, OutputOptions.allCues(), v -> cues.addAll(((CuesWithTiming) v).cues));
        assertEquals(0.25f, cues.get(0).position, 0);
        assertEquals(0.5f, cues.get(0).line, 0);
        assertEquals(0xFF808080, cues.get(0).bitmap.getPixel(1, 0));
    }

    @Test
    public void fragmentStoreTracksFragments() {
        // Kind 6 acts as a fragment store: adding the same fragment twice throws.
        // findActiveFragment also searches the child fragment manager of an active fragment, which
        // is how child is found through parent.
        MultiModeController store = new MultiModeController(6);
        Fragment parent = new Fragment(), child = new Fragment();
        store.addFragment(parent);
        assertThrows(IllegalStateException.class, () -> store.addFragment(parent));
        store.addActiveFragment(new FragmentStateManager(parent));
        parent.mChildFragmentManager.mFragmentStore.addActiveFragment(new FragmentStateManager(child));
        assertSame(child, store.findActiveFragment(child.mWho));
        // getFragments lists only added fragments; after the parent is removed from the active
        // set, getActiveFragment returns null for it.
        assertEquals(Arrays.asList(parent), store.getFragments());
        store.removeActiveFragment(new FragmentStateManager(parent));
        assertNull(store.getActiveFragment(parent.mWho));
    }

    @Test
    public void menuKeyDialogSavesTheChoice() {
        // Clicking the home menu key setting opens a dialog with nine choices. Picking index 4
        // closes it, stores 4 and shows History.
        SettingCustomActivity activity = Robolectric.buildActivity(SettingCustomActivity.class).setup().get();
        activity.binding.homeMenuKeyText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup recycler = dialog.findViewById(com.fongmi.android.tv.R.id.recycler);
        assertEquals(9, recycler.getChildCount());
        recycler.getChildAt(4).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(4, settings.AppSettings.getHomeMenuKey());
        assertEquals("History", activity.binding.homeMenuKeyText.getText().toString());
    }

    @Test
    public void homeMenuOpensScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Kind 14 on the home screen: selecting item 4 starts SearchActivity.
        new MultiModeController(home, 14).onItemSelected(4);
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        new MultiModeController(activity, 13).setupViews();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty()); // an empty live list shows no dialog
        // Kinds 11, 12 and 10 each show one dialog on the settings screen, three in all.
        for (int kind : new int[] {11, 12, 10}) new MultiModeController(activity, kind).setupViews();
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void setVolumeScalesToStreamMax() {
        Context context = RuntimeEnvironment.getApplication();
        MultiModeController volume = new MultiModeController(context);
        // The value 50 is taken as a percentage of stream 3's maximum in integer math; a maximum
        // of 15 would give 15 * 50 / 100 = 7.
        volume.setVolume("Master", new UnsignedIntegerTwoBytes(50));
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(audio.getStreamMaxVolume(3) * 50 / 100, audio.getStreamVolume(3));
    }

    @Test
    public void actionModeIsWrappedOnce() {
        List<Object> seen = new ArrayList<>();
        ActionMode.Callback callback = proxy(ActionMode.Callback.class, seen);
        SupportActionMode mode = new SupportActionMode() {
            public void setTitle(CharSequence t) {} public void setSubtitle(CharSequence s) {} public void setCustomView(View v) {}
            public void invalidate() {} public void finish() {} public Menu getMenu() { return null; }
            public CharSequence getTitle() { return "t"; } public CharSequence getSubtitle() { return null; }
            public View getCustomView() { return null; } public MenuInflater getMenuInflater() { return null; }
        };
        // onCreateActionMode forwards a wrapped mode and a MenuWrapperICS around the menu.
        // onDestroyActionMode passes the same wrapped mode, which is why seen.get(1) appears
        // twice.
        MultiModeController controller = new MultiModeController(RuntimeEnvironment.getApplication(), callback);
        assertTrue(controller.onCreateActionMode(mode, proxy(SupportMenu.class, seen)));
        controller.onDestroyActionMode(mode);
        assertEquals(Arrays.asList("onCreateActionMode", seen.get(1), seen.get(2), "onDestroyActionMode", seen.get(1)), seen);
        assertEquals("t", ((ActionMode) seen.get(1)).getTitle());
        assertTrue(seen.get(2) instanceof MenuWrapperICS);
    }

    @Test
    public void emojiMetadataBuildsCodepointTrie() {
        ByteBuffer bb = ByteBuffer.allocate(68).order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(0, 12).putShort(4, (short) 8).putShort(6, (short) 8).putShort(10, (short) 4).putInt(12, 8).putInt(16, 4)
                .putInt(20, 1).putInt(24, 24).putShort(28, (short) 18).putShort(30, (short) 12).putShort(32, (short) 4)
                .putShort(44, (short) 8).putInt(48, 20).putInt(52, 0x1F600).putInt(56, 4).putInt(60, 1).putInt(64, 0x1F600);
        // Builds emoji metadata from the buffer. primary must hold the UTF-16 chars of code point
        // 0x1F600, and tertiary a trie whose entry for it has index 0.
        MultiModeController repo = new MultiModeController(Typeface.DEFAULT, MetadataList.getRootAsMetadataList(bb));
        assertArrayEquals(Character.toChars(0x1F600), (char[]) repo.primary);
        assertEquals(0, ((MetadataNode) repo.tertiary).get(0x1F600).data.index);
    }

    @Test
    public void mediaSourceEventsAreForwardedWithMappedWindow() {
        // The source shifts child window indexes by one and media times by 10 ms. Inputs 2 and 5
        // must therefore arrive as window 3 and start time 15.
        CompositeMediaSource source = new CompositeMediaSource() {
            @Override
            public int getWindowIndexForChildWindowIndex(int windowIndex, Object id) { return windowIndex + 1; }
            @Override
            public long getMediaTimeForChildMediaTime(Object id, long mediaTimeMs, MediaPeriodId id2) { return mediaTimeMs + 10; }
        };
        List<Object> events = new ArrayList<>();
        // Listeners are registered with a null handler, and the recorded events show they are
        // still called.
        source.eventDispatcher.listenerAndHandlers.add(Pair.create(null, proxy(MediaSourceEventListener.class, events)));
        source.drmEventDispatcher.listenerAndHandlers.add(Pair.create(null, proxy(DrmSessionEventListener.class, events)));
        MultiModeController forwarder = new MultiModeController(source, "child");
        MediaPeriodId period = new MediaPeriodId("p");
        forwarder.onLoadStarted(2, period, new LoadEventInfo(), new MediaLoadData(1, 2, null, 0, null, 5, 7));
        assertEquals(Arrays.asList("onLoadStarted", 3, period), events.subList(0, 3));
        assertEquals(15L, ((MediaLoadData) events.get(4)).mediaStartTimeMs);
        // DRM events use the same window mapping and land after the five load-event entries, from
        // index 5.
        forwarder.onDrmKeysLoaded(2, period);
        assertEquals(Arrays.asList("onDrmKeysLoaded", 3, period), events.subList(5, 8));
    }

    @Test
    public void selectBaseUrlPrefersLowestPriorityAndExcludes() {
        // Kind 25: c has 0 where a and b have 1, and it is chosen first.
        MultiModeController selector = new MultiModeController(25);
        BaseUrl a = new BaseUrl("a", "A", 1, 1), b = new BaseUrl("b", "B", 1, 1), c = new BaseUrl("c", "C", 0, 1);
        assertSame(c, selector.selectBaseUrl(Arrays.asList(a, b, c)));
        ((Map<Object, Object>) selector.secondary).put("C", Long.MAX_VALUE);
        // Once secondary maps C to Long.MAX_VALUE, c is no longer chosen. Either of the tied a and
        // b may win, but repeated calls must return the same one.
        BaseUrl chosen = selector.selectBaseUrl(Arrays.asList(a, b, c));
        assertTrue(chosen == a || chosen == b);
        assertSame(chosen, selector.selectBaseUrl(Arrays.asList(a, b, c)));
    }

    @Test
    public void parseJarLoadsLocalSpider() throws Exception {
        File jar = File.createTempFile("spider", ".jar");
        Files.write(jar.toPath(), new byte[] {1});
        MultiModeController loader = new MultiModeController(24);
        loader.parseJar("key", "file://" + jar.getPath());
        assertTrue(((Map<?, ?>) loader.secondary).containsKey("key"));
    }

    @Test
    public void updateBandwidthKeepsMaxSumAndCount() {
        MultiModeController meter = new MultiModeController(27);
        // Kind 27: after 100 and then 300, secondary holds the larger value, 300, and quaternary
        // holds 1000 * 1000.
        meter.updateBandwidth(100);
        meter.updateBandwidth(300);
        assertEquals(300, ((AtomicLong) meter.secondary).get());
        assertEquals(1000L * 1000L, ((AtomicLong) meter.quaternary).get());
    }

    @Test
    public void arrayAdapterNotifiesRanges() {
        MultiModeController adapter = new MultiModeController(new widget.ItemPresenterSelector());
        List<Object> calls = new ArrayList<>();
        ((AdapterObservable) adapter.secondary).registerObserver(proxy(AdapterObservable.Observer.class, calls));
        // addItem at the end inserts (0, 1) and addAllItems at 1 inserts (1, 2). removeRange(1, 5)
        // on three items reports only the two that exist, (1, 2). setNewItems reports a full
        // change, and clear removes (0, 2), the two new items.
        adapter.addItem("a");
        adapter.addAllItems(1, Arrays.asList("b", "c"));
        adapter.removeRange(1, 5);
        adapter.setNewItems(Arrays.asList("x", "y"));
        adapter.clear();
        assertEquals(Arrays.asList("onItemRangeInserted", 0, 1, "onItemRangeInserted", 1, 2, "onItemRangeRemoved", 1, 2,
                "onChanged", "onItemRangeRemoved", 0, 2), calls);
    }

    @Test
    public void visitDependencyOrdersAndFindsCycles() {
        // Kind 0 keeps an edge map in primary. visitDependency appends each node after its
        // dependencies, so a to b to c yields c, b, a; adding c to a closes a cycle, which makes
        // it throw.
        MultiModeController graph = new MultiModeController(0);
        SimpleArrayMap edges = (SimpleArrayMap) graph.primary;
        edges.put("a", new ArrayList<>(Arrays.asList("b")));
        edges.put("b", new ArrayList<>(Arrays.asList("c")));
        ArrayList<Object> order = new ArrayList<>();
        graph.visitDependency("a", order, new HashSet<>());
        assertEquals(Arrays.asList("c", "b", "a"), order);
        edges.put("c", new ArrayList<>(Arrays.asList("a")));
        assertThrows(RuntimeException.class, () -> graph.visitDependency("a", new ArrayList<>(), new HashSet<>()));

        // Kind 8's toString begins with the horizontal window axis.
        assertTrue(new MultiModeController(8).toString().startsWith("horizontal=" + new WindowAxis()));
        FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());
        // With the five-argument constructor and kind 1, getRoot returns the first view given.
        assertSame(frame, new MultiModeController(frame, frame, null, null, 1).getRoot());
        SpecialEffectsInfo info = new SpecialEffectsInfo();
        // Kind 5 marks the SpecialEffectsInfo completed when cancelled.
        new MultiModeController(new View(frame.getContext()), frame, info, "op", 5).onCancel();
        assertTrue(info.completed);
    }
}
