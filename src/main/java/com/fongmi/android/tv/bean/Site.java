package com.fongmi.android.tv.bean;

public class Site {

    public String key = "";

    public String getKey() {
        return key;
    }
}
