// Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback that answers the
// app's GraphQL requests (POST .../graphql), the spending card's REST API (rest/...) and the sign-in
// service's endpoints (AuthStandIn) from the in-memory Store. Its port is the setting standin.port
// (default 8480, the port that the app's base_url_graphql and base_url_rest strings name). The same answers come
// over HTTPS on the port standin.httpsPort (default 8443, the port of the app's auth0_domain), as the Auth0 SDK
// takes only HTTPS domains (AuthStandInTls). A GraphQL call bearing an access token that the sign-in service was told
// to take as expired (expireAccessTokens) is answered 401, as the backend answers an expired token. A GraphQL call that
// needs a permission the user's role lacks in the business it concerns is answered 403 (TeamResolvers.denied).
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class BackendStandIn implements AutoCloseable {
    private final HttpServer server;
    private final HttpsServer secure;
    public final Store store;
    private final AuthStandIn auth;

    private BackendStandIn(HttpServer server, HttpsServer secure, Store store, AuthStandIn auth) {
        this.server = server;
        this.secure = secure;
        this.store = store;
        this.auth = auth;
    }

    /** Starts the server on the ports that standin.port and standin.httpsPort name (0: any free port) with the seeded store. */
    public static BackendStandIn start() throws IOException {
        return start(Integer.getInteger("standin.port", 8480), Integer.getInteger("standin.httpsPort", 8443), Store.seeded());
    }

    /**
     * Makes this JVM trust the HTTPS certificate now, before the app makes its clients (the Auth0 SDK's client takes the
     * trusted certificates when it is made); the servers started later answer with it.
     */
    public static void trustItsCertificate() throws java.security.GeneralSecurityException, IOException {
        AuthStandInTls.trusted();
    }

    /** HTTPS on any free port. */
    public static BackendStandIn start(int port, Store store) throws IOException {
        return start(port, 0, store);
    }

    public static BackendStandIn start(int port, int httpsPort, Store store) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        HttpsServer secure = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpsPort), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(AuthStandInTls.serverContext()));
        GraphqlExecutor executor = new GraphqlExecutor(store);
        AuthStandIn auth = new AuthStandIn();
        HttpHandler handler = exchange -> {
            try {
                handle(exchange, executor, auth);
            } catch (RuntimeException e) {
                reply(exchange, 500, Map.of("errors", java.util.List.of(Map.of("message", String.valueOf(e.getMessage())))));
            }
        };
        server.createContext("/", handler);
        secure.createContext("/", handler);
        server.start();
        secure.start();
        BackendStandIn backend = new BackendStandIn(server, secure, store, auth);
        store.baseUrl = backend.url();
        // The backend's Braze details name this server's HTTPS port (the setting standin.httpsPort) as the SDK's endpoint.
        for (Map<String, Object> keys : store.collection("brazeKeys")) keys.put("endpoint", "127.0.0.1:" + secure.getAddress().getPort());
        return backend;
    }

    /**
     * The sign-in service takes every access token issued so far as expired: GraphQL calls bearing one are answered
     * 401, as the backend answers an expired token, until the app brings a token got with its refresh token.
     */
    public void expireAccessTokens() {
        synchronized (store) {
            auth.expireAccessTokens();
        }
    }

    /** The sign-in service refuses every refresh token from now on, as it refuses a revoked one (403 invalid_grant). */
    public void refuseRefreshTokens() {
        synchronized (store) {
            auth.refuseRefresh = true;
        }
    }

    /** How many calls were refused for an expired access token. */
    public int refusedCalls() {
        synchronized (store) {
            return auth.refused;
        }
    }

    /** How many times a refresh token was traded for a new access token. */
    public int tokenRefreshes() {
        synchronized (store) {
            return auth.refreshes;
        }
    }

    /** The address that the app's base URL strings are to name. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The same over HTTPS, under the name its certificate holds. */
    public String httpsUrl() {
        return "https://localhost:" + secure.getAddress().getPort() + "/";
    }

    @SuppressWarnings("unchecked")
    private static void handle(HttpExchange exchange, GraphqlExecutor executor, AuthStandIn auth) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Store store = executor.store();
        synchronized (store) {
            // Past midnight the seed's items keep their days before today (a run that started the day before).
            Resolvers.redate(store);
            if (auth.handle(exchange, store)) return;
            if (path.endsWith("/graphql") && "POST".equals(exchange.getRequestMethod())) {
                if (auth.refuses(exchange)) {
                    reply(exchange, 401, Map.of("errors", java.util.List.of(Map.of("message", "The access token has expired"))));
                    return;
                }
                byte[] raw = exchange.getRequestBody().readAllBytes();
                String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                Map<String, Object> body = type.startsWith("multipart/form-data") ? Multipart.operations(raw, type)
                    : Store.GSON.fromJson(new String(raw, StandardCharsets.UTF_8), Map.class);
                if (TeamResolvers.denied(store, body.get("operationName"), (Map<String, Object>) body.get("variables"))) {
                    reply(exchange, 403, Map.of("errors", java.util.List.of(Map.of("message", "Permission denied"))));
                    return;
                }
                reply(exchange, 200, executor.execute((String) body.get("query"), (Map<String, Object>) body.get("variables"),
                    (String) body.get("operationName")));
                return;
            }
            if (BrazeStandIn.handle(exchange, store)) return;
            if (SpendingStandIn.handle(exchange, store)) return;
            if (path.startsWith("/pay/") && "POST".equals(exchange.getRequestMethod())) {
                // the payer's side of a payment link: paying it (a pre-auth link waits for collection)
                Map<String, Object> payment = store.find("payments", "paymentIntentId", path.substring("/pay/".length()));
                if (payment != null && "Unpaid".equals(payment.get("status"))) {
                    payment.put("status", Boolean.TRUE.equals(payment.get("preAuth")) ? "Uncollected" : "Paid");
                    reply(exchange, 200, payment);
                    return;
                }
            }
            if (path.startsWith("/pages/") && "GET".equals(exchange.getRequestMethod())) {
                // the business's web pages that the app links to (help, terms, the web portal's login, ...): a plain page each
                String title = path.substring(path.lastIndexOf('/') + 1);
                byte[] page = ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, page.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(page);
                }
                return;
            }
            byte[] file = path.startsWith("/files/") ? store.files().get(path.substring("/files/".length())) : null;
            if (file != null) {
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
        }
        reply(exchange, 404, Map.of("errors", java.util.List.of(Map.of("message", "no such endpoint: " + path))));
    }

    static void reply(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
        secure.stop(0);
    }
}
