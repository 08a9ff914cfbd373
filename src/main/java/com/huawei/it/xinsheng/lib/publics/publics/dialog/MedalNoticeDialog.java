/*
 * An AlertDialog whose message formats medal_notice with the medal id, with one OK button.
 */
package com.huawei.it.xinsheng.lib.publics.publics.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.huawei.it.xinsheng.lib.publics.R;

/**
 * Tells the user of a medal awarded.
 */
public class MedalNoticeDialog extends AlertDialog {
    public MedalNoticeDialog(Activity activity, String medalId) {
        super(activity);
        setMessage(activity.getString(R.string.medal_notice, medalId));
        // The null listener means the button only closes the dialog.
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (OnClickListener) null);
    }
}
