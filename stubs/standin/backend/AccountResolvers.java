// Stand-in for the app's GraphQL backend, which can't be had here: PCI compliance, invoices, notification and
// contact preferences, and the smaller forms (pay-by-QR intake, queues and bookings, bank account check, new
// transactions poll).
package standin.backend;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountResolvers {
    private AccountResolvers() {
    }

    static void register(Store store) {
        store.register("Customer.pciCompliance", (s, a) -> pci(s, s.find("customers", "customerId", a.get("customerId"))));
        store.register("supportedEpos", (s, a) -> s.collection("supportedEpos"));
        store.register("confirmPciCompliance", (s, a) -> confirmPci(s, a.get("customerId")));
        store.register("pciComplianceDocumentSignedUrl", (s, a) -> pciDocument(s, a.get("customerId"), a.get("pciDocumentType")));
        store.register("billingLocationInvoices", (s, a) -> invoices(s, a.get("customerId")));
        store.register("billingInvoiceSignedUrl", (s, a) -> invoiceUrl(s, a.get("locationId"), a.get("invoiceId")));
        store.register("getUserPushPreferences", (s, a) -> pushPreferences(s, a.get("marketId")));
        store.register("setUserPushPreference", (s, a) -> setPushPreference(s, a));
        store.register("contactPreferences", (s, a) -> contactPreferences(s, a.get("customerId")));
        store.register("setContactPreferences", (s, a) -> setContactPreferences(s, a));
        // The pay-by-QR intake answers with the reference of the kept form.
        store.register("submitCyteVioIntakeForm", (s, a) -> keep(s, "cyteVioForms", Resolvers.map(a.get("cyteVioIntakeForm")), "ContactEmail")
            ? "intake-" + s.collection("cyteVioForms").size() : null);
        store.register("submitQueueBookingsForm", (s, a) -> keep(s, "queueBookingForms", Resolvers.map(a.get("queueBookingForm")), "email"));
        store.register("queueBookingEligibility", (s, a) -> eligible(s, a.get("customerId")));
        store.register("validateBankAccount", (s, a) -> validate(s, a.get("customerId"), Resolvers.map(a.get("bankAccountInput"))));
        store.register("pollTransactionsSearch", (s, a) -> newTransactions(s, Resolvers.map(a.get("search"))));
    }

    /** The customer's PCI state, with the days left to its due date. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> pci(Store store, Map<String, Object> customer) {
        Map<String, Object> pci = (Map<String, Object>) customer.get("pciState");
        if (pci == null) return null;
        Map<String, Object> out = new LinkedHashMap<>(pci);
        out.put("__typename", "PCICompliance");
        out.put("daysToExpiration", ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(pci.get("dueDate").toString())));
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> confirmPci(Store store, Object customerId) {
        Map<String, Object> customer = store.find("customers", "customerId", customerId);
        Map<String, Object> pci = customer == null ? null : (Map<String, Object>) customer.get("pciState");
        Map<String, Object> out = new LinkedHashMap<>();
        if (pci == null || "Compliant".equals(pci.get("status"))) {
            out.put("__typename", "FailedPCIUpdate");
            out.put("errorType", pci == null ? "SomethingWentWrong" : "StatusAlreadyCompliant");
            out.put("message", pci == null ? "No such business" : "This business is already PCI compliant");
            return out;
        }
        LocalDate today = LocalDate.now();
        pci.put("status", "Compliant");
        pci.put("pciAgree", true);
        pci.put("pciComplete", true);
        pci.put("lastCompletionDate", today.toString());
        pci.put("dueDate", today.plusYears(1).toString());
        return pci(store, customer);
    }

    static Map<String, Object> pciDocument(Store store, Object customerId, Object type) {
        // The business's PCI state lists the documents it has.
        Map<String, Object> customer = store.find("customers", "customerId", customerId);
        Map<String, Object> document = null;
        for (Object item : customer == null ? List.of() : Resolvers.list(Resolvers.map(customer.get("pciState")).get("documents"))) {
            if (Store.same(Resolvers.map(item).get("type"), type)) document = Resolvers.map(item);
        }
        if (document == null) throw new IllegalArgumentException("This business has no " + type + " document");
        String name = "pci/" + type + ".pdf";
        String title = "DataSecurityPolicy".equals(type) ? "Data security policy" : "P2PE instruction manual";
        store.files().putIfAbsent(name, title.getBytes(StandardCharsets.UTF_8));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "PciSignedUrl");
        out.put("signedUrl", store.baseUrl + "files/" + name);
        return out;
    }

    static Map<String, Object> invoices(Store store, Object customerId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> invoice : store.collection("invoices")) {
            Map<String, Object> location = store.find("locations", "locationId", invoice.get("locationId"));
            if (location != null && Store.same(location.get("customerId"), customerId)) out.add(invoice);
        }
        return Map.of("billingLocationInvoices", out);
    }

    static Object invoiceUrl(Store store, Object locationId, Object invoiceId) {
        Map<String, Object> invoice = store.find("invoices", "invoiceId", invoiceId);
        if (invoice == null || !Store.same(invoice.get("locationId"), locationId)) return null;
        String name = "invoices/" + invoice.get("fileName");
        store.files().putIfAbsent(name, ("Invoice " + invoiceId + ": " + invoice.get("due") + " " + invoice.get("currency")).getBytes(StandardCharsets.UTF_8));
        return store.baseUrl + "files/" + name;
    }

    static Map<String, Object> pushPreferences(Store store, Object marketId) {
        Map<String, Object> prefs = store.find("pushPreferences", "marketId", marketId);
        if (prefs == null) {
            prefs = new LinkedHashMap<>();
            prefs.put("marketId", marketId);
            for (String name : new String[]{"preferenceServiceAlerts", "preferenceTipsAndNews", "preferenceOffersAndPromotions", "preferenceFeedbackAndSurveys"}) prefs.put(name, true);
            store.collection("pushPreferences").add(prefs);
        }
        return prefs;
    }

    static boolean setPushPreference(Store store, Map<String, Object> arguments) {
        String name = String.valueOf(arguments.get("preference"));
        if (!name.startsWith("preference")) name = "preference" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        Map<String, Object> prefs = pushPreferences(store, arguments.get("marketId"));
        if (!prefs.containsKey(name)) return false;
        prefs.put(name, arguments.get("value"));
        return true;
    }

    static List<Object> contactPreferences(Store store, Object customerId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> pref : store.collection("contactPreferences")) if (Store.same(pref.get("customerId"), customerId)) out.add(pref);
        return out;
    }

    static List<Object> setContactPreferences(Store store, Map<String, Object> arguments) {
        Object customerId = arguments.get("customerId");
        for (Object item : Resolvers.list(arguments.get("preferences"))) {
            Map<String, Object> input = Resolvers.map(item);
            Map<String, Object> pref = null;
            for (Map<String, Object> p : store.collection("contactPreferences")) {
                if (Store.same(p.get("customerId"), customerId) && Store.same(p.get("type"), input.get("type"))) pref = p;
            }
            if (pref == null) {
                pref = new LinkedHashMap<>();
                pref.put("customerId", customerId);
                pref.put("type", input.get("type"));
                store.collection("contactPreferences").add(pref);
            }
            pref.put("channel", input.get("channel"));
            pref.put("value", input.get("value"));
            // A category's switch sends no locations (the app keeps the category's locations across it); the location
            // picker sends the ones chosen. So an empty list leaves the stored locations as they are.
            List<Object> sent = Resolvers.list(input.get("enabledLocationIds"));
            if (sent != null && !sent.isEmpty() || !pref.containsKey("enabledLocationIds")) pref.put("enabledLocationIds", sent == null ? new ArrayList<>() : sent);
        }
        return contactPreferences(store, customerId);
    }

    /** Keeps a submitted form; a form without its contact email is refused. */
    static boolean keep(Store store, String collection, Map<String, Object> form, String required) {
        if (form.get(required) == null || form.get(required).toString().isBlank()) return false;
        Map<String, Object> copy = new LinkedHashMap<>(form);
        copy.put("submittedAt", LocalDateTime.now(ZoneOffset.UTC).withNano(0) + "Z");
        store.collection(collection).add(copy);
        return true;
    }

    static boolean eligible(Store store, Object customerId) {
        Map<String, Object> customer = store.find("customers", "customerId", customerId);
        return customer != null && "GB".equals(customer.get("marketId"));
    }

    /** A UK sort code has 6 digits and an account number 8; the name is matched against the business's accounts. */
    static Map<String, Object> validate(Store store, Object customerId, Map<String, Object> input) {
        String sortCode = String.valueOf(input.get("sortCode")).replaceAll("[-\\s]", "");
        String number = String.valueOf(input.get("accountNumber")).replaceAll("\\s", "");
        Map<String, Object> result = new LinkedHashMap<>();
        if (!sortCode.matches("\\d{6}") || !number.matches("\\d{8}")) {
            result.put("isValid", false);
            result.put("verificationResult", null);
            return result;
        }
        Map<String, Object> match = new LinkedHashMap<>();
        match.put("matched", false);
        match.put("reasonCode", "ACNS");
        match.put("name", null);
        for (Map<String, Object> account : store.collection("bankAccounts")) {
            if (!Store.same(account.get("customerId"), customerId) || !Store.same(account.get("sortCode"), sortCode) || !Store.same(account.get("accountNumber"), number)) continue;
            boolean same = String.valueOf(account.get("accountName")).equalsIgnoreCase(String.valueOf(input.get("accountName")).trim());
            match.put("matched", same);
            match.put("reasonCode", same ? "N_A" : "ANNM");
            match.put("name", same ? null : account.get("accountName"));
        }
        result.put("isValid", true);
        result.put("verificationResult", match);
        return result;
    }

    /** How many matching transactions came after the time the list was loaded. */
    static Map<String, Object> newTransactions(Store store, Map<String, Object> search) {
        Map<String, Object> filters = Resolvers.map(search.get("filters"));
        LocalDateTime since = search.get("searchDateTime") == null ? LocalDateTime.MIN
            : Resolvers.local(search.get("searchDateTime"));
        boolean any = false;
        for (Map<String, Object> t : store.collection("transactions")) {
            any |= Resolvers.matches(store, t, filters, LocalDate.now()) && Resolvers.local(t.get("transactionDateTime")).isAfter(since);
        }
        return Map.of("newTransactions", any);
    }
}
