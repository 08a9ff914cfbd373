/*
 * Launches MainActivity2 and lets launch work and answers land. It then prints the front tab's
 * class and texts, the bottom bar with its checked button, every shown dialog and the latest
 * toast, and asserts nothing.
 */
package com.huawei.it.xinsheng.app.main;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start (README): MainActivity2 launched through the manifest's Application against the server
 * replacement; once the delayed work and the answers have landed, what the screen shows is printed.
 */
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        MainActivity2 activity = launch(null).get();
        settle(0);
        // The second settle runs work that the first round's answers queued within 200 ms.
        settle(200);
        for (String tag : new String[]{"index_fragment", "find_fragment", "special_fragment", "mine_fragment"}) {
            Fragment tab = tab(activity, tag);
            if (tab.isVisible()) {
                System.out.println("Tab in front: " + tag + " (" + tab.getClass().getSimpleName() + "): " + texts(tab.getView()));
            }
        }
        RadioGroup bar = activity.getXsBottomBarHolder().getRadioGroup();
        RadioButton checked = activity.findViewById(bar.getCheckedRadioButtonId());
        System.out.println("Bottom bar: " + texts(bar) + "; checked: " + checked.getText());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("Dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Collects the text of visible TextViews depth-first. Only the TextView's own visibility is
     * checked, not its parents', and any other leaf gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof ViewGroup) {
            StringBuilder texts = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                // The separator goes in only when text came before and this part is non-empty, so
                // empty parts leave no doubled separators.
                texts.append(texts.length() > 0 && !text.isEmpty() ? " | " : "").append(text);
            }
            return texts.toString();
        }
        return view instanceof TextView && view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "";
    }
}
