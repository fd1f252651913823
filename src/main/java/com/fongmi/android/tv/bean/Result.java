/*
 * A response made of listed items and an optional message. It can be built empty, as an error
 * carrying a message, or from JSON.
 */
package com.fongmi.android.tv.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Result {
    public final List<Object> list = new ArrayList<>();
    public String msg;

    public static Result empty() {
        return new Result();
    }

    public static Result error(String msg) {
        Result result = new Result();
        result.msg = msg;
        return result;
    }

    // Reads {"list": [...], "msg": "..."}; anything else gives an empty result.
    public static Result fromJson(String json) {
        Result result = new Result();
        try {
            JSONObject object = new JSONObject(json);
            // An absent msg key leaves msg null.
            result.msg = object.optString("msg", null);
            JSONArray list = object.optJSONArray("list");
            // A missing or non-array list leaves the list empty, while the message is still kept.
            for (int i = 0; list != null && i < list.length(); i++) {
                result.list.add(list.get(i));
            }
        } catch (Exception e) {
            // Any parse failure discards partial content and returns a fresh, empty result.
            return empty();
        }
        return result;
    }
}
