// Stand-in for the spending-card REST API (SpendingApi), which can't be had here: the card account of the
// signed-in user in the seed's "spending" object (cards, balance, transactions, security questions), served
// under rest/ and the two host-root paths the API names. A one-time passcode is issued by token/otp/v2 (kept
// in the store as "lastOtp", where a real service would text it) and must come back, less its first digit, in the OTP header.
package standin.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class SpendingStandIn {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<String> CARD_STATES = List.of("UNACTIVATED", "ACTIVE", "LIMITED", "SUSPENDED", "TERMINATED");

    private SpendingStandIn() {
    }

    /** Answers one REST request; false when the path is not the spending API's. */
    @SuppressWarnings("unchecked")
    static boolean handle(HttpExchange exchange, Store store) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Map<String, Object> spending = store.object("spending");
        if (spending == null) return false;
        String route = method + " " + (path.startsWith("/rest/") ? path.substring("/rest".length()) : path);
        byte[] raw = exchange.getRequestBody().readAllBytes();
        Map<String, Object> body = raw.length == 0 ? Map.of() : Store.GSON.fromJson(new String(raw, StandardCharsets.UTF_8), Map.class);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        switch (route) {
            case "GET /account/kba":
                BackendStandIn.reply(exchange, 200, Map.of("questions", spending.get("kbaQuestions")));
                return true;
            case "POST /account/kba":
                return kba(exchange, spending, body);
            case "GET /account/userprofile":
                BackendStandIn.reply(exchange, 200, profile(spending));
                return true;
            case "PUT /cards/transitions":
                return transition(exchange, spending, body);
            case "GET /transactions":
                BackendStandIn.reply(exchange, 200, transactions(spending, query));
                return true;
            case "GET /statements/pdf":
                return statement(exchange, spending, query);
            case "POST /token/otp/v2":
                spending.put("lastOtp", passcode());
                BackendStandIn.reply(exchange, 200, Map.of("sent", true));
                return true;
            case "POST /token/clientaccess":
            case "POST /token/onetime":
                return token(exchange, spending, body, route.endsWith("onetime"));
            case "POST /banktransfer/start":
                return transfer(exchange, spending, body);
            default:
                return false;
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    static void empty(HttpExchange exchange, int status) throws IOException {
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    static Map<String, Object> profile(Map<String, Object> spending) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String key : new String[]{"cards", "user_is_eligible", "bank_account", "merchant_bank_account", "user_info", "kba_status"}) out.put(key, spending.get(key));
        return out;
    }

    /** Three questions answered, each one of those asked, complete the registration. */
    static boolean kba(HttpExchange exchange, Map<String, Object> spending, Map<String, Object> body) throws IOException {
        List<Object> asked = Resolvers.list(spending.get("kbaQuestions"));
        for (int i = 1; i <= 3; i++) {
            Object question = body.get("question" + i);
            Object answer = body.get("answer" + i);
            if (!asked.contains(question) || answer == null || answer.toString().isBlank()) {
                BackendStandIn.reply(exchange, 400, Map.of("code", "KBA_INVALID", "message", "Answer three of the questions asked"));
                return true;
            }
        }
        spending.put("kba_status", "complete");
        spending.put("kbaAnswers", body);
        empty(exchange, 204);
        return true;
    }

    static boolean transition(HttpExchange exchange, Map<String, Object> spending, Map<String, Object> body) throws IOException {
        for (Object item : Resolvers.list(spending.get("cards"))) {
            Map<String, Object> card = Resolvers.map(item);
            if (!Store.same(card.get("card_id"), body.get("card_id"))) continue;
            String state = String.valueOf(body.get("state"));
            if (!CARD_STATES.contains(state) || "TERMINATED".equals(card.get("card_state"))) break;
            card.put("card_state", state);
            empty(exchange, 204);
            return true;
        }
        BackendStandIn.reply(exchange, 400, Map.of("code", "INVALID_TRANSITION", "message", "This card can't move to that state"));
        return true;
    }

    /** The card's transactions, newest first, by day with the balance after each day; cursors are offsets. */
    static Map<String, Object> transactions(Map<String, Object> spending, Map<String, String> query) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object item : Resolvers.list(spending.get("transactions"))) all.add(Resolvers.map(item));
        all.sort((a, b) -> b.get("transaction_date_time").toString().compareTo(a.get("transaction_date_time").toString()));
        int size = Integer.parseInt(query.getOrDefault("page_size", "20"));
        int from = query.containsKey("after") ? Integer.parseInt(query.get("after")) : 0;
        if (query.containsKey("before")) from = Math.max(0, Integer.parseInt(query.get("before")) - size);
        List<Map<String, Object>> page = all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
        double balance = ((Number) spending.get("balance")).doubleValue();
        for (Map<String, Object> t : all.subList(0, Math.min(from, all.size()))) balance -= signed(t);
        TreeMap<String, List<Map<String, Object>>> byDay = new TreeMap<>(java.util.Comparator.reverseOrder());
        for (Map<String, Object> t : page) byDay.computeIfAbsent(Resolvers.local(t.get("transaction_date_time")).toLocalDate().toString(), d -> new ArrayList<>()).add(t);
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> day : byDay.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            // The day's start as a date-time with its zone offset (the device's, whose day it is), the form the app reads
            // a group date in: at +0000 the app, west of UTC, read it as the day before.
            group.put("date", LocalDate.parse(day.getKey()).atStartOfDay(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")));
            group.put("balance", Math.round(balance * 100) / 100.0);
            group.put("count", day.getValue().size());
            group.put("transactions", day.getValue());
            groups.add(group);
            for (Map<String, Object> t : day.getValue()) balance -= signed(t);
        }
        Map<String, Object> cursors = new LinkedHashMap<>();
        cursors.put("before", from > 0 ? String.valueOf(from) : null);
        cursors.put("after", from + size < all.size() ? String.valueOf(from + size) : null);
        cursors.put("page_size", size);
        Map<String, Object> transactions = new LinkedHashMap<>();
        transactions.put("cursors", cursors);
        transactions.put("date_groups", groups);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("account_balance", spending.get("balance"));
        out.put("transactions", transactions);
        return out;
    }

    static double signed(Map<String, Object> t) {
        if (!"COMPLETION".equals(t.get("status")) && !"PENDING".equals(t.get("status"))) return 0;
        double amount = ((Number) t.get("amount")).doubleValue();
        return "CREDIT".equals(t.get("polarity")) ? amount : -amount;
    }

    static boolean statement(HttpExchange exchange, Map<String, Object> spending, Map<String, String> query) throws IOException {
        LocalDate from = LocalDate.parse(query.get("from").substring(0, 10));
        LocalDate to = LocalDate.parse(query.get("to").substring(0, 10));
        if (to.isBefore(from)) {
            BackendStandIn.reply(exchange, 400, Map.of("code", "INVALID_RANGE", "message", "from is after to"));
            return true;
        }
        StringBuilder text = new StringBuilder("%PDF-1.4\n% Statement " + from + " to " + to + "\n");
        for (Object item : Resolvers.list(spending.get("transactions"))) {
            Map<String, Object> t = Resolvers.map(item);
            LocalDate day = Resolvers.local(t.get("transaction_date_time")).toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) continue;
            text.append("% ").append(day).append(' ').append(Resolvers.map(t.get("card_acceptor")).get("name")).append(' ')
                .append(t.get("polarity")).append(' ').append(t.get("amount")).append('\n');
        }
        byte[] bytes = text.append("%%EOF\n").toString().getBytes(StandardCharsets.ISO_8859_1);
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        return true;
    }

    /** Six digits whose last is the Luhn check digit of the five before it. */
    static String passcode() {
        String body = String.format("%05d", RANDOM.nextInt(100_000));
        int sum = 0;
        for (int i = body.length() - 1, doubled = 1; i >= 0; i--, doubled ^= 1) {
            int d = (body.charAt(i) - '0') * (doubled == 1 ? 2 : 1);
            sum += d / 10 + d % 10;
        }
        return body + (10 - sum % 10) % 10;
    }

    /** A card token for the card's own SDK, given the passcode last issued; each passcode works once. */
    static boolean token(HttpExchange exchange, Map<String, Object> spending, Map<String, Object> body, boolean oneTime) throws IOException {
        String otp = exchange.getRequestHeaders().getFirst("X-DOJO-SPENDING-OTP");
        boolean card = false;
        for (Object item : Resolvers.list(spending.get("cards"))) card |= Store.same(Resolvers.map(item).get("card_id"), body.get("card_id"));
        // The app checks the texted code's Luhn digit and sends the code without its first digit.
        String issued = (String) spending.get("lastOtp");
        if (otp == null || issued == null || !otp.equals(issued.substring(1)) || !card) {
            BackendStandIn.reply(exchange, 401, Map.of("code", "OTP_INVALID", "message", "The passcode is wrong or was used"));
            return true;
        }
        spending.remove("lastOtp");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("application_id", "spending-local");
        out.put("token", UUID.randomUUID().toString());
        out.put("token_expiry", LocalDateTime.now(ZoneOffset.UTC).plusMinutes(oneTime ? 5 : 60).withNano(0) + "Z");
        out.put("one_time", oneTime);
        out.put("user_id", spending.get("user_id"));
        BackendStandIn.reply(exchange, 200, out);
        return true;
    }

    /** Moves money from the card account to the merchant's bank account, if the balance covers it. */
    @SuppressWarnings("unchecked")
    static boolean transfer(HttpExchange exchange, Map<String, Object> spending, Map<String, Object> body) throws IOException {
        double amount = body.get("amount") instanceof Number ? ((Number) body.get("amount")).doubleValue() : 0;
        double balance = ((Number) spending.get("balance")).doubleValue();
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("amount", amount);
        out.put("currency", spending.get("currency"));
        if (amount <= 0 || amount > balance) {
            out.put("status", "REJECTED");
            out.put("code", amount <= 0 ? "INVALID_AMOUNT" : "INSUFFICIENT_FUNDS");
            out.put("message", amount <= 0 ? "Enter an amount" : "The balance doesn't cover this transfer");
            BackendStandIn.reply(exchange, 422, out);
            return true;
        }
        spending.put("balance", Math.round((balance - amount) * 100) / 100.0);
        Map<String, Object> merchant = Resolvers.map(spending.get("merchant_bank_account"));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("transaction_id", body.get("requestID") != null ? body.get("requestID") : UUID.randomUUID().toString());
        t.put("amount", amount);
        t.put("currency", spending.get("currency"));
        t.put("type", "BANK_TRANSFER");
        // Now with the device's offset, as the seed's card transactions are written: the app shows the time as written.
        t.put("transaction_date_time", java.time.OffsetDateTime.now().withNano(0).toString());
        t.put("card_acceptor", Map.of("name", String.valueOf(merchant.get("name")), "street_address", "", "country_code", "GB", "city", "", "mid", "", "state", "", "mcc", "", "postal_code", ""));
        t.put("polarity", "DEBIT");
        t.put("status", "COMPLETION");
        t.put("memo", body.get("reference") == null ? "" : body.get("reference"));
        ((List<Object>) spending.get("transactions")).add(t);
        out.put("status", "ACCEPTED");
        BackendStandIn.reply(exchange, 200, out);
        return true;
    }
}
