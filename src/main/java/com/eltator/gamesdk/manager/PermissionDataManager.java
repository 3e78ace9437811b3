/*
 * Walks a fixed list of runtime permissions one at a time. Each entry not yet granted gets an
 * explanation dialog; its cancel button marks the entry denied, and its confirm button asks the
 * system, whose answer comes back through TipsResultObserver. Every outcome ends in showNextTips,
 * which rescans from the start and stops at the first undecided entry, so only one dialog is open
 * at a time. The list and the activity are shared singleton state, reset by each
 * requestPermissions call.
 */
package com.eltator.gamesdk.manager;

import static android.Manifest.permission.*;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.Activity;

import com.eltator.gamesdk.dialog.TwCommomDialog;
import com.eltator.gamesdk.twpermissions.PermissionsFragment;
import com.eltator.gamesdk.utils.LogUtil;

import java.util.*;

/** 权限说明：逐个说明，用户确定后再申请 */
public class PermissionDataManager {
    private static final PermissionDataManager INSTANCE = new PermissionDataManager();
    /**
     * Listeners and observers refer to entries by index, so the order set in requestPermissions
     * must stay fixed while a walk is running.
     */
    private final List<PermissionTips> mTipsList = new ArrayList<>();
    private Activity mActivity;

    /** 权限说明；result：0 未处理，1 允许，2 拒绝 */
    public static class PermissionTips {
        public String permission, title, content;
        public int result;

        PermissionTips(String permission, String title, String content) {
            this.permission = permission;
            this.title = title;
            this.content = content;
        }
    }

    public static PermissionDataManager getInstance() { return INSTANCE; }

    public void requestPermissions(Activity activity) {
        mActivity = activity;
        mTipsList.clear();
        mTipsList.add(new PermissionTips(READ_PHONE_STATE, "电话权限", "用于识别设备"));
        mTipsList.add(new PermissionTips(WRITE_EXTERNAL_STORAGE, "存储权限", "用于保存游戏数据"));
        showNextTips(this);
    }

    static List<PermissionTips> getTipsList(PermissionDataManager manager) { return manager.mTipsList; }

    static void showNextTips(PermissionDataManager manager) {
        for (int i = 0; i < manager.mTipsList.size(); i++) {
            PermissionTips tips = manager.mTipsList.get(i);
            // Entries with result 1 or 2 are skipped, and an already granted one is settled
            // without a dialog. For example, with the phone permission granted and storage not,
            // one pass sets entry 0 to 1 and shows the storage dialog.
            if (tips.result == 0 && manager.mActivity.checkSelfPermission(tips.permission) == PERMISSION_GRANTED) {
                tips.result = 1;
            } else if (tips.result == 0) {
                TwCommomDialog dialog = new TwCommomDialog(manager.mActivity, tips.title, tips.content);
                dialog.show(new TipsCancelListener(manager, dialog, i), new TipsConfirmListener(manager, dialog, tips, i));
                // Later entries wait for the next showNextTips call from a listener or observer;
                // after the last entry is settled, nothing more is called.
                return;
            }
        }
    }

    static void denyTips(PermissionDataManager manager, int i) {
        manager.mTipsList.get(i).result = 2;
        LogUtil.e(manager.mTipsList.get(i).title + "  权限拒绝");
        showNextTips(manager);
    }

    static void requestPermission(PermissionDataManager manager, PermissionTips tips, int i) {
        PermissionsFragment.request(manager.mActivity, tips.permission, new TipsResultObserver(manager, i));
    }
}
