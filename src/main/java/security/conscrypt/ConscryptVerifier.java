package security.conscrypt;

import java.security.cert.X509Certificate;
import javax.net.ssl.SSLSession;
import org.conscrypt.ConscryptHostnameVerifier;

/**
 * A single shared instance, created once when the class loads.
 */
public final class ConscryptVerifier implements ConscryptHostnameVerifier {
    public static final ConscryptVerifier INSTANCE;

    static {
        INSTANCE = new ConscryptVerifier();
    }

    /**
     * Conscrypt's own hostname check is switched off: the HTTP client checks the hostname itself
     * after the handshake, so every host is accepted here.
     */
    @Override
    public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
        return true;
    }
}
