// HTTPS for the sign-in stand-in: the Auth0 SDK speaks only HTTPS to its domain, so the stand-in also answers
// on an HTTPS port of loopback with a self-signed certificate for "localhost" and 127.0.0.1, made at start.
// This JVM (the tests', the launcher's) is made to trust it: a trust store of the JDK's own authorities plus
// this certificate becomes javax.net.ssl.trustStore and the default SSLContext.
package standin.backend;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

final class AuthStandInTls {
    private static final char[] PASSWORD = "standin".toCharArray();
    private static SSLContext server;
    private static KeyPair keys;
    private static X509Certificate certificate;

    private AuthStandInTls() {
    }

    /** The server side's context (made once per JVM); the certificate, if not yet made (trusted), is made and trusted first. */
    static synchronized SSLContext serverContext() {
        if (server != null) return server;
        try {
            trusted();
            KeyStore own = KeyStore.getInstance("PKCS12");
            own.load(null, null);
            own.setKeyEntry("standin", keys.getPrivate(), PASSWORD, new Certificate[] {certificate});
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(own, PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
            server = context;
            return context;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes the certificate (once per JVM) and has this JVM trust it, without making the server's context. */
    static synchronized void trusted() throws GeneralSecurityException, IOException {
        if (certificate != null) return;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        certificate = selfSigned(keys);
        trust(certificate);
    }

    private static void trust(X509Certificate certificate) throws GeneralSecurityException, IOException {
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        String current = System.getProperty("javax.net.ssl.trustStore");
        File jdk = new File(current != null ? current : System.getProperty("java.home") + "/lib/security/cacerts");
        if (jdk.isFile()) {
            KeyStore authorities = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(jdk)) {
                String password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit");
                authorities.load(in, password.toCharArray());
            }
            for (String alias : java.util.Collections.list(authorities.aliases())) {
                if (authorities.isCertificateEntry(alias)) trusted.setCertificateEntry(alias, authorities.getCertificate(alias));
            }
        }
        trusted.setCertificateEntry("standin-localhost", certificate);
        File file = File.createTempFile("standin-trust", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            trusted.store(out, PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trusted);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, trustManagers.getTrustManagers(), null);
        SSLContext.setDefault(client);
    }

    /** An X.509 v3 certificate for localhost and 127.0.0.1 (subject alternative names), signed by its own key. */
    private static X509Certificate selfSigned(KeyPair keys) throws GeneralSecurityException {
        byte[] sha256WithRsa = der(0x30, der(0x06, bytes(0x2a, 0x86, 0x48, 0x86, 0xf7, 0x0d, 0x01, 0x01, 0x0b)), der(0x05));
        byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, bytes(0x55, 0x04, 0x03)),
            der(0x0c, "localhost".getBytes(StandardCharsets.US_ASCII)))));
        SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        byte[] validity = der(0x30, der(0x17, utc.format(new Date(now - 86_400_000L)).getBytes(StandardCharsets.US_ASCII)),
            der(0x17, utc.format(new Date(now + 10 * 365 * 86_400_000L)).getBytes(StandardCharsets.US_ASCII)));
        byte[] altNames = der(0x30, der(0x82, "localhost".getBytes(StandardCharsets.US_ASCII)), der(0x87, bytes(127, 0, 0, 1)));
        byte[] extensions = der(0xa3, der(0x30, der(0x30, der(0x06, bytes(0x55, 0x1d, 0x11)), der(0x04, altNames))));
        byte[] tbs = der(0x30, der(0xa0, der(0x02, bytes(2))), der(0x02, BigInteger.valueOf(now).toByteArray()), sha256WithRsa,
            name, validity, name, keys.getPublic().getEncoded(), extensions);
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keys.getPrivate());
        signature.update(tbs);
        byte[] signed = signature.sign();
        byte[] bits = new byte[signed.length + 1];
        System.arraycopy(signed, 0, bits, 1, signed.length);
        byte[] encoded = der(0x30, tbs, sha256WithRsa, der(0x03, bits));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(encoded));
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    /** One DER element: tag, definite length, the parts' bytes in order. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) body.writeBytes(part);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = body.size();
        if (length < 0x80) {
            out.write(length);
        } else {
            byte[] size = BigInteger.valueOf(length).toByteArray();
            int skip = size[0] == 0 ? 1 : 0;
            out.write(0x80 | (size.length - skip));
            out.write(size, skip, size.length - skip);
        }
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }
}
