package com.ralteza.mobile.ltgbb.toutiao.wxapi;

import com.gaore.gamesdk.activity.GrWXEntryActivity;

/**
 * 微信回调页，沿用 GrWXEntryActivity 的实现
 */
public class WXEntryActivity extends GrWXEntryActivity {

}
