/*
 * Takes the search activity from the SuggestCallback target and passes the word list to its word
 * adapter, appending or replacing according to kind.
 */
package player;

import com.fongmi.android.tv.ui.activity.SearchActivity;

import java.util.List;

import app.ui.SuggestCallback;

/** Hands a search callback's words to the search screen: kind 24 hot words, 25 and 26 suggestions. */
public class ResultRunnable implements Runnable {
    public final Object target;
    public final Object arg;
    public final int kind;

    public ResultRunnable(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target must be a SuggestCallback and arg a List of String, or the casts throw
        // ClassCastException.
        SearchActivity activity = ((SuggestCallback) target).activity;
        List<String> words = (List<String>) arg;
        switch (kind) {
            case 24:
                // Hot words are appended to what the adapter already shows.
                activity.wordAdapter.addAll(words);
                break;
            default:
                // Any kind other than 24, not only 25 and 26, replaces the adapter's items with
                // the words.
                activity.wordAdapter.setItems(words);
                break;
        }
    }
}
