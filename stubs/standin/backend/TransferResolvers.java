// Stand-in for the app's GraphQL backend, which can't be had here: transfers (payouts) and the CSV export.
// Transfers are not seeded: each location is paid, the morning after, what its authorised transactions of a
// day netted less their charges, so a refund or reversal shows in the transfer of its day.
package standin.backend;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class TransferResolvers {
    private TransferResolvers() {
    }

    static void register(Store store) {
        store.register("pendingTransfers", (s, a) -> pending(s, a.get("customerId")));
        store.register("completeTransfers", (s, a) -> complete(s, a.get("customerId"), a.get("cursor")));
        store.register("transferDetails", (s, a) -> details(s, a.get("customerId"), a.get("paymentOrderId")));
        store.register("transferReferenceUpdate", (s, a) -> reference(s, a));
        store.register("exportCsvSigned", (s, a) -> export(s, Resolvers.map(a.get("search"))));
    }

    /** Every transfer of a business, newest first. */
    static List<Map<String, Object>> transfers(Store store, Object customerId) {
        Map<String, Map<String, Object>> byLocationAndDay = new TreeMap<>();
        for (Map<String, Object> t : store.collection("transactions")) {
            Map<String, Object> location = store.find("locations", "locationId", t.get("locationId"));
            if (location == null || !Store.same(location.get("customerId"), customerId)) continue;
            LocalDate day = Resolvers.time(t).toLocalDate();
            // Named by its days before today, which the seed's items keep past midnight (Resolvers.redate), so that a
            // transfer listed before midnight still opens after it.
            long daysAgo = ChronoUnit.DAYS.between(day, LocalDate.now(store.clock.withZone(Resolvers.zone(t))));
            String id = "po-" + t.get("locationId") + "-" + daysAgo;
            Map<String, Object> transfer = byLocationAndDay.computeIfAbsent(id, k -> newTransfer(k, t, day, daysAgo, location));
            long charges = "Authorised".equals(Resolvers.map(t.get("displayStatus")).get("outcome"))
                ? Resolvers.amount(Resolvers.map(t.get("charges")), "totalCharge") : 0;
            transfer.put("totalSettledAmount", (Long) transfer.get("totalSettledAmount") + Resolvers.net(t) - charges);
        }
        List<Map<String, Object>> out = new ArrayList<>(byLocationAndDay.values());
        out.sort(Comparator.comparing((Map<String, Object> m) -> m.get("transactionFrom").toString()).reversed());
        return out;
    }

    /** A transfer of [day]'s transactions, [daysAgo] days before today in the location's time zone by the store's clock. */
    static Map<String, Object> newTransfer(String id, Map<String, Object> t, LocalDate day, long daysAgo, Map<String, Object> location) {
        ZoneId zone = Resolvers.zone(t);
        Map<String, Object> transfer = new LinkedHashMap<>();
        transfer.put("__typename", "Transfer");
        transfer.put("paymentOrderId", id);
        transfer.put("paymentReference", location.get("transferReference"));
        transfer.put("currencyIsoCode", t.get("currency"));
        transfer.put("totalSettledAmount", 0L);
        transfer.put("amountSafeguarded", 0L);
        transfer.put("amountReleased", 0L);
        // Its times are the location's, written with their offset (the app reads them in the transfer's time zone).
        transfer.put("transactionFrom", Resolvers.at(day, LocalTime.MIDNIGHT, zone));
        transfer.put("transactionTo", Resolvers.at(day, LocalTime.of(23, 59, 59), zone));
        transfer.put("paymentDueDateTime", Resolvers.at(day.plusDays(1), LocalTime.of(9, 0), zone));
        // The app's transfer types require a payment time: a pending transfer's is the one it is planned for.
        transfer.put("paymentDateTime", Resolvers.at(day.plusDays(1), LocalTime.of(9, 0), zone));
        // Pending on its own day (and any later one), complete from the next.
        transfer.put("transferStatus", daysAgo < 1 ? "Pending" : "Complete");
        transfer.put("timeZone", t.get("timeZone"));
        transfer.put("locationId", t.get("locationId"));
        return transfer;
    }

    static Map<String, Object> pending(Store store, Object customerId) {
        List<Object> pending = new ArrayList<>();
        long total = 0;
        String currency = null;
        for (Map<String, Object> transfer : transfers(store, customerId)) {
            if (!"Pending".equals(transfer.get("transferStatus"))) continue;
            pending.add(transfer);
            total += (Long) transfer.get("totalSettledAmount");
            currency = (String) transfer.get("currencyIsoCode");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("totalAmount", total);
        out.put("currencyIsoCode", currency);
        out.put("transfers", pending);
        return out;
    }

    /** Completed transfers by month, one month a page; the cursor names the next (older) month. */
    static Map<String, Object> complete(Store store, Object customerId, Object cursor) {
        TreeMap<String, List<Map<String, Object>>> byMonth = new TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> transfer : transfers(store, customerId)) {
            if (!"Complete".equals(transfer.get("transferStatus"))) continue;
            byMonth.computeIfAbsent(transfer.get("paymentDateTime").toString().substring(0, 7), k -> new ArrayList<>()).add(transfer);
        }
        String month = cursor == null ? (byMonth.isEmpty() ? null : byMonth.firstKey()) : cursor.toString();
        List<Object> aggregates = new ArrayList<>();
        if (month != null && byMonth.containsKey(month)) {
            long total = 0;
            for (Map<String, Object> transfer : byMonth.get(month)) total += (Long) transfer.get("totalSettledAmount");
            Map<String, Object> aggregate = new LinkedHashMap<>();
            aggregate.put("totalAmount", total);
            aggregate.put("month", Integer.parseInt(month.substring(5, 7)));
            aggregate.put("year", Integer.parseInt(month.substring(0, 4)));
            aggregate.put("currencyIsoCode", byMonth.get(month).get(0).get("currencyIsoCode"));
            aggregate.put("transfers", byMonth.get(month));
            aggregates.add(aggregate);
        }
        String next = month == null ? null : byMonth.higherKey(month);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("hasMorePage", next != null);
        out.put("cursor", next);
        out.put("monthlyAggregates", aggregates);
        return out;
    }

    static Map<String, Object> details(Store store, Object customerId, Object paymentOrderId) {
        for (Map<String, Object> transfer : transfers(store, customerId)) {
            if (Store.same(transfer.get("paymentOrderId"), paymentOrderId)) return transfer;
        }
        throw new IllegalArgumentException("No such transfer " + paymentOrderId);
    }

    static Map<String, Object> reference(Store store, Map<String, Object> arguments) {
        Map<String, Object> location = store.find("locations", "locationId", arguments.get("locationId"));
        if (location == null || !Store.same(location.get("customerId"), arguments.get("customerId"))) return null;
        location.put("transferReference", arguments.get("reference"));
        return location;
    }

    /** Writes the matching transactions as CSV; the answer is where the server serves it. */
    static Map<String, Object> export(Store store, Map<String, Object> filters) {
        LocalDate today = LocalDate.now();
        StringBuilder csv = new StringBuilder("transactionId,locationId,dateTime,type,outcome,scheme,amount,currency\n");
        for (Map<String, Object> t : store.collection("transactions")) {
            if (!Resolvers.matches(store, t, filters, today)) continue;
            Map<String, Object> status = Resolvers.map(t.get("displayStatus"));
            csv.append(String.join(",", String.valueOf(t.get("transactionId")), String.valueOf(t.get("locationId")),
                String.valueOf(t.get("transactionDateTime")), String.valueOf(status.get("type")), String.valueOf(status.get("outcome")),
                String.valueOf(t.get("scheme")), String.valueOf(t.get("amount")), String.valueOf(t.get("currency")))).append('\n');
        }
        String name = "transactions-" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(java.time.LocalDateTime.now(ZoneOffset.UTC)) + ".csv";
        store.files().put(name, csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "ExportCsvResponse");
        out.put("path", store.baseUrl + "files/" + name);
        return out;
    }
}
