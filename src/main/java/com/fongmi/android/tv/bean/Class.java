package com.fongmi.android.tv.bean;

import java.util.HashMap;

// A site's category: its id, flag, page style and filter values.
public class Class {

    public String typeId;
    public String typeFlag;
    public Style style;
    public HashMap<String, String> extend = new HashMap<>();

    public String getTypeId() {
        return typeId;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public Style getStyle() {
        return style;
    }

    public HashMap<String, String> getExtend(boolean copy) {
        return copy ? new HashMap<>(extend) : extend;
    }
}
