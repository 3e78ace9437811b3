/*
 * Reporting singleton whose methods only write info log lines under their own tag; the phone-login
 * test counts these lines.
 */
package com.eltator.logreport;

import android.util.Log;

/** 数据上报的替身：只写日志，不连广告和统计服务 */
public class LogReportUtils {
    private static final LogReportUtils DEFAULT = new LogReportUtils();

    public static LogReportUtils getDefault() { return DEFAULT; }

    public void onRegisterReport(String uname, String uid) { Log.i("LogReportUtils", "register " + uid); }

    public void onLoginErrorReport(int type, int ret, String msg, String url, String parameters) {
        Log.i("LogReportUtils", "login error " + msg);
    }
}
