package com.gaore.gamesdk.service;

import android.content.*;
import android.util.Log;

/** Stand-in for another company's WeChat receiver: logs the broadcast. */
public class GrWXAppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) { Log.i("GrWXAppRegister", intent.getAction()); }
}
