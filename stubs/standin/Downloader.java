/* Plain stand-in for the system download of an app update: it keeps the URL handed to it. */
package standin;

import android.content.Context;

public final class Downloader {
    public static String lastUrl;

    public static void download(Context context, String url) {
        lastUrl = url;
    }
}
