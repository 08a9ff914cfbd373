/* Stand-in for the bbs bundle's tab fragment, which this project does not hold. */
package com.huawei.it.xinsheng.app.bbs;

import standin.BundleTabFragment;

public class SpecialListFragment extends BundleTabFragment {
}
