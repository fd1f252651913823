// Stand-in for the QuickJS spider: release destroys the spider and frees its script runtime.
package com.fongmi.quickjs.crawler;

public class Spider extends com.github.catvod.crawler.Spider {

    public Object runtime = new Object();

    public static void release(Spider spider) {
        spider.destroy();
        spider.runtime = null;
    }
}
