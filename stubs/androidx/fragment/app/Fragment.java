// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment): a page whose view its FragmentManager puts into a container.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.UUID;

public class Fragment {
    public String mWho = UUID.randomUUID().toString();
    public boolean mAdded;
    public boolean mRetainInstance;
    public boolean mMenuVisible = true;
    public boolean mUserVisibleHint = true;
    public int mContainerId;
    public String mTag;
    public Lifecycle.State mMaxState;
    public FragmentManager mFragmentManager;
    public final FragmentManager mChildFragmentManager = new FragmentManagerImpl(null);
    public Bundle mSavedFragmentState;
    public Bundle mArguments;
    public View mView;

    /**
     * Unlike AndroidX, which throws IllegalStateException once the fragment is added and its state
     * saved, this stub always sets the arguments.
     */
    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final boolean isAdded() {
        return mFragmentManager != null && mAdded;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View getView() {
        return mView;
    }

    public static class SavedState implements Parcelable {
        public final Bundle mState;

        public SavedState(Bundle state) {
            mState = state;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeBundle(mState);
        }
    }
}
