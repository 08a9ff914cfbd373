/* Plain stand-in for the push service: one token per install, kept in preferences. */
package standin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class PushClient {
    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("push", Context.MODE_PRIVATE);
        if (!sp.contains("token")) {
            sp.edit().putString("token", UUID.randomUUID().toString()).apply();
        }
        return sp.getString("token", null);
    }
}
