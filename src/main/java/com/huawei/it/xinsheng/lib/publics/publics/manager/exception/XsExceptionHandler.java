/*
 * Installed as the default handler for the process, it chains: it writes the stack trace first,
 * then delegates.
 */
package com.huawei.it.xinsheng.lib.publics.publics.manager.exception;

import android.util.Log;

import com.huawei.it.xinsheng.lib.publics.publics.config.DiskLogUtils;

/**
 * Writes an uncaught exception to the disk log, then hands it to the handler that was there before.
 */
public class XsExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    private XsExceptionHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static void setXsExceptionHandler() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Repeated calls install it only once; otherwise a second call would wrap it in itself and
        // write each crash twice.
        if (!(current instanceof XsExceptionHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new XsExceptionHandler(current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        DiskLogUtils.write(Log.getStackTraceString(e));
        // Passing the exception on lets the earlier handler do its usual crash handling; with
        // none, only the log is written.
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
