/*
 * Callbacks that PermissionsFragment makes in order: onNext, then onGranted or onDenied, then
 * onComplete.
 */
package com.eltator.gamesdk.twpermissions;

/** 权限申请结果的回调 */
public interface PermissionsObserver {
    void onComplete(String permission);
    void onDenied();
    void onGranted();
    void onNext(Permission permission);
}
