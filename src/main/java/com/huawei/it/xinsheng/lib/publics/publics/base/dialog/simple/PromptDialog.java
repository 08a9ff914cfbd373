/*
 * Shows an AlertDialog with a message resource and an OK button that calls the listener's
 * onConfirm.
 */
package com.huawei.it.xinsheng.lib.publics.publics.base.dialog.simple;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A message with a confirm button.
 */
public final class PromptDialog {
    public static final Companion Companion = new Companion();

    public interface OnPromptListener {
        void onConfirm();
    }

    public static final class Companion {
        public void show(Activity activity, int messageId, final OnPromptListener listener) {
            new AlertDialog.Builder(activity).setMessage(messageId)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Runs only on OK, and closing the dialog by back or an outside tap
                            // skips it; listener must not be null.
                            listener.onConfirm();
                        }
                    }).show();
        }
    }
}
