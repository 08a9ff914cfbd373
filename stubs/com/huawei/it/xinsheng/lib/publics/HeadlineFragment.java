/* Stand-in for the publics bundle's tab fragment, which this project does not hold. */
package com.huawei.it.xinsheng.lib.publics;

import standin.BundleTabFragment;

public class HeadlineFragment extends BundleTabFragment {
}
