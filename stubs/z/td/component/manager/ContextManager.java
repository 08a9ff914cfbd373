/* Stand-in for the z.td component library's context manager: the application context and delayed work on the main thread. */
package z.td.component.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ContextManager {
    private static Context context;

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void doSomeDelayedTime(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
