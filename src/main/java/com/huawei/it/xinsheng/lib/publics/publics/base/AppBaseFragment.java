package com.huawei.it.xinsheng.lib.publics.publics.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class AppBaseFragment extends Fragment {
    /**
     * support-v4 saves a fragment that is not visible to the user only when its state bundle holds
     * something (else it fails on a null bundle), so the hint is always written.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Called first so the hint is added to whatever the fragment itself saved.
        super.onSaveInstanceState(outState);
        outState.putBoolean("userVisibleHint", getUserVisibleHint());
    }
}
