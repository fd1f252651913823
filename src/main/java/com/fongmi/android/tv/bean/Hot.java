/*
 * Parses trending search words from JSON, keeping each entry's title in order.
 */
package com.fongmi.android.tv.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Hot {
    /** The words of a {"data":[{"title":word}, ...]} response. */
    public static List<String> get(String json) {
        List<String> words = new ArrayList<>();
        try {
            JSONArray items = new JSONObject(json).getJSONArray("data");
            for (int i = 0; i < items.length(); i++) words.add(items.getJSONObject(i).getString("title"));
        } catch (JSONException e) {
            // On bad JSON, returns the words read so far. For example, it returns two words if the
            // third entry has no title. A missing data key gives an empty list.
            return words;
        }
        return words;
    }
}
