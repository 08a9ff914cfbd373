/*
 * Stand-in for the plug-in framework: it adds the shared library bundle's resource package (built to
 * target/) to the application, and keeps the bundle upgrades handed to it for the next start.
 */
package net.wequick.small;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;

import org.json.JSONArray;

public final class Small {
    public static JSONArray pendingUpgrades;

    public static void setUp(Context context) {
        try {
            AssetManager.class.getMethod("addAssetPath", String.class)
                    .invoke(context.getAssets(), new File("target/lib-publics.apk").getAbsolutePath());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void upgrade(JSONArray bundles) {
        pendingUpgrades = bundles;
    }
}
