/* Stand-in for the z.td component library's resource helper. */
package z.td.component.utils;

import z.td.component.manager.ContextManager;

public final class ResourceUtil {
    public static String getString(int id, Object... formatArgs) {
        return ContextManager.getContext().getString(id, formatArgs);
    }
}
