package app.tv.task;

import android.os.Bundle;

import com.fongmi.android.tv.bean.Style;

import java.util.HashMap;

import app.ui.base.BaseFragment;

// A category's page: the site key, type id and folder flag ride in the arguments.
public class TypeFragment extends BaseFragment {

    public Style style;
    public HashMap<String, String> extend;

    public static TypeFragment newInstance(String key, String typeId, Style style, HashMap<String, String> extend, boolean folder) {
        Bundle args = new Bundle();
        args.putString("key", key);
        args.putString("typeId", typeId);
        args.putBoolean("folder", folder);
        TypeFragment fragment = new TypeFragment();
        fragment.style = style;
        fragment.extend = extend;
        fragment.setArguments(args);
        return fragment;
    }
}
