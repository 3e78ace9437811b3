/*
 * Fields common to every server reply, filled by Gson by field name; ret 1 means success.
 */
package com.eltator.gamesdk.net.model;

/** 服务器的应答，ret 为 1 表示成功 */
public class CommenHttpResult {
    public int ret;
    public String msg;
    private String sessionid;

    public String getSessionid() { return sessionid; }
}
