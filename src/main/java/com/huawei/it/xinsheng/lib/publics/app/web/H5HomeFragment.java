/*
 * Creates the home tab fragment with the config's home page URL as its argument; the URL is read
 * at creation, so it is null if the config has not arrived yet.
 */
package com.huawei.it.xinsheng.lib.publics.app.web;

import com.huawei.it.xinsheng.lib.publics.app.publics.ConfigInfoManager;
import com.huawei.it.xinsheng.lib.publics.widget.web.ShowWebFragment;

/**
 * The home tab as the config's web page.
 */
public class H5HomeFragment extends ShowWebFragment {
    public static H5HomeFragment newInstance() {
        H5HomeFragment fragment = new H5HomeFragment();
        fragment.setArguments(args(ConfigInfoManager.Companion.getHomePageUrl(), null, false));
        return fragment;
    }
}
