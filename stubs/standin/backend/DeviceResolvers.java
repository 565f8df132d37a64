// Stand-in for the app's GraphQL backend, which can't be had here: card machines (their names, supervisor
// codes and activation) and tap-to-pay devices.
package standin.backend;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class DeviceResolvers {
    private DeviceResolvers() {
    }

    static void register(Store store) {
        store.register("searchPriveDex", (s, a) -> search(s, Resolvers.map(a.get("filters"))));
        store.register("dorvoNex", (s, a) -> machine(s, a.get("locationId"), a.get("dorvoNexId"), "terminalId"));
        store.register("updateDorvoNexName", (s, a) -> rename(s, a));
        store.register("updateDorvoNexSupervisorCode", (s, a) -> supervisorCode(s, a));
        store.register("dorvoNexSupervisorCodeUpdateStatus", (s, a) -> supervisorCodeStatus(s, a));
        store.register("searchTapDevices", (s, a) -> tapDevices(s, Resolvers.map(a.get("filters"))));
        store.register("jalsaRenDetails", (s, a) -> tapDevice(s, a.get("locationId"), a.get("terminalId")));
        store.register("enableLanbeNia", (s, a) -> activate(s, a.get("token"), a.get("customerId")));
    }

    static Map<String, Object> search(Store store, Map<String, Object> filters) {
        List<Object> machines = new ArrayList<>();
        for (Map<String, Object> m : store.collection("priveDex")) {
            if (!Resolvers.in(filters.get("locationIds"), m.get("locationId"))) continue;
            if (!Resolvers.in(filters.get("statuses"), m.get("status"))) continue;
            if (!Resolvers.in(filters.get("modelDescriptions"), m.get("modelDescription"))) continue;
            if (!Resolvers.in(filters.get("collectionStatuses"), m.get("collectionStatus"))) continue;
            machines.add(m);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("priveDex", machines);
        return out;
    }

    static Map<String, Object> machine(Store store, Object locationId, Object id, String field) {
        Map<String, Object> m = store.find("priveDex", field, id);
        return m != null && Store.same(m.get("locationId"), locationId) ? m : null;
    }

    static Map<String, Object> failure(String typename, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", typename);
        out.put("message", message);
        return out;
    }

    static Map<String, Object> rename(Store store, Map<String, Object> arguments) {
        Map<String, Object> m = machine(store, arguments.get("locationId"), arguments.get("terminalId"), "terminalId");
        String name = String.valueOf(arguments.get("name")).trim();
        if (m == null) return failure("FailedUpdate", "Card machine not found");
        if (name.isEmpty() || name.length() > 30) return failure("FailedUpdate", "A name has 1 to 30 characters");
        m.put("name", name);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "DorvoNexNameUpdated");
        out.put("dorvoNex", m);
        return out;
    }

    /** A supervisor code of 4 digits is accepted; the machine takes it on the first status poll after. */
    static Map<String, Object> supervisorCode(Store store, Map<String, Object> arguments) {
        Map<String, Object> m = machine(store, arguments.get("locationId"), arguments.get("terminalId"), "terminalId");
        String code = String.valueOf(arguments.get("supervisorCode"));
        if (m == null) return failure("FailedUpdate", "Card machine not found");
        if (!code.matches("\\d{4}")) return failure("FailedUpdate", "A supervisor code has 4 digits");
        String statusId = "sc-" + UUID.randomUUID().toString().substring(0, 8);
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("statusId", statusId);
        update.put("terminalId", m.get("terminalId"));
        update.put("supervisorCode", code);
        update.put("status", "PENDING");
        store.collection("supervisorCodeUpdates").add(update);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "DorvoNexSupervisorCodeUpdated");
        out.put("statusId", statusId);
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> supervisorCodeStatus(Store store, Map<String, Object> arguments) {
        Map<String, Object> update = store.find("supervisorCodeUpdates", "statusId", arguments.get("statusId"));
        Map<String, Object> m = machine(store, arguments.get("locationId"), arguments.get("terminalId"), "terminalId");
        if (update == null || m == null || !Store.same(update.get("terminalId"), m.get("terminalId"))) {
            return failure("RequestError", "No such supervisor code update");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "DorvoNexSupervisorCodeStatus");
        out.put("status", update.get("status"));
        out.put("statusId", update.get("statusId"));
        if ("PENDING".equals(update.get("status"))) {
            update.put("status", "SUCCESS");
            m.put("supervisorCode", update.get("supervisorCode"));
            m.put("supervisorCodeIsDefault", false);
            Map<String, Object> audit = new LinkedHashMap<>();
            // The backend writes its timestamps to the millisecond (2026-12-16T22:50:00.000Z).
            audit.put("updatedAt", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(LocalDateTime.now(ZoneOffset.UTC)));
            // A change made in the app is logged under the signed-in user's email ("terminal" names the machine itself).
            audit.put("updatedBy", TeamResolvers.user(store).get("emailAddress"));
            ((List<Object>) m.computeIfAbsent("supervisorCodeAuditTrail", k -> new ArrayList<>())).add(0, audit);
        }
        return out;
    }

    static List<Object> tapDevices(Store store, Map<String, Object> filters) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : store.collection("tapDevices")) {
            Map<String, Object> location = store.find("locations", "locationId", d.get("locationId"));
            if (location == null || !Store.same(location.get("customerId"), filters.get("customerId"))) continue;
            if (!Resolvers.in(filters.get("locationIds"), d.get("locationId"))) continue;
            if (!Resolvers.in(filters.get("statuses"), d.get("status"))) continue;
            if (!Resolvers.in(filters.get("fingerprints"), d.get("fingerprint"))) continue;
            out.add(d);
        }
        return out;
    }

    static Map<String, Object> tapDevice(Store store, Object locationId, Object terminalId) {
        Map<String, Object> d = store.find("tapDevices", "terminalId", terminalId);
        return d != null && Store.same(d.get("locationId"), locationId) ? d : null;
    }

    /** An activation token names a card machine of a business: using it once activates that machine. */
    static Map<String, Object> activate(Store store, Object token, Object customerId) {
        Map<String, Object> activation = store.find("activationTokens", "token", token);
        Map<String, Object> out = new LinkedHashMap<>();
        // The app reads no status from the answer, so a link that can't activate is refused with an error.
        if (activation == null || !Store.same(activation.get("customerId"), customerId) || Boolean.TRUE.equals(activation.get("used"))) throw new IllegalArgumentException("This activation link is not valid");
        Map<String, Object> m = store.find("priveDex", "terminalId", activation.get("terminalId"));
        if (m == null || !"PendingActivation".equals(m.get("status"))) throw new IllegalArgumentException("This card machine can't be activated");
        m.put("status", "Active");
        m.put("activationCodeState", "Successful");
        activation.put("used", true);
        out.put("status", "Enabled");
        return out;
    }
}
