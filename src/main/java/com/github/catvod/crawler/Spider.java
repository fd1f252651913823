package com.github.catvod.crawler;

// Base of the site spiders that the app loads; each frees its resources in destroy.
public class Spider {

    public void destroy() {
    }
}
