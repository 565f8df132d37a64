// Stand-in for the app's GraphQL backend, which can't be had here: payment links and virtual-terminal
// payments, remote-payment settings, branding and file uploads.
package standin.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class PaymentResolvers {
    private PaymentResolvers() {
    }

    static void register(Store store) {
        for (Map<String, Object> p : store.collection("payments")) Resolvers.dated(store, p, "createdAt", "updatedAt");
        store.register("payments", (s, a) -> search(s, a));
        store.register("createPaymentLink", (s, a) -> create(s, a, "payment-links", "PaymentLinkSummary"));
        store.register("createVirtualTerminalPayment", (s, a) -> create(s, a, "virtual-terminal", "PaymentSummary"));
        store.register("cancelPaymentLink", (s, a) -> cancel(s, a));
        store.register("collectPreAuthPaymentLink", (s, a) -> collect(s, a));
        store.register("reversalPaymentLink", (s, a) -> release(s, a));
        store.register("remotePayment", (s, a) -> remotePayment(s, a));
        store.register("upsertRemotePaymentAppConfigBranding", (s, a) -> branding(s, a));
        store.register("uploadFile", (s, a) -> upload(s, a));
    }

    static Object first(Map<String, Object> filters, String... names) {
        for (String name : names) if (filters.get(name) != null) return filters.get(name);
        return null;
    }

    /** A location's payments, newest first, by status, source and creation date (a named range or from/to days); the cursors are offsets. */
    static Map<String, Object> search(Store store, Map<String, Object> arguments) {
        Map<String, Object> filters = Resolvers.map(arguments.get("filters"));
        Object from = first(filters, "fromDate", "dateFrom");
        Object to = first(filters, "toDate", "dateTo");
        if (filters.get("dateRange") != null && !"Custom".equals(filters.get("dateRange").toString())) {
            // A named range (Today, LastWeek...) gives its own first and last day.
            LocalDate[] days = Resolvers.days(filters, LocalDate.now());
            from = days[0].toString();
            to = days[1].toString();
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> p : store.collection("payments")) {
            if (!Store.same(p.get("locationId"), arguments.get("locationId"))) continue;
            if (!Resolvers.in(filters.get("statuses"), p.get("status"))) continue;
            if (!Resolvers.in(first(filters, "sources", "paymentSources"), p.get("source"))) continue;
            String day = Resolvers.local(p.get("createdAt")).toLocalDate().toString();
            if (from != null && day.compareTo(from.toString().substring(0, 10)) < 0) continue;
            if (to != null && day.compareTo(to.toString().substring(0, 10)) > 0) continue;
            found.add(p);
        }
        found.sort(Comparator.comparing((Map<String, Object> p) -> p.get("createdAt").toString()).reversed());
        int size = arguments.get("pageSize") instanceof Number ? ((Number) arguments.get("pageSize")).intValue() : 20;
        int start = arguments.get("afterCursor") != null ? Integer.parseInt(arguments.get("afterCursor").toString()) : 0;
        if (arguments.get("beforeCursor") != null) start = Math.max(0, Integer.parseInt(arguments.get("beforeCursor").toString()) - size);
        Map<String, Object> cursors = new LinkedHashMap<>();
        cursors.put("before", start > 0 ? String.valueOf(start) : null);
        cursors.put("after", start + size < found.size() ? String.valueOf(start + size) : null);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("payments", new ArrayList<>(found.subList(Math.min(start, found.size()), Math.min(start + size, found.size()))));
        out.put("cursors", cursors);
        return out;
    }

    /** A new payment link or virtual-terminal payment, if the location takes them and the amount is allowed. */
    static Map<String, Object> create(Store store, Map<String, Object> arguments, String source, String typename) {
        Map<String, Object> location = store.find("locations", "locationId", arguments.get("locationId"));
        Map<String, Object> params = Resolvers.map(arguments.get("params"));
        Map<String, Object> config = location == null ? Map.of() : Resolvers.map(location.get("remotePaymentAppConfig"));
        Map<String, Object> kind = Resolvers.map(config.get(source.equals("payment-links") ? "paymentLinks" : "virtualTerminal"));
        long amount = ((Number) params.get("amount")).longValue();
        if (location == null || !Boolean.TRUE.equals(kind.get("enabled"))) throw new IllegalArgumentException("remote payments are not enabled here");
        if (amount <= 0 || amount > Resolvers.amount(config, "maxPaymentAmount")) throw new IllegalArgumentException("amount out of range");
        boolean preAuth = Boolean.TRUE.equals(Resolvers.map(params.get("config")).get("isPreAuthorisation"));
        String id = "pi-" + UUID.randomUUID().toString().substring(0, 8);
        String now = LocalDateTime.now(ZoneOffset.UTC).withNano(0) + "Z";
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("paymentIntentId", id);
        payment.put("locationId", location.get("locationId"));
        payment.put("status", "Unpaid");
        payment.put("preAuth", preAuth);
        payment.put("source", source);
        payment.put("currency", location.get("currencyCode"));
        payment.put("description", params.get("description"));
        payment.put("reference", params.get("reference"));
        payment.put("amount", amount);
        payment.put("createdAt", now);
        payment.put("updatedAt", now);
        payment.put("url", store.baseUrl + "pay/" + id);
        store.collection("payments").add(payment);
        Map<String, Object> out = new LinkedHashMap<>(payment);
        out.put("__typename", typename);
        return out;
    }

    static Map<String, Object> payment(Store store, Map<String, Object> arguments, Object paymentIntentId) {
        Map<String, Object> p = store.find("payments", "paymentIntentId", paymentIntentId);
        return p != null && Store.same(p.get("locationId"), arguments.get("locationId")) ? p : null;
    }

    static Map<String, Object> cancel(Store store, Map<String, Object> arguments) {
        Map<String, Object> p = payment(store, arguments, arguments.get("paymentIntentId"));
        if (p == null || !"Unpaid".equals(p.get("status"))) throw new IllegalArgumentException("Only an unpaid payment can be cancelled");
        p.put("status", "Void");
        p.put("updatedAt", LocalDateTime.now(ZoneOffset.UTC).withNano(0) + "Z");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "PaymentLinkSummary");
        out.put("url", p.get("url"));
        return out;
    }

    static Map<String, Object> status(String typename, boolean ok) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", typename);
        out.put("status", ok ? "Successful" : "Failed");
        return out;
    }

    /** Collects up to the authorised amount of a paid pre-auth link, which is then paid. */
    static Map<String, Object> collect(Store store, Map<String, Object> arguments) {
        Map<String, Object> params = Resolvers.map(arguments.get("params"));
        Map<String, Object> p = payment(store, arguments, params.get("paymentIntentId"));
        long amount = ((Number) params.get("amount")).longValue();
        boolean ok = p != null && "Uncollected".equals(p.get("status")) && amount > 0 && amount <= Resolvers.amount(p, "amount");
        if (ok) {
            p.put("status", "Paid");
            p.put("amount", amount);
        }
        return status("PaymentLinksCollectResult", ok);
    }

    static Map<String, Object> release(Store store, Map<String, Object> arguments) {
        Map<String, Object> p = payment(store, arguments, Resolvers.map(arguments.get("params")).get("paymentIntentId"));
        boolean ok = p != null && "Uncollected".equals(p.get("status"));
        if (ok) p.put("status", "Void");
        return status("PaymentLinksReversalResult", ok);
    }

    static Map<String, Object> remotePayment(Store store, Map<String, Object> arguments) {
        Map<String, Object> location = store.find("locations", "locationId", arguments.get("locationId"));
        if (location == null) return null;
        for (Object item : Resolvers.list(location.get("remotePayments"))) {
            Map<String, Object> remote = Resolvers.map(item);
            if (Store.same(remote.get("remoteId"), arguments.get("remoteId"))) return remote;
        }
        return null;
    }

    static boolean branding(Store store, Map<String, Object> arguments) {
        Map<String, Object> location = store.find("locations", "locationId", arguments.get("locationId"));
        if (location == null) return false;
        Map<String, Object> payload = Resolvers.map(arguments.get("payload"));
        // The input holds the images alone: whether the location may be branded (enabled) stays as it was.
        Map<String, Object> branding = Resolvers.map(Resolvers.map(location.get("remotePaymentAppConfig")).get("branding"));
        branding.put("logoUrl", payload.get("logoUrl"));
        branding.put("faviconUrl", payload.get("faviconUrl"));
        return true;
    }

    /** Keeps an uploaded file (the multipart request's part) and answers where it is served. */
    static Map<String, Object> upload(Store store, Map<String, Object> arguments) {
        Map<String, Object> file = Resolvers.map(arguments.get("file"));
        Map<String, Object> params = Resolvers.map(arguments.get("params"));
        if (!file.containsKey("bytes")) throw new IllegalArgumentException("no file in the request");
        String original = String.valueOf(file.get("name"));
        String name = params.get("newFileName") != null ? params.get("newFileName").toString() : original;
        String id = UUID.randomUUID().toString().substring(0, 8);
        String path = params.get("folderPath") + "/" + id + "-" + name;
        store.files().put(path, (byte[]) file.get("bytes"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("fileName", name);
        out.put("fileId", id);
        out.put("storageId", arguments.get("locationId"));
        out.put("fullFileName", path);
        out.put("publicUrl", store.baseUrl + "files/" + path);
        return out;
    }
}
