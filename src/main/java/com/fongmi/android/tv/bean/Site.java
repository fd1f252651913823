package com.fongmi.android.tv.bean;

import com.github.catvod.crawler.Spider;

public class Site {
    public String key, name;
    // The spider loaded for this site.
    public Spider spider;

    public String getKey() {
        return key;
    }
}
