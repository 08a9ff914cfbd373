/* Stand-in for the more bundle's tab fragment, which this project does not hold. */
package com.huawei.it.xinsheng.app.more;

import standin.BundleTabFragment;

public class FindFragment extends BundleTabFragment {
}
