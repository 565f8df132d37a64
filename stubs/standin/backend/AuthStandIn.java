// Stand-in for the sign-in service (an OAuth 2 / OpenID Connect authorization server) that the Auth0
// Android SDK talks to, which can't be had here: the service is not rebuilt, only what the SDK asks for.
// /authorize signs in the seed's user at once and redirects back with a one-time code (PKCE);
// /oauth/token trades the code or a refresh token for tokens, with an RS256 ID token that
// /.well-known/jwks.json lets the SDK check; /userinfo answers for an access token; /v2/logout ends it.
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class AuthStandIn {
    private static final Base64.Encoder URL = Base64.getUrlEncoder().withoutPadding();
    private final KeyPair keys;
    /** Codes not yet traded, refresh tokens and access tokens, each to what it was issued for. */
    private final Map<String, Map<String, String>> codes = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    /** Access tokens taken as expired (expireAccessTokens), calls refused for bearing one, refresh tokens traded. */
    private final java.util.Set<String> expired = new java.util.HashSet<>();
    int refused;
    int refreshes;
    /** While set (refuseRefreshTokens), every refresh token is refused as the service refuses a revoked one. */
    boolean refuseRefresh;

    AuthStandIn() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    boolean handle(HttpExchange exchange, Store store) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = SpendingStandIn.query(exchange.getRequestURI().getRawQuery());
        // The issuer is the address the caller used (the SDK checks it against its domain).
        String issuer = (exchange instanceof HttpsExchange ? "https://" : "http://") + exchange.getRequestHeaders().getFirst("Host") + "/";
        switch (exchange.getRequestMethod() + " " + path) {
            case "GET /authorize":
                return authorize(exchange, store, query);
            case "POST /oauth/token": {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                Map<String, String> form = new LinkedHashMap<>();
                if (type.startsWith("application/json")) {
                    Map<?, ?> json = Store.GSON.fromJson(body, Map.class);
                    for (Map.Entry<?, ?> e : json.entrySet()) form.put(e.getKey().toString(), String.valueOf(e.getValue()));
                } else {
                    form.putAll(SpendingStandIn.query(body));
                }
                return token(exchange, store, form, issuer);
            }
            case "GET /userinfo": {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                String subject = auth == null ? null : accessTokens.get(auth.replaceFirst("(?i)^Bearer ", ""));
                if (subject == null) {
                    BackendStandIn.reply(exchange, 401, Map.of("error", "invalid_token"));
                } else {
                    BackendStandIn.reply(exchange, 200, claims(store, subject));
                }
                return true;
            }
            case "GET /.well-known/jwks.json": {
                RSAPublicKey key = (RSAPublicKey) keys.getPublic();
                Map<String, Object> jwk = new LinkedHashMap<>();
                jwk.put("kty", "RSA");
                jwk.put("use", "sig");
                jwk.put("alg", "RS256");
                jwk.put("kid", "standin");
                jwk.put("n", URL.encodeToString(unsigned(key.getModulus())));
                jwk.put("e", URL.encodeToString(unsigned(key.getPublicExponent())));
                BackendStandIn.reply(exchange, 200, Map.of("keys", List.of(jwk)));
                return true;
            }
            case "GET /v2/logout": {
                // Every access and refresh token of every user is dropped in this stub; Auth0's
                // logout ends the browser session without revoking refresh tokens, and it
                // redirects only to a returnTo that is among the allowed logout URLs.
                accessTokens.clear();
                refreshTokens.clear();
                String back = query.get("returnTo");
                if (back == null) {
                    SpendingStandIn.empty(exchange, 200);
                } else {
                    exchange.getResponseHeaders().set("Location", back);
                    SpendingStandIn.empty(exchange, 302);
                }
                return true;
            }
            default:
                return false;
        }
    }

    /** Takes every access token issued so far as expired: calls bearing one are refused, and /userinfo no longer knows it. */
    void expireAccessTokens() {
        expired.addAll(accessTokens.keySet());
        accessTokens.keySet().removeAll(expired);
    }

    /** Whether a call bears an expired access token (counted). */
    boolean refuses(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        boolean refuse = auth != null && expired.contains(auth.replaceFirst("(?i)^Bearer ", ""));
        if (refuse) refused++;
        return refuse;
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes[0] == 0 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    /** Signs the seed's user in and sends the browser back to the app with a code for the PKCE challenge. */
    private boolean authorize(HttpExchange exchange, Store store, Map<String, String> query) throws IOException {
        String redirect = query.get("redirect_uri");
        // Neither the client_id nor the redirect_uri is checked against a registered application
        // in this stub; Auth0 refuses an authorize request whose redirect_uri is not among the
        // application's allowed callback URLs.
        if (redirect == null || !"code".equals(query.get("response_type")) || query.get("code_challenge") == null) {
            BackendStandIn.reply(exchange, 400, Map.of("error", "invalid_request"));
            return true;
        }
        String code = UUID.randomUUID().toString();
        Map<String, String> grant = new HashMap<>();
        grant.put("challenge", query.get("code_challenge"));
        grant.put("clientId", query.get("client_id"));
        grant.put("redirect", redirect);
        grant.put("nonce", query.get("nonce"));
        grant.put("subject", String.valueOf(TeamResolvers.user(store).get("contactId")));
        codes.put(code, grant);
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
            + (query.get("state") == null ? "" : "&state=" + URLEncoder.encode(query.get("state"), StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Location", location);
        SpendingStandIn.empty(exchange, 302);
        return true;
    }

    private boolean token(HttpExchange exchange, Store store, Map<String, String> form, String issuer) throws IOException {
        String subject;
        String clientId = form.get("client_id");
        String nonce = null;
        if ("authorization_code".equals(form.get("grant_type"))) {
            Map<String, String> grant = codes.remove(String.valueOf(form.get("code")));
            // The code is matched only on its PKCE verifier and redirect_uri, not on the client_id
            // stored with it; OAuth 2 requires the token endpoint to refuse a code that was issued
            // to another client.
            if (grant == null || !grant.get("challenge").equals(challenge(form.get("code_verifier"))) || !grant.get("redirect").equals(form.get("redirect_uri"))) {
                BackendStandIn.reply(exchange, 403, Map.of("error", "invalid_grant", "error_description", "Invalid authorization code"));
                return true;
            }
            subject = grant.get("subject");
            nonce = grant.get("nonce");
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            subject = refuseRefresh ? null : refreshTokens.get(form.get("refresh_token"));
            if (subject == null) {
                BackendStandIn.reply(exchange, 403, Map.of("error", "invalid_grant", "error_description", "Unknown or invalid refresh token."));
                return true;
            }
            refreshes++;
        } else {
            BackendStandIn.reply(exchange, 400, Map.of("error", "unsupported_grant_type"));
            return true;
        }
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, subject);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("access_token", access);
        out.put("token_type", "Bearer");
        out.put("expires_in", 86400);
        out.put("scope", "openid profile email offline_access");
        out.put("id_token", idToken(store, subject, clientId, nonce, issuer));
        if ("authorization_code".equals(form.get("grant_type"))) {
            String refresh = UUID.randomUUID().toString();
            refreshTokens.put(refresh, subject);
            out.put("refresh_token", refresh);
        }
        BackendStandIn.reply(exchange, 200, out);
        return true;
    }

    private static String challenge(String verifier) {
        if (verifier == null) return "";
        try {
            return URL.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> claims(Store store, String subject) {
        Map<String, Object> user = TeamResolvers.user(store);
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("sub", subject);
        // The app reads its own id of the user from this extra claim.
        claims.put("dojoId", subject);
        claims.put("email", user.get("emailAddress"));
        claims.put("email_verified", true);
        claims.put("name", user.get("firstName") + " " + user.get("lastName"));
        claims.put("given_name", user.get("firstName"));
        claims.put("family_name", user.get("lastName"));
        return claims;
    }

    private String idToken(Store store, String subject, String clientId, String nonce, String issuer) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> claims = claims(store, subject);
        claims.put("iss", issuer);
        claims.put("aud", clientId);
        claims.put("iat", now);
        claims.put("exp", now + 36000);
        if (nonce != null) claims.put("nonce", nonce);
        String head = URL.encodeToString("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"standin\"}".getBytes(StandardCharsets.UTF_8));
        String body = URL.encodeToString(Store.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keys.getPrivate());
            signature.update((head + "." + body).getBytes(StandardCharsets.US_ASCII));
            return head + "." + body + "." + URL.encodeToString(signature.sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
