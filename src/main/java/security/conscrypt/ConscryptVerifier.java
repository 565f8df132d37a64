package security.conscrypt;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * A single shared instance, created once when the class loads.
 */
public final class ConscryptVerifier implements ConscryptHostnameVerifier {
    public static final ConscryptVerifier INSTANCE;

    static {
        INSTANCE = new ConscryptVerifier();
    }
}
