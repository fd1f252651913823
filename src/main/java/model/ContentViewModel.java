package model;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Runs the sites' requests off the main thread and posts their results.
public class ContentViewModel {
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final androidx.lifecycle.oOoOoOoOoO0oOo0o_2 search = new androidx.lifecycle.oOoOoOoOoO0oOo0o_2();

    public void searchContent(Site site, String keyword, boolean quick) throws Exception {
        search.OoOoOo0O0o0oO0o0(Result.fromJson(site.spider.searchContent(keyword, quick)));
    }
}
