/*
 * Cancel-button handler for a permission explanation dialog: it closes the dialog and records the
 * entry at index as refused, which also moves the walk on to the next entry.
 */
package com.eltator.gamesdk.manager;

import android.view.View;

import com.eltator.gamesdk.dialog.TwCommomDialog;

/**
 * Click handler for a permission dialog button that closes the dialog and then acts on the
 * permission at index.
 */
class TipsCancelListener implements View.OnClickListener {
    final PermissionDataManager manager;
    final TwCommomDialog commomDialog;


    final int index;

    TipsCancelListener(PermissionDataManager permissiondatamanager, TwCommomDialog twcommomdialog, int i) {
        this.manager = permissiondatamanager;
        this.commomDialog = twcommomdialog;
        this.index = i;

    }

    @Override
    public void onClick(View view) {
        // Dismisses with false before handing over. This is the same call that onDenied makes in
        // TipsResultObserver.
        this.commomDialog.dismiss(false);
        // denyTips sets result 2 before rescanning, so this entry never gets a dialog again.
        PermissionDataManager.denyTips(this.manager, this.index);
    }
}
