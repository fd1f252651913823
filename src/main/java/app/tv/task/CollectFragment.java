package app.tv.task;

import com.fongmi.android.tv.bean.Collect;

import app.ui.base.BaseFragment;

// A page of the collect screen: one site's results for the searched keyword (argument "keyword").
public class CollectFragment extends BaseFragment {

    public Collect collect;
}
