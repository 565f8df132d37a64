package security.conscrypt;

import org.conscrypt.Conscrypt;

public abstract class ConscryptChecks {

    public static boolean isConscryptEnabled() {
        return AddMoneyViewModel.enabled;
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
