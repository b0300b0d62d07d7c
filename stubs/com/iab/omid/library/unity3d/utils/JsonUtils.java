package com.iab.omid.library.unity3d.utils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the ad-measurement library bundled with Unity Ads, which no registry serves: tells
 * whether two ad-session states are equal, key by key.
 */
public class JsonUtils {
    public static boolean isEqual(JSONObject first, JSONObject second) {
        return same(first, second);
    }

    private static boolean same(Object first, Object second) {
        if (first instanceof JSONObject && second instanceof JSONObject) {
            JSONObject a = (JSONObject) first, b = (JSONObject) second;
            if (a.length() != b.length()) return false;
            for (Iterator<String> keys = a.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!b.has(key) || !same(a.opt(key), b.opt(key))) return false;
            }
            return true;
        }
        if (first instanceof JSONArray && second instanceof JSONArray) {
            JSONArray a = (JSONArray) first, b = (JSONArray) second;
            if (a.length() != b.length()) return false;
            for (int i = 0; i < a.length(); i++) {
                if (!same(a.opt(i), b.opt(i))) return false;
            }
            return true;
        }
        return first == null ? second == null : first.equals(second);
    }
}
