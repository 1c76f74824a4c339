package ads;

/** Checks on package names of the SDK maker's own apps (the "CIA" apps). */
public class StringUtil {

    private static final String CIA_PREFIX = "com.ciamedia.";

    /** The package is one of the maker's own apps. */
    public static boolean isCiaPackage(String packageName) {
        return packageName != null && packageName.startsWith(CIA_PREFIX);
    }

    /** Caller-ID is run by one of the maker's own apps (this app's package is one of theirs). */
    public static boolean isCiaActivated(String packageName) {
        return isCiaPackage(packageName);
    }
}
