/*
 * Robolectric tests that drive the SDK as a host app would: phone login against a local server,
 * the permission walk with one grant and one refusal, and the WeChat entry activities and
 * receiver. HTTP replies arrive from background threads posted to the main looper. The helpers
 * therefore idle that looper until the latest dialog closes before they read toasts and logs.
 */
package com.eltator.gamesdk;

import static org.junit.Assert.*;

import android.app.*;
import android.content.Intent;
import android.widget.TextView;

import com.eltator.gamesdk.manager.PermissionDataManager;
import com.eltator.gamesdk.net.http.TwHttpUtils;
import com.eltator.gamesdk.utils.TwUtils;
import com.ralteza.mobile.ltgbb.toutiao.wxapi.*;

import loginserver.LoginServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The SDK's jobs, as a game and WeChat start them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private TextView view(String id) {
        // Views are looked up inside the login fragment by resource name through TwUtils, which
        // works only after twTencentLogin has set gContext.
        return activity.getFragmentManager().findFragmentByTag("eltator_login").getView().findViewById(TwUtils.addRInfo("id", id));
    }

    private String click(String id) throws Exception {
        view(id).performClick();
        // Waits up to 500 × 10 ms = 5 s for the latest dialog to close, idling the main looper so
        // the posted reply can run. The latest toast then tells the outcome.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void phoneLogin() throws Exception {
        // Port 0 lets the system choose a free port, which then becomes the SDK's base URL.
        TwHttpUtils.BASE_URL = "http://127.0.0.1:" + LoginServer.start(0).getAddress().getPort() + "/";
        TwLoginControl.getInstance().twTencentLogin(activity, "1");
        ShadowLooper.idleMainLooper();
        view("eltator_tv_backtologintype").performClick();
        ShadowLooper.idleMainLooper();
        // Because the default here is true, the assertion passes only if the back click actually
        // wrote false.
        assertFalse(activity.getSharedPreferences("eltator_sdk", 0).getBoolean("isautologin", true));
        view("eltator_phonenum_input").setText("13800000001");
        assertEquals("发送验证码成功", click("eltator_btn_getverificationcode"));
        view("eltator_verificationcode_input").setText("x");
        assertEquals("验证码错误", click("eltator_btn_login_phonenum"));
        // The server's CODES map holds the code it issued for that number, so this attempt is
        // expected to succeed.
        view("eltator_verificationcode_input").setText(LoginServer.CODES.get("13800000001"));
        click("eltator_btn_login_phonenum");
        // Expects exactly two LogReportUtils lines over the whole test.
        assertEquals(2, ShadowLog.getLogsForTag("LogReportUtils").size());
    }

    @Test
    public void permissionTips() {
        PermissionDataManager.getInstance().requestPermissions(activity);
        // Confirming the phone dialog starts a system request through PermissionsFragment, which
        // stays attached to the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // 0 equals PERMISSION_GRANTED, so the observer marks the phone entry granted, logs it, and
        // shows the storage dialog.
        activity.getFragmentManager().getFragments().get(0).onRequestPermissionsResult(1, null, new int[]{0});
        // Cancelling the storage dialog records a refusal, which is the second log line.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("电话权限  权限允许", ShadowLog.getLogsForTag("eltator").get(0).msg);
        assertEquals("存储权限  权限拒绝", ShadowLog.getLogsForTag("eltator").get(1).msg);
    }

    @Test
    public void weChatEntryPoints() {
        // Each entry activity is expected to have called finish during setup.
        assertTrue(Robolectric.setupActivity(WXEntryActivity.class).isFinishing());
        assertTrue(Robolectric.setupActivity(WXPayEntryActivity.class).isFinishing());
        // Expects exactly one receiver log line for this action once the looper has delivered the
        // broadcast.
        activity.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowLog.getLogsForTag("GrWXAppRegister").size());
    }
}
