/*
 * Result of one permission request: the permission name and whether it was granted.
 */
package com.eltator.gamesdk.twpermissions;

/** 一个权限的申请结果 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
