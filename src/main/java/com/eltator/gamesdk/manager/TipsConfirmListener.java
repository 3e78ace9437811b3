/*
 * Confirm-button handler for a permission explanation dialog. It closes the dialog and asks the
 * system for that single permission through PermissionsFragment. The entry stays at result 0 until
 * TipsResultObserver records the answer.
 */
package com.eltator.gamesdk.manager;

import android.view.View;

import com.eltator.gamesdk.dialog.TwCommomDialog;

/**
 * Click handler that closes the dialog, then passes both the tips and the index back to the
 * manager.
 */
class TipsConfirmListener implements View.OnClickListener {
    final PermissionDataManager manager;
    final TwCommomDialog commomDialog;


    final PermissionDataManager.PermissionTips permissionTips;
    final int index;

    TipsConfirmListener(PermissionDataManager permissiondatamanager, TwCommomDialog twcommomdialog, PermissionDataManager.PermissionTips permissionTips, int i) {
        this.manager = permissiondatamanager;
        this.commomDialog = twcommomdialog;
        this.permissionTips = permissionTips;
        this.index = i;

    }

    @Override
    public void onClick(View view) {
        // Uses the no-argument dismiss, unlike the false variant in TipsCancelListener.
        this.commomDialog.dismiss();
        // The walk does not advance here; the next dialog appears only after the system's answer
        // reaches the observer.
        PermissionDataManager.requestPermission(this.manager, this.permissionTips, this.index);
    }
}
