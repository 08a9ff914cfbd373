/*
 * Shows one RecomAdvBean in a themed dialog. The constructor inflates the layout, fills in the
 * title and loads the image through ImageEngine. It then wires a click on the image that closes
 * the dialog and opens linkUrl with an ACTION_VIEW intent.
 */
package com.huawei.it.xinsheng.lib.publics.app.appadv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.it.xinsheng.lib.publics.R;
import com.huawei.it.xinsheng.lib.publics.app.appadv.bean.RecomAdvBean;

import z.td.component.manager.image.engine.ImageEngine;

/**
 * The recommend ad's image and title; a tap on the image opens its link.
 */
public class RecomAdvDialog extends Dialog {
    public RecomAdvDialog(final Activity activity, int theme, final RecomAdvBean bean) {
        super(activity, theme);
        // Must come before the findViewById calls, which return null until a layout is set.
        setContentView(R.layout.dialog_recom_adv);
        ImageView image = findViewById(R.id.iv_adv);
        ((TextView) findViewById(R.id.tv_adv_title)).setText(bean.title);
        ImageEngine.get().displayImage(activity, image, bean.imgUrl);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The activity, not the dialog, starts the intent, so the link opens in whichever
                // app handles ACTION_VIEW for that URI.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.linkUrl)));
            }
        });
    }
}
