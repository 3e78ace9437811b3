/*
 * Login reply, filled by Gson from JSON keys that match the field names, including
 * cancel_reset_login and cancel_reset_msg. Keys that are absent leave strings null and ints 0.
 */
package com.eltator.gamesdk.net.model;

/** 登录应答，reg 为 1 表示新注册 */
public class LoginReturn extends CommenHttpResult {
    private String uid, uname, pwd, cancel_reset_msg;
    private int reg, cancel_reset_login;

    public String getUid() { return uid; }
    public String getUname() { return uname; }
    public String getPwd() { return pwd; }
    public int getReg() { return reg; }
    public int getCancel_reset_login() { return cancel_reset_login; }
    public String getCancel_reset_msg() { return cancel_reset_msg; }
}
