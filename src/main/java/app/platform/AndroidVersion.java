/*
 * Exposes the platform SDK level as sdkInt, worked out once when the class loads.
 */
package app.platform;

public abstract class AndroidVersion {

    public static final Integer sdkInt;

    // Read through reflection so the class also loads off Android
    static {
        Integer value;
        Integer result = null;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                value = (Integer) obj;
            } else {
                value = null;
            }
        } catch (Throwable th) {
            value = null;
        }
        // sdkInt stays null if the class or field is absent, the value is not an Integer, or it is
        // zero or below; any Throwable is caught.
        if (value != null && value.intValue() > 0) {
            result = value;
        }
        sdkInt = result;
    }
}
