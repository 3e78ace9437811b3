/*
 * Static state shared across the SDK; gContext is the activity passed to twTencentLogin.
 */
package com.eltator.gamesdk.net.status;

import android.content.Context;

import com.eltator.gamesdk.net.model.LoginReturn;

/** SDK 的全局状态 */
public class TwBaseInfo {
    public static Context gContext;
    public static LoginReturn gSessionObj;
}
