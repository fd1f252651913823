/*
 * Feeds canned OkHttp responses to SuggestCallback and checks what reaches the SearchActivity's
 * word list. The second constructor argument selects how the body is read: kind 0 reads
 * data[].title, kind 1 reads the second element of a JSON array, and kind 2 reads data[].name
 * after a delay. Results arrive through the main looper, so each step idles before asserting.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fongmi.android.tv.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class SuggestCallbackTest {
    /**
     * JUnit creates a new test instance per method, so each test gets its own activity.
     */
    final SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

    /**
     * Builds a 200 OK response with a JSON body. The Call passed to onResponse is null, so the
     * callback must not depend on it.
     */
    static Response response(String json) {
        return new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
    }

    @Test
    public void wordsReachTheSearchScreen() throws Exception {
        new SuggestCallback(activity, 0).onResponse(null, response("{\"data\":[{\"title\":\"hot\"}]}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("hot"), activity.wordAdapter.items);
        assertEquals(1, activity.binding.word.getChildCount());
        // hot words never replace words already shown
        new SuggestCallback(activity, 0).onResponse(null, response("{\"data\":[{\"title\":\"late\"}]}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("hot"), activity.wordAdapter.items);

        // Once a keyword is typed, kind 1's suggestions replace the hot words.
        activity.binding.keyword.setText("q");
        new SuggestCallback(activity, 1).onResponse(null, response("[\"q\",[\"q1\",\"q2\"]]"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("q1", "q2"), activity.wordAdapter.items);

        // Kind 2's words appear only after a delay: a plain idle still shows q1 and q2, and only
        // advancing 200 ms shows q3.
        new SuggestCallback(activity, 2).onResponse(null, response("{\"data\":[{\"name\":\"q3\"}]}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("q1", "q2"), activity.wordAdapter.items);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Arrays.asList("q3"), activity.wordAdapter.items);
    }

    @Test
    public void suggestionsForAClearedKeywordAreDropped() throws Exception {
        // With a blank keyword of one space, neither kind 1 nor kind 2 fills the list, even after
        // the delay.
        activity.binding.keyword.setText(" ");
        new SuggestCallback(activity, 1).onResponse(null, response("[\"q\",[\"q1\"]]"));
        new SuggestCallback(activity, 2).onResponse(null, response("{\"data\":[{\"name\":\"q3\"}]}"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.wordAdapter.items.isEmpty());
    }
}
