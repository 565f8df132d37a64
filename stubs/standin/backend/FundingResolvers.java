// Stand-in for the app's GraphQL backend, which can't be had here: business funding (lead, flexible offers,
// application, offer acceptance, contract) and the open-banking account verification that an application
// may rest on. Each business has one funding state in "fundingStates"; every change bumps its version, which
// the state-change poll compares.
package standin.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class FundingResolvers {
    private FundingResolvers() {
    }

    /** Fee factor and share of daily takings taken for each offer. */
    private static final double[][] OFFERS = {{1.10, 0.10}, {1.13, 0.15}, {1.16, 0.20}};

    static void register(Store store) {
        store.register("businessFundingStateV2", (s, a) -> state(s, a.get("customerId")));
        store.register("submitBusinessFundingLeadV2", (s, a) -> lead(s, a.get("customerId")));
        store.register("calculateFlexOffers", (s, a) -> calculate(s, a.get("customerId"), Resolvers.map(a.get("calculateFlexOffersRequest"))));
        store.register("submitBusinessFundingApplicationV3", (s, a) -> apply(s, a.get("customerId"), Resolvers.map(a.get("submitApplicationRequest"))));
        store.register("acceptOffer", (s, a) -> accept(s, a.get("customerId"), Resolvers.map(a.get("acceptOfferRequest"))));
        store.register("signContract", (s, a) -> sign(s, a.get("customerId"), a.get("leadId")));
        store.register("contractDocument", (s, a) -> contract(s, a.get("customerId"), a.get("leadId")));
        store.register("pollBusinessFundingStateChange", (s, a) -> poll(s, a.get("customerId")));
        store.register("cancelAccountVerificationAndLead", (s, a) -> cancel(s, a.get("customerId"), a.get("leadId")));
        store.register("institutions", (s, a) -> s.collection("institutions"));
        store.register("initiateAccountVerification", (s, a) -> initiate(s, a));
        store.register("accountVerification", (s, a) -> verification(s, a.get("customerId")));
        store.register("confirmAccountVerificationConsent", (s, a) -> consent(s, a.get("customerId")));
        store.register("retrieveAccountTransactions", (s, a) -> retrieve(s, a.get("customerId"), a.get("accountId")));
        store.register("uploadBusinessFundingDocument", (s, a) -> upload(s, a.get("customerId"), Resolvers.map(a.get("file"))));
        store.register("deleteBusinessFundingDocument", (s, a) -> deleteDocument(s, a.get("customerId"), a.get("documentId")));
    }

    static Map<String, Object> funding(Store store, Object customerId) {
        Map<String, Object> state = store.find("fundingStates", "customerId", customerId);
        if (state == null) {
            state = new LinkedHashMap<>();
            state.put("customerId", customerId);
            state.put("status", "InEligible");
            state.put("offers", new ArrayList<>());
            state.put("version", 0L);
            store.collection("fundingStates").add(state);
        }
        return state;
    }

    static Map<String, Object> changed(Map<String, Object> state, String status) {
        state.put("status", status);
        state.put("lastUpdated", LocalDateTime.now(ZoneOffset.UTC).withNano(0) + "Z");
        state.put("version", Resolvers.amount(state, "version") + 1);
        return state(state);
    }

    static Map<String, Object> state(Map<String, Object> state) {
        Map<String, Object> out = new LinkedHashMap<>(state);
        out.put("__typename", "BusinessFundingState");
        return out;
    }

    static Map<String, Object> state(Store store, Object customerId) {
        return state(funding(store, customerId));
    }

    static Map<String, Object> error(String typename, String errorType) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", typename);
        out.put("errorType", errorType);
        return out;
    }

    static Map<String, Object> lead(Store store, Object customerId) {
        Map<String, Object> state = funding(store, customerId);
        if (!"Eligible".equals(state.get("status"))) return error("SubmitBusinessFundingError", "Api");
        state.put("leadId", "lead-" + UUID.randomUUID().toString().substring(0, 8));
        return changed(state, "LeadSubmitted");
    }

    /** The business's average daily net takings over the last 30 days (in major units), from its transactions. */
    static double dailyTakings(Store store, Object customerId) {
        LocalDate from = LocalDate.now().minusDays(30);
        long net = 0;
        for (Map<String, Object> t : store.collection("transactions")) {
            Map<String, Object> location = store.find("locations", "locationId", t.get("locationId"));
            if (location != null && Store.same(location.get("customerId"), customerId) && !Resolvers.time(t).toLocalDate().isBefore(from)) net += Resolvers.net(t);
        }
        return Math.max(net, 100) / 100.0 / 30;
    }

    /** Offers for an amount within the business's limits: dearer ones take a larger share and end sooner. */
    static Map<String, Object> calculate(Store store, Object customerId, Map<String, Object> request) {
        Map<String, Object> state = funding(store, customerId);
        double amount = ((Number) request.get("amount")).doubleValue();
        if (!Store.same(state.get("leadId"), request.get("leadId")) || amount < ((Number) state.get("minFundingAmount")).doubleValue()
            || amount > ((Number) state.get("maxFundingAmount")).doubleValue()) {
            return error("CalculateFlexOffersError", "Api");
        }
        double daily = dailyTakings(store, customerId);
        List<Object> offers = new ArrayList<>();
        for (int i = 0; i < OFFERS.length; i++) {
            double repay = Math.round(amount * OFFERS[i][0] * 100) / 100.0;
            long days = (long) Math.ceil(repay / (daily * OFFERS[i][1]));
            Map<String, Object> offer = new LinkedHashMap<>();
            offer.put("offerId", state.get("leadId") + "-o" + (i + 1));
            offer.put("youWillGet", amount);
            offer.put("youWillRepay", repay);
            offer.put("fee", Math.round((repay - amount) * 100) / 100.0);
            offer.put("sweep", OFFERS[i][1] * 100);
            offer.put("estimatedRepaymentDate", LocalDate.now().plusDays(days).toString());
            offer.put("currencyIsoCode", state.get("currencyIsoCode"));
            offers.add(offer);
        }
        state.put("amount", amount);
        state.put("offers", offers);
        state.put("offersExpiryDate", LocalDate.now().plusDays(14).toString());
        // The lead stays eligible, now with an amount and its calculated offers.
        return changed(state, "Eligible");
    }

    /** An application needs a chosen amount; open banking also needs retrieved transactions, documents an upload. */
    static Map<String, Object> apply(Store store, Object customerId, Map<String, Object> request) {
        Map<String, Object> state = funding(store, customerId);
        // Only reads the verification: a refused application starts none (a record without a status is no verification the app can read).
        Map<String, Object> verification = store.find("accountVerifications", "customerId", customerId);
        if (verification == null) verification = Map.of("documents", List.of());
        Object type = request.get("applicationSubmissionType");
        boolean evidence = "NoBankStatement".equals(type) && Boolean.TRUE.equals(state.get("canSkipAccountVerification"))
            || "OpenBanking".equals(type) && "TransactionsRetrieved".equals(verification.get("accountVerificationStatus"))
            || "DocumentBased".equals(type) && !Resolvers.list(verification.get("documents")).isEmpty();
        if (state.get("amount") == null || !evidence) return error("SubmitBusinessFundingError", "Api");
        // The application keeps the campaign and channel it was submitted with (absent: none).
        state.put("campaign", request.get("campaign"));
        state.put("channel", request.get("channelOverride"));
        return changed(state, Boolean.TRUE.equals(state.get("isPreApproved")) ? "OffersProvided" : "ApplicationSubmissionPending");
    }

    static boolean accept(Store store, Object customerId, Map<String, Object> request) {
        Map<String, Object> state = funding(store, customerId);
        boolean known = false;
        for (Object offer : Resolvers.list(state.get("offers"))) known |= Store.same(Resolvers.map(offer).get("offerId"), request.get("offerId"));
        if (!known || !Store.same(state.get("leadId"), request.get("leadId"))) return false;
        state.put("selectedOfferId", request.get("offerId"));
        // Accepted either way: with instant signing the agreement is then signed in the app (signContract).
        changed(state, "OfferAccepted");
        return true;
    }

    static boolean sign(Store store, Object customerId, Object leadId) {
        Map<String, Object> state = funding(store, customerId);
        if (!Store.same(state.get("leadId"), leadId) || state.get("selectedOfferId") == null) return false;
        changed(state, "ContractSigned");
        return true;
    }

    static Map<String, Object> contract(Store store, Object customerId, Object leadId) {
        Map<String, Object> state = funding(store, customerId);
        if (!Store.same(state.get("leadId"), leadId) || state.get("selectedOfferId") == null) {
            throw new IllegalArgumentException("No agreement for this lead: no offer was accepted");
        }
        String name = "contracts/" + leadId + ".pdf";
        store.files().putIfAbsent(name, ("Funding agreement for offer " + state.get("selectedOfferId")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return Map.of("signedUrl", store.baseUrl + "files/" + name);
    }

    /** Whether the state changed since the last poll. */
    static Map<String, Object> poll(Store store, Object customerId) {
        Map<String, Object> state = funding(store, customerId);
        boolean changed = !Store.same(state.get("version"), state.get("polledVersion"));
        state.put("polledVersion", state.get("version"));
        return Map.of("hasStateChanged", changed);
    }

    static boolean cancel(Store store, Object customerId, Object leadId) {
        Map<String, Object> state = funding(store, customerId);
        if (leadId != null && !Store.same(state.get("leadId"), leadId)) return false;
        store.collection("accountVerifications").removeIf(v -> Store.same(v.get("customerId"), customerId));
        // Only the lead goes (its offers and choice): the business stays eligible for its amount.
        state.remove("leadId");
        state.remove("selectedOfferId");
        state.put("offers", new ArrayList<>());
        changed(state, "Eligible");
        return true;
    }

    /** A business's verification record in the store, made empty when it has none. */
    static Map<String, Object> verificationRecord(Store store, Object customerId) {
        Map<String, Object> v = store.find("accountVerifications", "customerId", customerId);
        if (v == null) {
            v = new LinkedHashMap<>();
            v.put("customerId", customerId);
            v.put("accounts", new ArrayList<>());
            v.put("documents", new ArrayList<>());
            v.put("accountVerificationStatus", null);
            store.collection("accountVerifications").add(v);
        }
        return v;
    }

    static Map<String, Object> verification(Store store, Object customerId) {
        Map<String, Object> v = store.find("accountVerifications", "customerId", customerId);
        if (v == null) throw new IllegalArgumentException("No account verification was started for this business");
        Map<String, Object> out = new LinkedHashMap<>(v);
        out.put("__typename", "AccountVerification");
        return out;
    }

    static Map<String, Object> initiate(Store store, Map<String, Object> arguments) {
        boolean known = false;
        Object institutionId = arguments.get("institutionId");
        for (Map<String, Object> group : store.collection("institutions")) {
            List<Object> banks = Resolvers.list(group.get("institutions"));
            // The app lists a group's banks only from two on: a group of one is picked as its bank, under the group's id.
            if (banks.size() == 1 && Store.same(group.get("id"), institutionId)) institutionId = Resolvers.map(banks.get(0)).get("id");
            for (Object bank : banks) known |= Store.same(Resolvers.map(bank).get("id"), institutionId);
        }
        if (!known) throw new IllegalArgumentException("Unknown bank " + institutionId);
        Map<String, Object> v = verificationRecord(store, arguments.get("customerId"));
        v.put("institutionId", institutionId);
        v.put("accountVerificationStatus", "ConsentRequested");
        // the app's link the bank sends the user back to after consent
        v.put("callbackUrl", arguments.get("callbackUrl"));
        v.put("authorisationUrl", store.baseUrl + "bank/authorise?institution=" + institutionId + "&redirect=" + arguments.get("callbackUrl"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "AccountVerification");
        out.put("authorisationUrl", v.get("authorisationUrl"));
        return out;
    }

    /** The bank's consent is taken as given: the business's accounts at that bank become visible. */
    static Map<String, Object> consent(Store store, Object customerId) {
        Map<String, Object> v = store.find("accountVerifications", "customerId", customerId);
        if (v == null || !"ConsentRequested".equals(v.get("accountVerificationStatus"))) return error("AccountVerificationError", "NotFound");
        List<Object> accounts = new ArrayList<>();
        for (Map<String, Object> account : store.collection("bankAccounts")) {
            if (Store.same(account.get("customerId"), customerId) && Store.same(account.get("institutionId"), v.get("institutionId"))) accounts.add(account);
        }
        v.put("accounts", accounts);
        v.put("accountVerificationStatus", "AccountsRetrieved");
        return verification(store, customerId);
    }

    static Map<String, Object> retrieve(Store store, Object customerId, Object accountId) {
        // The answer is an AccountVerification or none (no error type): a failure is a GraphQL error.
        Map<String, Object> v = store.find("accountVerifications", "customerId", customerId);
        if (v == null) throw new IllegalArgumentException("No account verification was started for this business");
        for (Object item : Resolvers.list(v.get("accounts"))) {
            Map<String, Object> account = Resolvers.map(item);
            if (Store.same(account.get("accountId"), accountId) && account.get("inEligibilityReason") == null) {
                v.put("selectedAccountId", accountId);
                v.put("accountVerificationStatus", "TransactionsRetrieved");
                return verification(store, customerId);
            }
        }
        throw new IllegalArgumentException("Transactions can't be retrieved for account " + accountId);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> upload(Store store, Object customerId, Map<String, Object> file) {
        if (!file.containsKey("bytes")) return error("AccountVerificationError", "Api");
        Map<String, Object> v = verificationRecord(store, customerId);
        String id = "doc-" + UUID.randomUUID().toString().substring(0, 8);
        store.files().put("funding/" + id, (byte[]) file.get("bytes"));
        ((List<Object>) v.get("documents")).add(Map.of("id", id, "name", String.valueOf(file.get("name"))));
        v.put("accountVerificationStatus", "DocumentUploaded");
        return verification(store, customerId);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> deleteDocument(Store store, Object customerId, Object documentId) {
        Map<String, Object> v = store.find("accountVerifications", "customerId", customerId);
        if (v == null || !((List<Object>) v.get("documents")).removeIf(d -> Store.same(Resolvers.map(d).get("id"), documentId))) {
            throw new IllegalArgumentException("No such document " + documentId);
        }
        store.files().remove("funding/" + documentId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "DeletedDocument");
        out.put("documentId", documentId);
        return out;
    }
}
