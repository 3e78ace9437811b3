/*
 * AlertDialog with a cancel and a confirm button whose click handlers are attached after it is
 * shown, so callers pass View listeners rather than DialogInterface ones.
 */
package com.eltator.gamesdk.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/** 通用提示框，带取消和确定 */
public class TwCommomDialog extends AlertDialog {
    public TwCommomDialog(Context context, String title, String content) {
        super(context);
        setTitle(title);
        setMessage(content);
        // The null listeners only make the buttons exist; their real handlers are set in show.
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
        setButton(BUTTON_POSITIVE, "确定", (OnClickListener) null);
    }

    public void show(View.OnClickListener cancel, View.OnClickListener confirm) {
        show();
        // getButton gives a button only once show() has built the views. Replacing a button's View
        // listener also drops the dialog's automatic dismiss, so each listener has to close the
        // dialog itself.
        getButton(BUTTON_NEGATIVE).setOnClickListener(cancel);
        getButton(BUTTON_POSITIVE).setOnClickListener(confirm);
    }

    /**
     * The flag is ignored; this behaves exactly like dismiss().
     */
    public void dismiss(boolean flag) { dismiss(); }
}
