/*
 * Handles OkHttp responses for the search screen's word lists, with the kind choosing how the body
 * is parsed. Kind 0 parses hot words, kind 1 uses the SuggestTwo parser, and any other kind uses
 * the Suggest parser. Each parsed list is handed to the main thread through App.post as a
 * ResultRunnable that carries this callback and a per-kind code. The body is read on the
 * callback's thread before anything is posted.
 */
package app.ui;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Hot;
import com.fongmi.android.tv.bean.Suggest;
import com.fongmi.android.tv.bean.SuggestTwo;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.custom.CustomSearchView;

import java.util.List;

import app.subtitle.SubtitleParserFactory;
import player.ResultRunnable;

import okhttp3.Call;
import okhttp3.Response;

public final class SuggestCallback extends SubtitleParserFactory {
    public final SearchActivity activity;
    public final int kind;

    public SuggestCallback(SearchActivity searchActivity, int kind) {
        super(26);
        this.kind = kind;
        this.activity = searchActivity;
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) throws java.io.IOException {
        switch (this.kind) {
            case 0:
                // Reading the body as a string consumes it, so each response can be parsed only
                // once.
                List<String> hot = Hot.get(response.body().string());
                // Hot words are posted only while the word list is still empty, so a hot-word
                // reply that arrives after other words were shown is dropped.
                if (this.activity.wordAdapter.getItemCount() <= 0) {
                    App.post(new ResultRunnable(this, hot, 24));
                    return;
                }
                return;
            case 1:
                // Drops and closes the response if the keyword was cleared meanwhile, so a late reply
                // cannot refill the list for an empty box.
                if (((CustomSearchView) this.activity.binding.keyword).getText().toString().trim().isEmpty()) {
                    response.close();
                    return;
                }
                List<String> suggestTwoWords = SuggestTwo.get(response.body().string());
                App.post(new ResultRunnable(this, suggestTwoWords, 25));
                return;
            default:
                // The default parser keeps the same guard against an emptied keyword box as kind
                // 1.
                if (((CustomSearchView) this.activity.binding.keyword).getText().toString().trim().isEmpty()) {
                    response.close();
                    return;
                }
                List<String> suggestWords = Suggest.get(response.body().string());
                // Unlike the other branches, this result is posted after a 200 ms delay instead of
                // at once.
                App.post(new ResultRunnable(this, suggestWords, 26), 200L);
                return;
        }
    }
}
