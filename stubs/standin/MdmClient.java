/* Plain stand-in for the device-management service: it keeps the user handed to it. */
package standin;

import android.content.Context;

public final class MdmClient {
    public static String user;

    public static void setUser(Context context, String userName) {
        user = userName;
    }
}
