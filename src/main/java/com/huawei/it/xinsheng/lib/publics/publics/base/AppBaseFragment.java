package com.huawei.it.xinsheng.lib.publics.publics.base;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class AppBaseFragment extends Fragment {
}
