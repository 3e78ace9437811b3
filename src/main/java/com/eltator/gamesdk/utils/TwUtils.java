/*
 * Finds a resource id by type and name in the app's own package through TwBaseInfo.gContext; the
 * result is 0 when no resource matches.
 */
package com.eltator.gamesdk.utils;

import com.eltator.gamesdk.net.status.TwBaseInfo;

/** 按名字查找 SDK 的资源 */
public class TwUtils {
    public static int addRInfo(String type, String name) {
        return TwBaseInfo.gContext.getResources().getIdentifier(name, type, TwBaseInfo.gContext.getPackageName());
    }
}
