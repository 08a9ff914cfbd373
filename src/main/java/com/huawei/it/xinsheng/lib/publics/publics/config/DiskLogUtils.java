/*
 * Appends text to xs_log.txt in the app's private files directory and deletes that file on
 * request.
 */
package com.huawei.it.xinsheng.lib.publics.publics.config;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import z.td.component.manager.ContextManager;

/**
 * The log file on disk that crashes are written to.
 */
public final class DiskLogUtils {
    public static File getLogFile() {
        return new File(ContextManager.getContext().getFilesDir(), "xs_log.txt");
    }

    public static void write(String text) {
        // Append mode keeps earlier entries. try-with-resources closes the writer even when write
        // fails, and an IOException is only logged.
        try (FileWriter writer = new FileWriter(getLogFile(), true)) {
            writer.write(text);
        } catch (IOException e) {
            Log.e("DiskLogUtils", "log not written", e);
        }
    }

    public static void deleteLog() {
        getLogFile().delete();
    }
}
