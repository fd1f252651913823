/*
 * Exercises TabPagerAdapter through the pagers of HomeActivity, VodActivity and CollectActivity.
 * Moving a pager's current item makes the adapter build pages: HomeFragment at position 0 on the
 * home screen, a TypeFragment for each Class added to the activity's adapter, and a
 * CollectFragment on the collect screen, with arguments taken from the intent or VodConfig. Later
 * tests save state to a Bundle keyed "f" plus the position. They restore it into a new adapter
 * that reuses existing fragments and rebuilds others from saved state, and check the
 * IllegalStateException cases.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import com.fongmi.android.tv.bean.Class;
import com.fongmi.android.tv.bean.Collect;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.VodConfig;
import app.tv.task.CollectFragment;
import app.tv.task.HomeFragment;
import app.tv.task.TypeFragment;

@RunWith(RobolectricTestRunner.class)
public class TabPagerAdapterTest {

    /**
     * Builds a category with an id, a flag and one extend entry, area=1, which the type page must
     * copy.
     */
    private static Class type(String id, String flag) {
        Class item = new Class();
        item.typeId = id;
        item.typeFlag = flag;
        item.extend.put("area", "1");
        return item;
    }

    // S1: the manifest's launcher is HomeActivity under App, and its pager shows HomeFragment.
    @Test
    public void launcherStartsHomeWithHomePage() {
        // The package manager's launch intent names the launcher activity, which must be
        // HomeActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fongmi.android.tv");
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        assertTrue(activity.getApplication() instanceof App);
        // Starting home registers it as App.instance.activity.
        assertSame(activity, App.instance.activity);
        CustomViewPager pager = activity.findViewById(R.id.pager);
        Fragment page = (Fragment) ((TabPagerAdapter) pager.adapter).fragments.get(0);
        assertTrue(page instanceof HomeFragment);
        assertTrue(page.isAdded());
        // The page's view must be attached directly to the pager.
        assertSame(pager, page.getView().getParent());
    }

    @Test
    public void homePagerShowsTypePageForClass() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The key for type pages comes from VodConfig's home site, set here before any type page
        // is built.
        VodConfig.instance.home.key = "site";
        // Position 0 is the home page, so tv and movie sit at positions 1 and 2.
        activity.adapter.mItems.add(type("tv", "1"));
        activity.adapter.mItems.add(type("movie", null));
        CustomViewPager pager = activity.findViewById(R.id.pager);
        // Visiting 1 and then 2 builds both type pages.
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        TabPagerAdapter adapter = (TabPagerAdapter) pager.adapter;
        TypeFragment tv = (TypeFragment) adapter.fragments.get(1);
        TypeFragment movie = (TypeFragment) adapter.fragments.get(2);
        assertEquals("site", tv.getArguments().getString("key"));
        assertEquals("tv", tv.getArguments().getString("typeId"));
        // A typeFlag of "1" gives folder true; a null flag gives false.
        assertTrue(tv.getArguments().getBoolean("folder"));
        assertFalse(movie.getArguments().getBoolean("folder"));
        assertEquals("1", tv.extend.get("area"));
        // Built pages start with menu visibility and the user-visible hint both off.
        assertFalse(tv.mMenuVisible || tv.mUserVisibleHint);
        // All three page views stay attached. The page not shown is set to GONE rather than
        // removed, and moving back to it makes it visible again.
        assertEquals(3, pager.getChildCount());
        assertEquals(View.VISIBLE, movie.getView().getVisibility());
        assertEquals(View.GONE, tv.getView().getVisibility());
        pager.setCurrentItem(1);
        assertEquals(3, pager.getChildCount());
        assertEquals(View.VISIBLE, tv.getView().getVisibility());
    }

    @Test
    public void vodAndCollectHostsBuildTheirPages() {
        VodActivity vod = Robolectric.buildActivity(VodActivity.class, new Intent().putExtra("key", "vodSite")).setup().get();
        vod.adapter.mItems.add(type("news", "0"));
        CustomViewPager vodPager = vod.findViewById(R.id.pager);
        // Without a home page, position 0 is the first category, and the key comes from the intent
        // extra.
        vodPager.setCurrentItem(0);
        Bundle args = ((Fragment) ((TabPagerAdapter) vodPager.adapter).fragments.get(0)).getArguments();
        assertEquals("vodSite", args.getString("key"));
        assertEquals("news", args.getString("typeId"));

        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, new Intent().putExtra("keyword", "cat")).setup().get();
        Collect item = new Collect();
        collect.adapter.mItems.add(item);
        CustomViewPager collectPager = collect.findViewById(R.id.pager);
        collectPager.setCurrentItem(0);
        TabPagerAdapter adapter = (TabPagerAdapter) collectPager.adapter;
        CollectFragment page = (CollectFragment) adapter.fragments.get(0);
        // The collect page holds the very Collect added to the adapter and the intent's keyword.
        assertSame(item, page.collect);
        assertEquals("cat", page.getArguments().getString("keyword"));
        assertSame(collectPager, page.getView().getParent());
        // saveState returns null for this adapter.
        assertNull(adapter.saveState());
    }

    @Test
    public void stateSavesAndRestoresAddedPages() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.adapter.mItems.add(type("tv", "1"));
        activity.adapter.mItems.add(type("movie", "1"));
        CustomViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(2);
        TabPagerAdapter adapter = (TabPagerAdapter) pager.adapter;
        // After moving straight to position 2, the bundle maps f2 to that fragment's mWho and has
        // no f1 entry.
        Bundle state = (Bundle) adapter.saveState();
        assertEquals(((Fragment) adapter.fragments.get(2)).mWho, state.getString("f2"));
        assertFalse(state.containsKey("f1"));

        Bundle saved = new Bundle();
        saved.putString("query", "x");
        // Saved states: none for position 0 and a bundle holding query=x for position 1.
        state.putParcelableArray("states", new Fragment.SavedState[]{null, new Fragment.SavedState(saved)});
        TabPagerAdapter restored = new TabPagerAdapter(activity, activity.fragmentManager, 1);
        restored.restoreState(state, getClass().getClassLoader());
        // Restoring finds the fragments for f0 and f2 again and leaves slot 1 empty;
        // instantiateItem returns an existing fragment unchanged.
        assertSame(adapter.fragments.get(0), restored.fragments.get(0));
        assertSame(adapter.fragments.get(2), restored.fragments.get(2));
        assertNull(restored.fragments.get(1));
        assertSame(restored.fragments.get(2), restored.instantiateItem(pager, 2));
        // Slot 1 is rebuilt from its saved state and receives that exact bundle; its view is
        // attached only after finishUpdate.
        Fragment rebuilt = restored.instantiateItem(pager, 1);
        assertSame(saved, rebuilt.mSavedFragmentState);
        restored.finishUpdate();
        assertSame(pager, rebuilt.getView().getParent());
        assertEquals(2, ((Bundle) restored.saveState()).getParcelableArray("states").length);
    }

    @Test
    public void badStateOrContainerThrows() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabPagerAdapter adapter = new TabPagerAdapter(activity, activity.fragmentManager, 1);
        Bundle state = new Bundle();
        state.putString("f0", "gone");
        // Restoring a key whose fragment cannot be found throws, and so does startUpdate on a
        // plain FrameLayout.
        assertThrows(IllegalStateException.class, () -> adapter.restoreState(state, getClass().getClassLoader()));
        assertThrows(IllegalStateException.class, () -> adapter.startUpdate(new FrameLayout(activity)));
        // Saving a fragment that belongs to a different fragment manager throws.
        TabPagerAdapter other = new TabPagerAdapter(activity, new androidx.fragment.app.FragmentManagerImpl(activity), 1);
        other.fragments.add(((TabPagerAdapter) ((CustomViewPager) activity.findViewById(R.id.pager)).adapter).fragments.get(0));
        assertThrows(IllegalStateException.class, other::saveState);
    }
}
