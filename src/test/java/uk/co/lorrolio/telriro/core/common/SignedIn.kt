/*
 * Signs a user in through the backend's OAuth authorize and token endpoints using PKCE, then keeps
 * the credentials in Auth0's SecureCredentialsManager. The in-memory "AndroidKeyStore" that
 * manager needs is supplied here, because Robolectric lacks it. signedInCredentials installs that
 * provider and asks /authorize for a code without following its redirect. It reads the code from
 * the Location header and exchanges it, with the verifier, for tokens to save.
 * TestAndroidKeyStore's Generator and Store share one map from alias to key pair: the generator
 * fills it and the store reads it.
 */
package uk.co.lorrolio.telriro.core.common

import android.content.Context
import android.net.Uri
import android.security.keystore.KeyGenParameterSpec
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.request.DefaultClient
import com.auth0.android.request.NetworkingClient
import com.auth0.android.request.RequestOptions
import com.auth0.android.request.ServerResponse
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.UUID

/**
 * Signs the seed's user in at the stand-in's sign-in service at [baseUrl] (the PKCE code exchange the login screen
 * makes) and keeps the credentials in the app's secure store, as after J01.
 */
fun signedInCredentials(context: Context, baseUrl: String): SecureCredentialsManager {
    // This must come before the credentials manager saves anything, because its encryption looks
    // up the AndroidKeyStore provider by name.
    TestAndroidKeyStore.install()
    // Auth0 takes the domain as host and port from baseUrl's authority; the !! throws if baseUrl
    // has none.
    val auth0 = Auth0("client", Uri.parse(baseUrl).authority!!).apply {
        // The SDK speaks only HTTPS; [baseUrl] is the stand-in's plain-HTTP address (it also answers HTTPS, on another port).
        val direct = DefaultClient()
        networkingClient = object : NetworkingClient {
            override fun load(url: String, options: RequestOptions): ServerResponse = direct.load(url.replaceFirst("https://", "http://"), options)
        }
    }
    val client = AuthenticationAPIClient(auth0)
    // A UUID string is 36 characters, so the verifier is 45, inside PKCE's 43 to 128 range.
    val verifier = "verifier-" + UUID.randomUUID()
    // The S256 challenge is the unpadded base64url form of the verifier's SHA-256 digest: 32 bytes
    // become 43 characters.
    val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
    // The token exchange must send the same redirect URI as the authorize request.
    val redirect = "sampleapp://callback"
    val authorize = URL("${baseUrl}authorize?response_type=code&client_id=client&redirect_uri=$redirect&code_challenge=$challenge&code_challenge_method=S256")
        .openConnection() as HttpURLConnection
    // With redirects off, the 3xx response's Location header, which carries the code, stays
    // readable; getHeaderField below sends the request.
    authorize.instanceFollowRedirects = false
    val code = Uri.parse(authorize.getHeaderField("Location")).getQueryParameter("code")!!
    return SecureCredentialsManager(context, client, SharedPreferencesStorage(context)).apply {
        // execute runs the exchange synchronously and throws if the server refuses the code or
        // verifier.
        saveCredentials(client.token(code, verifier, redirect).execute())
    }
}

/** The platform's "AndroidKeyStore", which Robolectric lacks: RSA key pairs kept in memory, for the secure credentials store. */
internal object TestAndroidKeyStore {
    /**
     * One process-wide map backs every Generator and Store instance, so keys outlive a single
     * signedInCredentials call until an entry is deleted.
     */
    private val pairs = Collections.synchronizedMap(HashMap<String, KeyPair>())

    fun install() {
        // Removing first lets repeated calls replace the provider, since addProvider does nothing
        // when a provider of that name is already installed.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "in-memory key store for tests") {
            init {
                // Overriding newInstance avoids reflection on the class name; each KeyStore gets a
                // fresh Store backed by the same map.
                putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
                    override fun newInstance(parameter: Any?): Any = Store()
                })
                // Only requests naming this provider, as getInstance("RSA", "AndroidKeyStore")
                // does, reach this generator.
                putService(object : Service(this, "KeyPairGenerator", "RSA", Generator::class.java.name, null, null) {
                    override fun newInstance(parameter: Any?): Any = Generator()
                })
            }
        })
    }

    /**
     * Wraps only the public key, so the store can answer certificate queries; getEncoded returns
     * the key's encoding, not an X.509 certificate.
     */
    private class PublicCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded() = key.encoded
        override fun verify(key: PublicKey) = Unit
        override fun verify(key: PublicKey, sigProvider: String) = Unit
        override fun toString() = "certificate of $key"
        override fun getPublicKey() = key
    }

    class Generator : KeyPairGeneratorSpi() {
        /**
         * Initialising with just a key size leaves the alias empty, so the pair is stored under
         * "".
         */
        private var alias = ""
        private var size = 2048

        override fun initialize(keysize: Int, random: SecureRandom?) {
            size = keysize
        }

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any spec other than KeyGenParameterSpec throws ClassCastException here.
            params as KeyGenParameterSpec
            alias = params.keystoreAlias
            // A non-positive size means the spec left it unset, so the current size, 2048 by
            // default, is kept.
            if (params.keySize > 0) size = params.keySize
        }

        /**
         * Generation goes to the JVM's SunRsaSign provider; a new pair under an existing alias
         * replaces the old one.
         */
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(size) }.generateKeyPair().also { pairs[alias] = it }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = pairs[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = pairs[alias]?.let { PublicCertificate(it.public) }
        /**
         * The creation date is the time of the query, not of generation.
         */
        override fun engineGetCreationDate(alias: String) = Date()
        /**
         * Keys enter the store only through Generator, so each setter throws.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            pairs.remove(alias)
        }
        /**
         * toList takes a snapshot, so later changes to the map don't affect an enumeration already
         * handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(pairs.keys.toList())
        override fun engineContainsAlias(alias: String) = pairs.containsKey(alias)
        override fun engineSize() = pairs.size
        override fun engineIsKeyEntry(alias: String) = pairs.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Storing and loading do nothing; keys exist only in the in-memory map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        /**
         * The entry carries a one-certificate chain, and the protection parameter is ignored.
         */
        override fun engineGetEntry(alias: String, protParam: java.security.KeyStore.ProtectionParameter?): java.security.KeyStore.Entry? =
            pairs[alias]?.let { java.security.KeyStore.PrivateKeyEntry(it.private, arrayOf(PublicCertificate(it.public))) }
    }
}
