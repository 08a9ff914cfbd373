/* Stand-in for the plug-in framework's data-binding hook: each bundle's mapper implements it. */
package small.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public interface DataBinderMappable {
    String convertBrIdToString(int localId);

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    int getLayoutId(String tag);
}
