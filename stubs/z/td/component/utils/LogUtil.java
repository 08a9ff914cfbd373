/* Stand-in for the z.td component library's log helper. */
package z.td.component.utils;

import android.util.Log;

public final class LogUtil {
    public static void $_sys_time(String tag, String msg) {
        Log.i(tag, msg + System.currentTimeMillis());
    }
}
