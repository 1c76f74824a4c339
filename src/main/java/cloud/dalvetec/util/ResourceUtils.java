package cloud.dalvetec.util;

import android.content.Context;

/**
 * Reads the app's resources by name, for values the cloud code does not know at compile time.
 */
public class ResourceUtils {
    /** The string resource of that name in the app's package, or null when there is none. */
    public static String getString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
