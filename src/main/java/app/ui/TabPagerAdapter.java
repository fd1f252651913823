/*
 * Supplies a ViewPager with one fragment per item in a host activity's list: kind 0 builds collect
 * pages, kind 1 builds home and category pages, and any other kind builds category pages for a
 * given site. instantiateItem either reuses a cached fragment or builds one through getItem, gives
 * it any saved state for its position, and queues an add in a shared pending transaction.
 * finishUpdate executes that transaction synchronously. The fragments and stateList fields are
 * indexed by page position. saveState writes them to a Bundle under "states" and "f<index>" keys,
 * and restoreState reads them back, except for kind 0, which keeps no state.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;
import androidx.lifecycle.Lifecycle;

import com.fongmi.android.tv.bean.Collect;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.VodActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.config.VodConfig;
import app.tv.task.CollectFragment;
import app.tv.task.HomeFragment;
import app.tv.task.TypeFragment;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.ui.pager.BasePagerAdapter;

public final class TabPagerAdapter extends BasePagerAdapter {
    /**
     * Guards finishUpdate against re-entry while the pending transaction is executing.
     */
    public boolean executingFinishUpdate;
    /**
     * Selects the host type: 0 for CollectActivity, 1 for HomeActivity, and anything else for
     * VodActivity. The host is cast to match, so a mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity host;
    /**
     * Collects page adds between instantiateItem and finishUpdate. It is created lazily and is
     * null when nothing is pending.
     */
    public BackStackRecord curTransaction = null;
    /**
     * Saved fragment states by page position; entries may be null.
     */
    public final ArrayList stateList = new ArrayList<>();
    /**
     * Live fragments by page position, padded with nulls up to the highest index used.
     */
    public final ArrayList fragments = new ArrayList<>();
    public Fragment currentPrimaryItem = null;
    public final FragmentManager fragmentManager;
    /**
     * Only ever set to 0, so instantiateItem clears the user-visible hint and never caps the
     * lifecycle.
     */
    public final int behavior;

    public TabPagerAdapter(BaseActivity host, FragmentManagerImpl fm, int kind) {
        this.kind = kind;
        this.host = host;
        this.fragmentManager = fm;
        this.behavior = 0;
    }

    private final void ignoreState(Parcelable parcelable, ClassLoader classLoader) {}

    public final Fragment getItem(int position) {
        switch (this.kind) {
            case 0: {
                int i = CollectActivity.sState;
                CollectActivity collectActivity = (CollectActivity) this.host;
                String stringExtra = collectActivity.getIntent().getStringExtra("keyword");
                // Each page wraps the Collect item at its own position in the host list and
                // carries the keyword extra from the intent.
                Collect item = (Collect) ((ArrayList) collectActivity.adapter.mItems).get(position);
                Bundle bundle = new Bundle();
                bundle.putString("keyword", stringExtra);
                CollectFragment instance = new CollectFragment();
                instance.collect = item;
                instance.setArguments(bundle);
                return instance;
            }
            case 1: {
                BaseFragment fragment;
                // On the home host, page 0 is the home fragment. Later pages are category pages
                // built from the class item at that position, so list item 0 is not read here.
                if (position == 0) {
                    fragment = new HomeFragment();
                } else {
                    com.fongmi.android.tv.bean.Class clsVar = (com.fongmi.android.tv.bean.Class) ((ArrayList) ((HomeActivity) this.host).adapter.mItems).get(position);
                    // A type flag of "1" becomes true, and anything else, including null, becomes
                    // false.
                    fragment = TypeFragment.newInstance(VodConfig.instance.getHome().getKey(), clsVar.getTypeId(),
                            clsVar.getStyle(), clsVar.getExtend(false), "1".equals(clsVar.getTypeFlag()));
                }
                return fragment;
            }
            default: {
                VodActivity vodActivity = (VodActivity) this.host;
                // Builds the same category page as the home case, but takes the site key from the
                // intent extra "key" instead of the current home site.
                com.fongmi.android.tv.bean.Class item = (com.fongmi.android.tv.bean.Class) ((ArrayList) vodActivity.adapter.mItems).get(position);
                return TypeFragment.newInstance(vodActivity.getIntent().getStringExtra("key"), item.getTypeId(),
                        item.getStyle(), item.getExtend(false), "1".equals(item.getTypeFlag()));
            }
        }
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // Fragments are added to the container by its id, so a ViewPager whose id is -1 (no id)
        // cannot host them.
        if (viewGroup.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Parcelable saveState() {
        switch (this.kind) {
            // Collect pages save nothing, so a recreated pager rebuilds them through getItem.
            case 0:
                return null;
            default:
                return saveFragments();
        }
    }

    public final void restoreFragments(Parcelable parcelable, ClassLoader classLoader) {
        // A null state means nothing was saved, and both lists are left as they are.
        if (parcelable == null) {
            return;
        }
        Bundle bundle = (Bundle) parcelable;
        // The class loader is set before the array is read so the Fragment.SavedState entries can
        // be unparcelled.
        bundle.setClassLoader(classLoader);
        Parcelable[] parcelableArray = bundle.getParcelableArray("states");
        // Both lists are emptied before the refill, so entries from before the restore do not mix
        // with the saved positions.
        this.stateList.clear();
        this.fragments.clear();
        if (parcelableArray != null) {
            for (int i = 0; i < parcelableArray.length; i++) {
                this.stateList.add((Fragment.SavedState) parcelableArray[i]);
            }
        }
        Iterator<String> it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            // Keys of the form "f<index>" hold the unique id that saveFragments wrote. For
            // example, "f3" puts the fragment with that id into slot 3.
            if (next.startsWith("f")) {
                int index = Integer.parseInt(next.substring(1));
                FragmentManager manager = this.fragmentManager;
                String who = bundle.getString(next);
                Fragment fragment;
                if (who == null) {
                    fragment = null;
                } else {
                    // The fragment must still be active in the manager; if it is not, the restore
                    // ends with an exception.
                    fragment = manager.mFragmentStore.findActiveFragment(who);
                    if (fragment == null) {
                        // throwException always throws
                        manager.throwException(new IllegalStateException("Fragment no longer exists for key "
                                + next + ": unique id " + who));
                        throw null;
                    }
                }
                if (fragment != null) {
                    // Pads the list with nulls so the set below can place the fragment; for
                    // example, index 3 in an empty list adds four nulls.
                    while (this.fragments.size() <= index) {
                        this.fragments.add(null);
                    }
                    // A restored fragment starts with its menu hidden, matching new pages from
                    // instantiateItem.
                    if (fragment.mMenuVisible) {
                        fragment.mMenuVisible = false;
                    }
                    this.fragments.set(index, fragment);
                } else {
                    // A key whose stored id is null is skipped with a warning.
                    Log.w("FragmentStatePagerAdapt", "Bad fragment at key ".concat(next));
                }
            }
        }
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) ((CollectActivity) this.host).adapter.mItems).size();
            case 1:
                return ((ArrayList) ((HomeActivity) this.host).adapter.mItems).size();
            default:
                return ((ArrayList) ((VodActivity) this.host).adapter.mItems).size();
        }
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return;
            default:
                restoreFragments(parcelable, classLoader);
                return;
        }
    }

    public final Parcelable saveFragments() {
        Bundle bundle;
        // The states array is written only when saved states exist. Otherwise a bundle is created
        // only when an added fragment needs a key, so null is returned when there is neither.
        if (this.stateList.size() > 0) {
            bundle = new Bundle();
            Fragment.SavedState[] savedStates = new Fragment.SavedState[this.stateList.size()];
            this.stateList.toArray(savedStates);
            bundle.putParcelableArray("states", savedStates);
        } else {
            bundle = null;
        }
        for (int i = 0; i < this.fragments.size(); i++) {
            Fragment fragment = (Fragment) this.fragments.get(i);
            // Only fragments that are currently added get a key, so null or detached slots come
            // back as null after a restore.
            if (fragment != null && fragment.isAdded()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                String key = "f" + i;
                FragmentManager manager = this.fragmentManager;
                // A fragment held by another manager could not be found again on restore, so this
                // throws instead of saving its id.
                if (fragment.mFragmentManager != manager) {
                    manager.throwException(new IllegalStateException("Fragment " + fragment + " is not currently in the FragmentManager"));
                    throw null;
                }
                bundle.putString(key, fragment.mWho);
            }
        }
        return bundle;
    }

    @Override
    public final Fragment instantiateItem(ViewGroup viewGroup, int i) {
        // A fragment already cached for this position is returned unchanged, and no transaction is
        // opened.
        if (this.fragments.size() > i) {
            Fragment existing = (Fragment) this.fragments.get(i);
            if (existing != null) {
                return existing;
            }
        }
        // One transaction is opened per update pass and shared by every page added before
        // finishUpdate.
        if (this.curTransaction == null) {
            FragmentManager manager = this.fragmentManager;
            this.curTransaction = new BackStackRecord(manager);
        }
        Fragment item = getItem(i);
        // A state saved for this position is given to the new fragment before it is added. A
        // fragment that is already attached to a manager cannot take one.
        if (this.stateList.size() > i && this.stateList.get(i) != null) {
            Fragment.SavedState savedState = (Fragment.SavedState) this.stateList.get(i);
            if (item.mFragmentManager != null) {
                throw new IllegalStateException("Fragment already added");
            }
            Bundle bundle = savedState.mState;
            if (bundle == null) {
                bundle = null;
            }
            item.mSavedFragmentState = bundle;
        }
        while (this.fragments.size() <= i) {
            this.fragments.add(null);
        }
        if (item.mMenuVisible) {
            item.mMenuVisible = false;
        }
        if (this.behavior == 0) {
            // With behavior 0, new pages start with the user-visible hint turned off.
            item.setUserVisibleHint(false);
        }
        this.fragments.set(i, item);
        // Queues an add of the fragment into the pager container; it takes effect only when
        // finishUpdate executes the transaction.
        this.curTransaction.doAddOp(viewGroup.getId(), item, null, 1);
        if (this.behavior == 1) {
            this.curTransaction.setMaxLifecycle(item, Lifecycle.State.STARTED);
        }
        return item;
    }

    @Override
    public final void finishUpdate() {
        BackStackRecord transaction = this.curTransaction;
        if (transaction != null) {
            // A nested finishUpdate call made while the transaction executes skips execution and
            // only clears curTransaction.
            if (!this.executingFinishUpdate) {
                try {
                    this.executingFinishUpdate = true;
                    // The transaction is executed synchronously instead of committed for later,
                    // which requires that it is not on the back stack.
                    if (transaction.mAddToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.mManager.execSingleAction(transaction, true);
                } finally {
                    // The flag is reset in finally, so a failed execution does not block later
                    // updates.
                    this.executingFinishUpdate = false;
                }
            }
            // The transaction is dropped after each pass, so the next instantiateItem opens a
            // fresh one.
            this.curTransaction = null;
        }
    }
}
