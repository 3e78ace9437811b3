/*
 * Starts the login flow and shows the logged-in account on screen. twTencentLogin stores the
 * activity as the SDK's shared context and shows the phone-login dialog fragment.
 * startFloatViewService takes the account, writes it to the SDK's preferences, and places a label
 * with the user name over the activity's content.
 */
package com.eltator.gamesdk;

import android.app.Activity;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.eltator.gamesdk.dialog.TwLoginMobileBaseDialog;
import com.eltator.gamesdk.net.status.TwBaseInfo;
import com.eltator.gamesdk.statistics.util.ToastUtils;
import com.eltator.gamesdk.utils.SPUtils;

/** 登录入口，登录后显示悬浮窗 */
public class TwLoginControl {
    private static final TwLoginControl INSTANCE = new TwLoginControl();

    public static TwLoginControl getInstance() { return INSTANCE; }

    public void twTencentLogin(Activity activity, String type) {
        // Must be set before the dialog is shown, because TwUtils.addRInfo reads resources through
        // gContext and throws while it is still null.
        TwBaseInfo.gContext = activity;
        new TwLoginMobileBaseDialog().show(activity.getFragmentManager(), "eltator_login");
    }

    public void startFloatViewService(Activity activity, String uname, String pwd, boolean isautologin, String type, int cancelResetLogin, String cancelResetMsg) {
        SPUtils.put(activity, "uname", uname);
        SPUtils.put(activity, "pwd", pwd);
        SPUtils.put(activity, "isautologin", isautologin);
        // Only a value of exactly 1 shows the message; 0 or any other value stores the account
        // without a toast.
        if (cancelResetLogin == 1) {
            ToastUtils.toastShow(activity, cancelResetMsg);
        }
        TextView floatView = new TextView(activity);
        floatView.setText(uname);
        // Each call adds another label on top of the activity's content, so two calls leave two
        // labels.
        activity.addContentView(floatView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
