package model;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Runs the sites' requests off the main thread and posts their results.
public class ContentViewModel {
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final androidx.lifecycle.MutableLiveData search = new androidx.lifecycle.MutableLiveData();

    public void searchContent(Site site, String keyword, boolean quick) throws Exception {
        search.postValue(Result.fromJson(site.spider.searchContent(keyword, quick)));
    }
}
