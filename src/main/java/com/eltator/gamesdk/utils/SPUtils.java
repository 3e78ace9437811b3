/*
 * Stores one value in the SDK's private preferences file. Booleans are stored as booleans, and
 * anything else as its String.valueOf text, so the int 5 becomes "5" and null becomes "null".
 * apply() writes asynchronously.
 */
package com.eltator.gamesdk.utils;

import android.content.*;

/** 把设置存进 SharedPreferences */
public class SPUtils {
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences("eltator_sdk", 0).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object).apply();
        } else {
            editor.putString(key, String.valueOf(object)).apply();
        }
    }
}
