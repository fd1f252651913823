package app.tv.task;

import app.ui.base.BaseFragment;

// The home screen's first page.
public class HomeFragment extends BaseFragment {
}
