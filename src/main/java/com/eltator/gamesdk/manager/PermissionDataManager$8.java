package com.eltator.gamesdk.manager;

import com.eltator.gamesdk.twpermissions.Permission;
import com.eltator.gamesdk.twpermissions.PermissionsObserver;
import com.eltator.gamesdk.utils.LogUtil;

/**
 * Permission result observer for the entry at index. Only onGranted and onDenied act; onComplete
 * and onNext are ignored.
 */
class PermissionDataManager$8 implements PermissionsObserver {
    final PermissionDataManager manager;
    final int index;

    PermissionDataManager$8(PermissionDataManager permissiondatamanager, int i) {
        this.manager = permissiondatamanager;


        this.index = i;

    }

    @Override
    public void onComplete(String s) {
    }

    @Override
    public void onDenied() {
        PermissionDataManager.access$400(this.manager, this.index);
    }

    @Override
    public void onGranted() {
        ((PermissionDataManager.PermissionTips) PermissionDataManager.access$200(this.manager).get(this.index)).result = 1;
        LogUtil.e((new StringBuilder()).append(((PermissionDataManager.PermissionTips) PermissionDataManager.access$200(this.manager).get(this.index)).title).append("  权限允许").toString());
        PermissionDataManager.access$300(this.manager);
    }

    @Override
    public void onNext(Permission permission) {
    }
}
