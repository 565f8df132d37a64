// Stand-in for the app's GraphQL backend, which can't be had here: the root fields that compute or change
// something, written out against the Store (the rest are the seed's "roots").
package standin.backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class Resolvers {
    private Resolvers() {
    }

    static void register(Store store) {
        // The seed dates its transactions in days before today, so that every date range has some.
        for (Map<String, Object> t : store.collection("transactions")) {
            // A transaction never changed since it was taken was last updated when it was taken.
            dated(store, t, t.get("lastUpdateDateTime") == null ? new String[]{"transactionDateTime", "lastUpdateDateTime"} : new String[]{"transactionDateTime"});
            if (t.get("lastUpdateDateTime") == null) t.put("lastUpdateDateTime", t.get("transactionDateTime"));
        }
        Map<String, Object> spending = store.object("spending");
        for (Object item : spending == null ? List.of() : list(spending.get("transactions"))) dated(store, map(item), "transaction_date_time");
        // The card account began this year, on the seed's day of it (or on the year's first day while that is still to
        // come), so that the statements list this year's months by themselves on any day.
        if (spending != null && spending.get("user_info") instanceof Map) {
            Map<String, Object> user = map(spending.get("user_info"));
            LocalDate start = LocalDate.parse(user.get("start_date").toString().substring(0, 10)).withYear(LocalDate.now().getYear());
            // As a UTC date-time, the form the app's statements date picker reads it in.
            user.put("start_date", (start.isAfter(LocalDate.now()) ? LocalDate.now().withDayOfYear(1) : start) + "T00:00:00Z");
        }
        TeamResolvers.register(store);
        TransferResolvers.register(store);
        PaymentResolvers.register(store);
        DeviceResolvers.register(store);
        OrderResolvers.register(store);
        FundingResolvers.register(store);
        AccountResolvers.register(store);
        store.register("searchTransactions", (s, a) -> searchTransactions(s, map(a.get("search"))));
        store.register("transaction", (s, a) -> known(transaction(s, a), "No such transaction at this location"));
        store.register("refundTransaction", (s, a) -> refund(s, a));
        store.register("f2fRefundTransaction", (s, a) -> refund(s, a, "TransactionF2fRefunded"));
        store.register("reverseTransaction", (s, a) -> operate(s, a, "Reversed", "TransactionReversed"));
        store.register("releasePreAuth", (s, a) -> operate(s, a, "Released", "PreAuthReleased"));
        store.register("collectPreAuth", (s, a) -> collect(s, a));
        store.register("sendReceipt", (s, a) -> sendReceipt(s, a));
        store.register("createReceiptToken", (s, a) -> receiptToken(s, a));
        store.register("updateLocationNickname", (s, a) -> nickname(s, a));
    }

    /**
     * Turns a seed item's "daysAgo" and "at" (a time of day) into an ISO date-time under each given field. The day and
     * time are those of the item's time zone (a transaction's location's, which the app shows its times in) or else the
     * device's, written with its offset. The store keeps them so that redate can date them again on a later day.
     */
    static void dated(Store store, Map<String, Object> item, String... fields) {
        Object daysAgo = item.remove("daysAgo");
        Object at = item.remove("at");
        if (daysAgo == null) return;
        Dated dated = new Dated(item, ((Number) daysAgo).longValue(), LocalTime.parse(at.toString()), fields);
        store.dated.add(dated);
        dated.on(LocalDate.now(store.clock.withZone(zone(item))));
    }

    /** A seed item dated in days before today: the fields that hold its date-time, and the day it was dated on. */
    static final class Dated {
        final Map<String, Object> item;
        final long daysAgo;
        final LocalTime at;
        final String[] fields;
        LocalDate today;
        String when;

        Dated(Map<String, Object> item, long daysAgo, LocalTime at, String[] fields) {
            this.item = item;
            this.daysAgo = daysAgo;
            this.at = at;
            this.fields = fields;
        }

        /** Dates the item as of [day]; a field that no longer holds the date it was given (changed since) keeps its value. */
        void on(LocalDate day) {
            ZoneId zone = zone(item);
            String next = at(day.minusDays(daysAgo), at, zone);
            for (String field : fields) if (when == null || when.equals(item.get(field))) item.put(field, next);
            today = day;
            when = next;
        }
    }

    /**
     * Dates the seed's items again once the day in their time zone has changed since they were dated (a run that goes
     * past midnight), so that they stay the same days before today at the same times: today's items stay today's.
     */
    static void redate(Store store) {
        for (Dated dated : store.dated) {
            LocalDate today = LocalDate.now(store.clock.withZone(zone(dated.item)));
            if (!today.equals(dated.today)) dated.on(today);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value == null ? Map.of() : (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value == null ? null : (List<Object>) value;
    }

    static LocalDateTime time(Map<String, Object> transaction) {
        return OffsetDateTime.parse(String.valueOf(transaction.get("transactionDateTime"))).atZoneSameInstant(zone(transaction)).toLocalDateTime();
    }

    /** The time zone of an item: its own "timeZone" (a transaction's location's), or else the device's. */
    static ZoneId zone(Map<String, Object> item) {
        return item.get("timeZone") == null ? ZoneId.systemDefault() : ZoneId.of(item.get("timeZone").toString());
    }

    /** A day's time in a zone, written with its offset. */
    static String at(LocalDate day, LocalTime time, ZoneId zone) {
        return day.atTime(time).atZone(zone).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** The device's day and time (its time zone is the business's, the one "today" is counted in) of an ISO date-time. */
    static LocalDateTime local(Object dateTime) {
        String text = String.valueOf(dateTime);
        try {
            return OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        } catch (java.time.format.DateTimeParseException e) {
            // One without its offset (or with one written +hhmm) is read as the device's own.
            return LocalDateTime.parse(text.substring(0, 19));
        }
    }

    /** The first and last day that a date range preset (or Custom with fromDate/toDate) covers. */
    static LocalDate[] days(Map<String, Object> filters, LocalDate today) {
        String range = String.valueOf(filters.getOrDefault("dateRange", "Today"));
        // The payments send the DateRange enum (ThisWeek); the transactions list sends its range in lower case (thisweek).
        switch (range.toLowerCase(java.util.Locale.ROOT)) {
            case "yesterday": return new LocalDate[]{today.minusDays(1), today.minusDays(1)};
            case "thisweek": return new LocalDate[]{today.with(DayOfWeek.MONDAY), today};
            case "lastweek": return new LocalDate[]{today.with(DayOfWeek.MONDAY).minusWeeks(1), today.with(DayOfWeek.MONDAY).minusDays(1)};
            case "thismonth": return new LocalDate[]{today.withDayOfMonth(1), today};
            case "lastmonth": return new LocalDate[]{today.withDayOfMonth(1).minusMonths(1), today.withDayOfMonth(1).minusDays(1)};
            case "last3month": case "lastthreemonths": return new LocalDate[]{today.withDayOfMonth(1).minusMonths(3), today};
            case "thisyear": return new LocalDate[]{today.withDayOfYear(1), today};
            case "lastyear": return new LocalDate[]{today.withDayOfYear(1).minusYears(1), today.withDayOfYear(1).minusDays(1)};
            case "custom": return new LocalDate[]{
                filters.get("fromDate") == null ? LocalDate.MIN : LocalDate.parse(filters.get("fromDate").toString().substring(0, 10)),
                filters.get("toDate") == null ? today : LocalDate.parse(filters.get("toDate").toString().substring(0, 10))};
            default: return new LocalDate[]{today, today};
        }
    }

    static boolean in(Object wanted, Object value) {
        List<Object> values = list(wanted);
        if (values == null || values.isEmpty()) return true;
        for (Object candidate : values) if (Store.same(candidate, value)) return true;
        return false;
    }

    /**
     * The day a time counts for under a from-to time window, or null when the window leaves it out. Like a banking
     * window (a business day's cut-off), a window whose end is at or before its start runs past midnight and ends on its
     * day: from its start on, a time counts for the next day (17:00-17:00 is 17:00 the day before to 17:00); an end of
     * 00:00 is its day's own midnight (00:00-00:00 is the whole day).
     */
    static LocalDate windowDay(LocalDateTime when, Object fromTime, Object toTime) {
        LocalTime time = when.toLocalTime();
        LocalTime from = fromTime == null ? LocalTime.MIN : LocalTime.parse(fromTime.toString());
        LocalTime to = toTime == null ? LocalTime.MAX : LocalTime.parse(toTime.toString());
        if (to.equals(LocalTime.MIDNIGHT)) to = LocalTime.MAX;
        if (!to.isAfter(from)) return !time.isBefore(from) ? when.toLocalDate().plusDays(1) : time.isBefore(to) ? when.toLocalDate() : null;
        return time.isBefore(from) || time.isAfter(to) ? null : when.toLocalDate();
    }

    /** A filter's values, where one of them is a group's (all pre-auths, all card machines) with the group's members too. */
    static List<Object> group(Object wanted, String group, String... members) {
        List<Object> values = list(wanted);
        if (values == null || !values.contains(group)) return values;
        List<Object> out = new ArrayList<>(values);
        out.addAll(List.of(members));
        return out;
    }

    /** Whether a transaction passes the search filters of a TransactionSearchInput: at one of the business's locations, and each filter given. */
    static boolean matches(Store store, Map<String, Object> t, Map<String, Object> filters, LocalDate today) {
        if (filters.get("customerId") != null) {
            Map<String, Object> location = store.find("locations", "locationId", t.get("locationId"));
            if (location == null || !Store.same(location.get("customerId"), filters.get("customerId"))) return false;
        }
        if (!in(filters.get("locationIds"), t.get("locationId"))) return false;
        LocalDateTime when = time(t);
        LocalDate[] days = days(filters, t.get("timeZone") == null ? today : LocalDate.now(store.clock.withZone(zone(t))));
        LocalDate day = windowDay(when, filters.get("fromTime"), filters.get("toTime"));
        if (day == null || day.isBefore(days[0]) || day.isAfter(days[1])) return false;
        Map<String, Object> status = map(t.get("displayStatus"));
        if (!in(filters.get("transactionTypes"), status.get("type"))) return false;
        if (!in(filters.get("outcomes"), status.get("outcome"))) return false;
        if (!in(group(filters.get("transactionStatuses"), "AllPreAuth", "Uncollected", "Collected", "Released", "Expired"), t.get("status"))) return false;
        if (!in(filters.get("schemes"), t.get("scheme"))) return false;
        if (!in(filters.get("cardTypes"), t.get("cardType"))) return false;
        if (!in(group(filters.get("sourceTypes"), "DorvoNexAll", "DorvoNex", "TapToPayOnIPhone", "DojoPocket"), t.get("source"))) return false;
        if (!in(filters.get("dorvoNexTerminalIds"), map(t.get("dorvoNex")).get("terminalId"))) return false;
        if (filters.get("dcc") != null && Boolean.TRUE.equals(filters.get("dcc")) != (t.get("dcc") != null)) return false;
        Object text = filters.get("searchText");
        if (text != null && !text.toString().isEmpty()) {
            String needle = text.toString().toLowerCase();
            boolean found = false;
            for (String field : new String[]{"transactionId", "maskedPAN", "merchantOrderNumber", "authorisationCode", "amount"}) {
                if (String.valueOf(t.get(field)).toLowerCase().contains(needle)) found = true;
            }
            if (!found) return false;
        }
        return true;
    }

    static long amount(Map<String, Object> t, String field) {
        Object value = t.get(field);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /** Net sales counts authorised sales in and refunds out; declined and reversed ones count for nothing. */
    static long net(Map<String, Object> t) {
        Map<String, Object> status = map(t.get("displayStatus"));
        if (!"Authorised".equals(status.get("outcome"))) return 0;
        if ("Refund".equals(status.get("type"))) return -amount(t, "amount");
        if ("Sale".equals(status.get("type")) || "Collection".equals(status.get("type"))) return amount(t, "amount");
        return 0;
    }

    static Map<String, Object> totals(List<Map<String, Object>> transactions, String currency) {
        long count = 0, netSales = 0, cashBackCount = 0, totalCashback = 0, gratuityCount = 0, totalGratuity = 0;
        long refundCount = 0, totalRefund = 0, salesCount = 0, totalSales = 0;
        for (Map<String, Object> t : transactions) {
            Map<String, Object> status = map(t.get("displayStatus"));
            boolean authorised = "Authorised".equals(status.get("outcome"));
            // The sales (and their cashback and gratuity) are those net sales counts in: authorised sales and collections.
            boolean sale = authorised && ("Sale".equals(status.get("type")) || "Collection".equals(status.get("type")));
            count++;
            netSales += net(t);
            if (sale && amount(t, "cashbackAmount") > 0) { cashBackCount++; totalCashback += amount(t, "cashbackAmount"); }
            if (sale && amount(t, "gratuityAmount") > 0) { gratuityCount++; totalGratuity += amount(t, "gratuityAmount"); }
            if (authorised && "Refund".equals(status.get("type"))) { refundCount++; totalRefund += amount(t, "amount"); }
            if (sale) { salesCount++; totalSales += amount(t, "amount"); }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", count);
        out.put("netSales", netSales);
        out.put("cashBackCount", cashBackCount);
        out.put("totalCashback", totalCashback);
        out.put("gratuityCount", gratuityCount);
        out.put("totalGratuity", totalGratuity);
        out.put("refundCount", refundCount);
        out.put("totalRefund", totalRefund);
        out.put("salesCount", salesCount);
        out.put("totalSales", totalSales);
        out.put("currencyCode", currency);
        return out;
    }

    /** One page of matching transactions, newest first, grouped by day; the cursors are offsets. */
    static Map<String, Object> searchTransactions(Store store, Map<String, Object> search) {
        Map<String, Object> filters = map(search.get("filters"));
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> t : store.collection("transactions")) if (matches(store, t, filters, today)) found.add(t);
        found.sort(Comparator.comparing(Resolvers::time).reversed());
        int size = search.get("pageSize") instanceof Number ? ((Number) search.get("pageSize")).intValue() : 50;
        // The list pages back in time: the before cursor is where the older transactions go on, the after cursor goes back.
        int from = search.get("beforeCursor") != null ? Integer.parseInt(search.get("beforeCursor").toString()) : 0;
        if (search.get("afterCursor") != null) from = Math.max(0, Integer.parseInt(search.get("afterCursor").toString()) - size);
        List<Map<String, Object>> page = found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()));
        String currency = found.isEmpty() ? "GBP" : String.valueOf(found.get(0).get("currency"));
        Map<LocalDate, List<Map<String, Object>>> byDay = new TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> t : page) byDay.computeIfAbsent(time(t).toLocalDate(), d -> new ArrayList<>()).add(t);
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Map<String, Object>>> day : byDay.entrySet()) {
            Map<String, Object> sums = totals(day.getValue(), currency);
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("date", day.getKey().toString());
            group.put("count", sums.get("count"));
            group.put("netSales", sums.get("netSales"));
            group.put("cashBackCount", sums.get("cashBackCount"));
            group.put("transactions", day.getValue());
            groups.add(group);
        }
        Map<String, Object> cursors = new LinkedHashMap<>();
        cursors.put("before", from + size < found.size() ? String.valueOf(from + size) : null);
        cursors.put("after", from > 0 ? String.valueOf(from) : null);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("transactionDateGroups", groups);
        out.put("searchTotals", totals(found, currency));
        out.put("cursors", cursors);
        return out;
    }

    /** A root field that the operations read as never null: what the store holds, else a GraphQL error. */
    static Map<String, Object> known(Map<String, Object> value, String message) {
        if (value == null) throw new IllegalArgumentException(message);
        return value;
    }

    static Map<String, Object> transaction(Store store, Map<String, Object> arguments) {
        Map<String, Object> t = store.find("transactions", "transactionId", arguments.get("transactionId"));
        return t != null && Store.same(t.get("locationId"), arguments.get("locationId")) ? t : null;
    }

    static Map<String, Object> failed(String outcome) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "FailedTransactionOperation");
        out.put("failedOutcome", outcome);
        return out;
    }

    static Map<String, Object> done(String typename) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", typename);
        out.put("outcome", "SUCCESSFUL");
        return out;
    }

    /** A new transaction that follows another in its history (a refund or a collection). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> follow(Store store, Map<String, Object> original, String type, long amount) {
        Map<String, Object> next = new LinkedHashMap<>(original);
        next.put("transactionId", "tx-" + UUID.randomUUID().toString().substring(0, 8));
        next.put("amount", amount);
        next.put("transactionDateTime", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString() + "Z");
        next.put("lastUpdateDateTime", next.get("transactionDateTime"));
        original.put("lastUpdateDateTime", next.get("transactionDateTime"));
        Map<String, Object> status = new LinkedHashMap<>(map(original.get("displayStatus")));
        status.put("type", type);
        status.put("outcome", "Authorised");
        next.put("displayStatus", status);
        next.put("transactionHistory", new ArrayList<>());
        store.collection("transactions").add(next);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("amount", amount);
        entry.put("outcome", "Authorised");
        entry.put("transactionDateTime", next.get("transactionDateTime"));
        entry.put("transactionId", next.get("transactionId"));
        entry.put("type", type);
        List<Object> history = (List<Object>) original.computeIfAbsent("transactionHistory", k -> new ArrayList<>());
        history.add(entry);
        return next;
    }

    /** Refunds up to what is left of an authorised sale; the sale's refund status and balance follow. */
    static Map<String, Object> refund(Store store, Map<String, Object> arguments) {
        return refund(store, arguments, "TransactionRefunded");
    }

    /** A refund, answered under the typename of the mutation's success (a face-to-face refund has its own). */
    static Map<String, Object> refund(Store store, Map<String, Object> arguments, String typename) {
        Map<String, Object> t = transaction(store, arguments);
        long amount = ((Number) arguments.get("amount")).longValue();
        long left = t == null ? 0 : t.get("remainingBalance") instanceof Number ? amount(t, "remainingBalance") : amount(t, "amount");
        Map<String, Object> status = t == null ? Map.of() : map(t.get("displayStatus"));
        if (t == null || !"Authorised".equals(status.get("outcome")) || amount <= 0 || amount > left) return failed("DECLINED");
        Map<String, Object> refund = follow(store, t, "Refund", amount);
        // A refund is listed under the Refunded status and offers no refund or reversal of its own (as the seed's do).
        refund.put("status", "Refunded");
        settled(refund);
        Map<String, Object> reason = new LinkedHashMap<>();
        reason.put("reason", arguments.get("refundReason"));
        reason.put("notes", arguments.get("notes"));
        reason.put("previousTransactionId", t.get("transactionId"));
        refund.put("refund", reason);
        t.put("remainingBalance", left - amount);
        status.put("refundStatus", left - amount == 0 ? "Full" : "Partial");
        return done(typename);
    }

    /** Reverses an authorised transaction or releases a pre-auth: its outcome or pre-auth status changes. */
    static Map<String, Object> operate(Store store, Map<String, Object> arguments, String result, String typename) {
        Map<String, Object> t = transaction(store, arguments);
        if (t == null) return failed("FAILED");
        Map<String, Object> status = map(t.get("displayStatus"));
        if (result.equals("Reversed")) {
            if (!"Authorised".equals(status.get("outcome"))) return failed("DECLINED");
            status.put("outcome", "Reversed");
            status.put("isReversed", true);
            // The transactions filter's Reversed status lists it; its summary no longer offers a refund or reversal.
            t.put("status", "Reversed");
            settled(t);
        } else {
            if (!"PreAuth".equals(status.get("type")) || !"Uncollected".equals(status.get("preAuthStatus"))) return failed("DECLINED");
            status.put("preAuthStatus", "Released");
            t.put("status", "Released");
        }
        return done(typename);
    }

    /** A transaction's flags (a copy: a refund shares its sale's) with neither a refund nor a reversal offered. */
    static void settled(Map<String, Object> t) {
        Map<String, Object> flags = new LinkedHashMap<>(map(t.get("flags")));
        flags.put("showRefund", false);
        flags.put("showReversal", false);
        t.put("flags", flags);
    }

    /** Collects up to the pre-authorised amount: a collection follows, the pre-auth is (partly) collected. */
    static Map<String, Object> collect(Store store, Map<String, Object> arguments) {
        Map<String, Object> t = transaction(store, arguments);
        long amount = ((Number) arguments.get("amount")).longValue();
        Map<String, Object> status = t == null ? Map.of() : map(t.get("displayStatus"));
        if (t == null || !"Uncollected".equals(status.get("preAuthStatus")) || amount <= 0 || amount > amount(t, "amount")) {
            return failed("DECLINED");
        }
        Map<String, Object> collection = follow(store, t, "Collection", amount);
        status.put("preAuthStatus", amount == amount(t, "amount") ? "FullyCollected" : "PartiallyCollected");
        t.put("status", "Collected");
        // The collection (a copy of the pre-auth as it was) stands as the pre-auth now does: collected, not uncollected.
        collection.put("status", "Collected");
        map(collection.get("displayStatus")).put("preAuthStatus", status.get("preAuthStatus"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "PreAuthCollected");
        out.put("outcome", "SUCCESSFUL");
        return out;
    }

    /** Emails a transaction's receipt: kept under "sentReceipts" (transaction, location, address); an error for none. */
    static boolean sendReceipt(Store store, Map<String, Object> arguments) {
        known(transaction(store, arguments), "No such transaction at this location");
        Map<String, Object> sent = new LinkedHashMap<>();
        sent.put("transactionId", arguments.get("transactionId"));
        sent.put("locationId", arguments.get("locationId"));
        sent.put("emailAddress", arguments.get("emailAddress"));
        store.collection("sentReceipts").add(sent);
        return true;
    }

    static Map<String, Object> receiptToken(Store store, Map<String, Object> arguments) {
        Map<String, Object> transaction = transaction(store, arguments);
        if (transaction == null) throw new IllegalArgumentException("No such transaction at this location");
        String token = UUID.randomUUID().toString();
        store.files().put("receipts/" + token, ("Receipt for " + transaction.get("transactionId") + ": " + transaction.get("amount") + " " + transaction.get("currency")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("token", token);
        out.put("receiptUrl", store.baseUrl + "files/receipts/" + token);
        out.put("expireAt", LocalDateTime.now(ZoneOffset.UTC).plusDays(1).withNano(0) + "Z");
        return out;
    }

    static Map<String, Object> nickname(Store store, Map<String, Object> arguments) {
        Map<String, Object> location = store.find("locations", "locationId", arguments.get("locationId"));
        if (location == null) return DeviceResolvers.failure("FailedLocationNicknameUpdate", "No such location");
        location.put("nickname", arguments.get("nickname"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "LocationNicknameUpdated");
        out.put("location", location);
        return out;
    }
}
