package com.ralteza.mobile.ltgbb.toutiao;

import com.gaore.gamesdk.service.GrWXAppRegister;

/**
 * 微信应用注册接收器，沿用 GrWXAppRegister 的实现
 */
public class AppRegister extends GrWXAppRegister {

}
