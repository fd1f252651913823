package com.github.catvod.crawler;

// A site's crawler; loaded spiders override what their site offers.
public class Spider {
    public String searchContent(String key, boolean quick) throws Exception {
        return "";
    }

    // Frees what the spider holds; loaded spiders override it.
    public void destroy() {
    }
}
