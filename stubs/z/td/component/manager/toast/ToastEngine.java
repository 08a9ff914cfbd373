/* Stand-in for the z.td component library's toast helper. */
package z.td.component.manager.toast;

import android.widget.Toast;

import z.td.component.manager.ContextManager;

public final class ToastEngine {
    public static void $(String text) {
        Toast.makeText(ContextManager.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
