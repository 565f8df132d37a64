package security.conscrypt;

import org.conscrypt.Conscrypt;

public abstract class ConscryptChecks {

    /** Set once when the class loads: true when Conscrypt is on the class path and usable here. */
    private static final boolean enabled = loadEnabled();

    public static boolean isConscryptEnabled() {
        return enabled;
    }

    private static boolean loadEnabled() {
        try {
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptChecks.class.getClassLoader());
            return Conscrypt.isAvailable() && isSupportedVersion();
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            return false;
        }
    }

    // True when the bundled Conscrypt is version 2.1.0 or newer.
    public static boolean isSupportedVersion() {
        final Conscrypt.Version version = Conscrypt.version();
        // Compares major, then minor, then patch, and a higher major or minor decides at once.
        // Example: 3.0.0 passes and 2.0.9 fails.
        if (version.major() != 2) {
            return version.major() > 2;
        }
        if (version.minor() != 1) {
            return version.minor() > 1;
        }
        return version.patch() >= 0;
    }
}
