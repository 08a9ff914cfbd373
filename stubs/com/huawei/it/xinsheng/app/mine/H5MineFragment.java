/* Stand-in for the mine bundle's tab fragment, which this project does not hold. */
package com.huawei.it.xinsheng.app.mine;

import standin.BundleTabFragment;

public class H5MineFragment extends BundleTabFragment {
}
