/*
 * Carries the system's answer for one entry back into PermissionDataManager. A grant sets the
 * entry's result to 1 and logs it. A refusal goes through denyTips, the same path as the cancel
 * button. Both paths then continue the walk.
 */
package com.eltator.gamesdk.manager;

import com.eltator.gamesdk.twpermissions.Permission;
import com.eltator.gamesdk.twpermissions.PermissionsObserver;
import com.eltator.gamesdk.utils.LogUtil;

/**
 * Permission result observer for the entry at index. Only onGranted and onDenied act; onComplete
 * and onNext are ignored.
 */
class TipsResultObserver implements PermissionsObserver {
    final PermissionDataManager manager;
    final int index;

    TipsResultObserver(PermissionDataManager permissiondatamanager, int i) {
        this.manager = permissiondatamanager;


        this.index = i;

    }

    @Override
    public void onComplete(String s) {
    }

    @Override
    public void onDenied() {
        PermissionDataManager.denyTips(this.manager, this.index);
    }

    @Override
    public void onGranted() {
        // Setting 1 before the rescan matters: left at 0, the entry would get its dialog again
        // unless checkSelfPermission already reports it granted.
        PermissionDataManager.getTipsList(this.manager).get(this.index).result = 1;
        LogUtil.e(PermissionDataManager.getTipsList(this.manager).get(this.index).title + "  权限允许");
        PermissionDataManager.showNextTips(this.manager);
    }

    @Override
    public void onNext(Permission permission) {
    }
}
