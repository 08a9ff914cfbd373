package com.huawei.it.xinsheng.lib.publics.app.appadv;

import android.app.Activity;

import com.huawei.it.xinsheng.lib.publics.app.appadv.bean.RecomAdvBean;

/**
 * The campaign popup: a recommend ad whose isNewPop is "1".
 */
public class ActivityShowDialog extends RecomAdvDialog {
    /**
     * Only the type differs from RecomAdvDialog. Layout and tap behaviour are inherited.
     */
    public ActivityShowDialog(Activity activity, int theme, RecomAdvBean bean) {
        super(activity, theme, bean);
    }
}
