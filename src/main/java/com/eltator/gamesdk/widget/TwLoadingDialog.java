/*
 * Keeps at most one loading dialog open: showing a new one closes the previous one, and
 * CallBackAdapter closes it whenever a reply arrives.
 */
package com.eltator.gamesdk.widget;

import android.app.*;

/** 请求时的加载框 */
public class TwLoadingDialog {
    private static Dialog sDialog;

    public static void showDialogForLoading(Activity activity, String msg, boolean cancelable) {
        closeDialog();
        sDialog = ProgressDialog.show(activity, null, msg, true, cancelable);
    }

    public static void closeDialog() {
        if (sDialog != null) {
            sDialog.dismiss();
            sDialog = null;
        }
    }
}
