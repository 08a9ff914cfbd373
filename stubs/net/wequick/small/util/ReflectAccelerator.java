/* Stand-in for the plug-in framework's reflection helper. */
package net.wequick.small.util;

import android.app.Activity;

public final class ReflectAccelerator {
    /**
     * Nothing to reset here: every activity shares the application's resources, to which Small.setUp
     * has already added each bundle's package.
     */
    public static void resetResourcesAndTheme(Activity activity, int themeId) {
    }
}
