/*
 * Writes error-level log lines under one fixed tag, which the tests read back.
 */
package com.eltator.gamesdk.utils;

import android.util.Log;

/** SDK 的日志 */
public class LogUtil {
    public static void e(String msg) { Log.e("eltator", msg); }
}
