/*
 * Inflates the bottom tab bar as a RadioGroup, colours its buttons for day or night mode and
 * listens to its own check changes. Only a holder marked primary turns a check into a
 * MODULE_SWITCH broadcast carrying the checked id as tag_id, so other bars built from the same
 * layout send nothing.
 */
package com.huawei.it.xinsheng.lib.publics.widget.commonhodler;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.huawei.it.xinsheng.lib.publics.R;
import com.huawei.it.xinsheng.lib.publics.publics.config.ModeInfo;

import z.td.component.constant.Broadcast;

/**
 * The bottom bar of tabs. On the primary (home) bar, a checked tab sends MODULE_SWITCH with its id as tag_id.
 */
public class XsBottomBarHolder implements RadioGroup.OnCheckedChangeListener {
    /**
     * ColorStateList uses the first state set that matches, so checked buttons get the first
     * colour; the empty set matches every state and must stay last to act as the unchecked
     * default.
     */
    private static final int[][] STATES = {{android.R.attr.state_checked}, {}};

    private final RadioGroup radioGroup;
    private boolean isPrimary;

    public XsBottomBarHolder(Activity activity) {
        radioGroup = (RadioGroup) activity.getLayoutInflater().inflate(R.layout.xs_bottom_bar, null);
        radioGroup.setOnCheckedChangeListener(this);
        initDayOrNight(ModeInfo.isDay());
    }

    public RadioGroup getRadioGroup() {
        return radioGroup;
    }

    public void setIsprimaryXsBottomHolder(boolean primary) {
        isPrimary = primary;
    }

    public void chechRadioById(int id) {
        radioGroup.check(id);
    }

    public void initDayOrNight(boolean isDay) {
        radioGroup.setBackgroundColor(isDay ? 0xFFFFFFFF : 0xFF212121);
        ColorStateList textColor = new ColorStateList(STATES,
                isDay ? new int[]{0xFF1565C0, 0xFF616161} : new int[]{0xFF64B5F6, 0xFFBDBDBD});
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            ((RadioButton) radioGroup.getChildAt(i)).setTextColor(textColor);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // isPrimary starts false. A check made through chechRadioById also reaches this listener.
        if (isPrimary) {
            Broadcast.MODULE_SWITCH.send(new Intent().putExtra("tag_id", checkedId));
        }
    }
}
