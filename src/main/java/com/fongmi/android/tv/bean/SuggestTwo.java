/*
 * Parses suggestion words from the second element of a top-level JSON array.
 */
package com.fongmi.android.tv.bean;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class SuggestTwo {
    /** The words of an OpenSearch suggestion response: [query, [word, ...]]. */
    public static List<String> get(String json) {
        List<String> words = new ArrayList<>();
        try {
            JSONArray items = new JSONArray(json).getJSONArray(1);
            for (int i = 0; i < items.length(); i++) words.add(items.getString(i));
        } catch (JSONException e) {
            // On bad input, returns the words read so far. A missing or non-array second element
            // gives an empty list.
            return words;
        }
        return words;
    }
}
