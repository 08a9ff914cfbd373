/* Stand-in base for the tabs of bundles this project does not hold: shows the tab's name and the title and URL it was given. */
package standin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.it.xinsheng.lib.publics.publics.base.AppBaseFragment;

public class BundleTabFragment extends AppBaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getActivity());
        Bundle args = getArguments();
        text.setText(getClass().getSimpleName() + (args == null ? "" : " " + args.getString("title") + " " + args.getString("url")));
        return text;
    }
}
