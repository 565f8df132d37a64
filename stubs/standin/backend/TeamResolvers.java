// Stand-in for the app's GraphQL backend, which can't be had here: businesses, team members, invites, roles
// and permissions. The signed-in user is the seed's "user"; a business is theirs while "teamMembers" holds
// them for it, so accepting an invite adds a business and removing a member takes one away.
package standin.backend;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class TeamResolvers {
    private TeamResolvers() {
    }

    static void register(Store store) {
        store.register("customers", (s, a) -> customers(s));
        store.register("customerRole", (s, a) -> role(s, user(s).get("contactId"), a.get("customerId")));
        store.register("customerRolePermissions", (s, a) -> permissions(s, a.get("customerId"), a.get("role")));
        store.register("editCustomerPermissions", (s, a) -> editPermissions(s, a));
        store.register("searchInvites", (s, a) -> searchInvites(s, Resolvers.map(a.get("filter"))));
        store.register("invite", (s, a) -> s.find("invites", "inviteId", a.get("inviteId")));
        store.register("acceptInvite", (s, a) -> accept(s, a.get("inviteId")));
        store.register("rejectInvite", (s, a) -> Resolvers.known(setStatus(s, a.get("inviteId"), "Rejected", "Pending"), "Only a pending invite can be declined"));
        store.register("cancelInvite", (s, a) -> cancelled(setStatus(s, a.get("inviteId"), "Revoked", "Pending")));
        store.register("renewInvite", (s, a) -> Resolvers.known(renew(s, a.get("inviteId")), "This invite can't be sent again"));
        store.register("createInvite", (s, a) -> create(s, a.get("customerId"), Resolvers.map(a.get("payload"))));
        store.register("searchTeamMembersInvites", (s, a) -> team(s, Resolvers.map(a.get("filter"))));
        store.register("removeContact", (s, a) -> remove(s, a.get("contactId"), a.get("customerId")));
        store.register("updateContactRoleLocations", (s, a) -> updateMember(s, a.get("contactId"), Resolvers.map(a.get("payload"))));
        store.register("contacts", (s, a) -> contacts(s, a.get("locationId")));
    }

    static Map<String, Object> user(Store store) {
        return store.object("user");
    }

    /** A person by contact id: the signed-in user or one of the seed's other contacts. */
    static Map<String, Object> contact(Store store, Object contactId) {
        return Store.same(contactId, user(store).get("contactId")) ? user(store) : store.find("contacts", "contactId", contactId);
    }

    static Map<String, Object> member(Store store, Object contactId, Object customerId) {
        for (Map<String, Object> m : store.collection("teamMembers")) {
            if (Store.same(m.get("contactId"), contactId) && Store.same(m.get("customerId"), customerId)) return m;
        }
        return null;
    }

    static List<Object> customers(Store store) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : store.collection("customers")) {
            if (member(store, user(store).get("contactId"), c.get("customerId")) != null) out.add(c);
        }
        return out;
    }

    static Object role(Store store, Object contactId, Object customerId) {
        Map<String, Object> m = member(store, contactId, customerId);
        return m == null ? null : m.get("roleType");
    }

    /** The operations that need a permission, by name: a location's payment-link branding needs creating payment links. */
    private static final Map<String, String> NEEDED = Map.of("PaymentsBrandingLocation", "payment-links.all.create",
        "UpsertRemotePaymentAppConfigBranding", "payment-links.all.create");

    /** Whether the operation needs a permission that the user's role lacks in the business of its location. */
    static boolean denied(Store store, Object operationName, Map<String, Object> variables) {
        Object needed = NEEDED.get(String.valueOf(operationName));
        Map<String, Object> location = needed == null || variables == null ? null : store.find("locations", "locationId", variables.get("locationId"));
        if (location == null) return false;
        Object customerId = location.get("customerId");
        for (Object permission : permissions(store, customerId, role(store, user(store).get("contactId"), customerId))) {
            if (needed.equals(Resolvers.map(permission).get("name"))) return !Boolean.TRUE.equals(Resolvers.map(permission).get("enabled"));
        }
        return true;
    }

    /** A role's permissions in a business: the seed's defaults for the role, then the business's own changes. */
    static List<Object> permissions(Store store, Object customerId, Object role) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : store.collection("permissions")) {
            if (!Store.same(p.get("role"), role)) continue;
            Map<String, Object> copy = new LinkedHashMap<>(p);
            for (Map<String, Object> change : store.collection("permissionChanges")) {
                if (Store.same(change.get("customerId"), customerId) && Store.same(change.get("role"), role) && Store.same(change.get("name"), p.get("name"))) {
                    copy.put("enabled", change.get("enabled"));
                }
            }
            out.add(copy);
        }
        return out;
    }

    static boolean editPermissions(Store store, Map<String, Object> arguments) {
        Object customerId = arguments.get("customerId");
        for (Object roleObject : Resolvers.list(Resolvers.map(arguments.get("payload")).get("roles"))) {
            Map<String, Object> role = Resolvers.map(roleObject);
            for (Object permissionObject : Resolvers.list(role.get("permissions"))) {
                Map<String, Object> permission = Resolvers.map(permissionObject);
                store.collection("permissionChanges").removeIf(c -> Store.same(c.get("customerId"), customerId)
                    && Store.same(c.get("role"), role.get("role")) && Store.same(c.get("name"), permission.get("name")));
                Map<String, Object> change = new LinkedHashMap<>();
                change.put("customerId", customerId);
                change.put("role", role.get("role"));
                change.put("name", permission.get("name"));
                change.put("enabled", permission.get("enabled"));
                store.collection("permissionChanges").add(change);
            }
        }
        return true;
    }

    /** The signed-in user's invites (by email) with the status the filter asks for. */
    static List<Object> searchInvites(Store store, Map<String, Object> filter) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> invite : store.collection("invites")) {
            if (!Store.same(invite.get("email"), user(store).get("emailAddress"))) continue;
            if (filter.get("status_equals") != null && !Store.same(invite.get("status"), filter.get("status_equals"))) continue;
            out.add(invite);
        }
        return out;
    }

    static Map<String, Object> typed(Map<String, Object> object, String typename) {
        Map<String, Object> out = new LinkedHashMap<>(object);
        out.put("__typename", typename);
        return out;
    }

    static Map<String, Object> error(String typename, String errorType) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", typename);
        out.put("errorType", errorType);
        return out;
    }

    /** Moves a pending invite to another status; null when it isn't there or isn't pending. */
    static Map<String, Object> setStatus(Store store, Object inviteId, String status, String from) {
        Map<String, Object> invite = store.find("invites", "inviteId", inviteId);
        if (invite == null || !Store.same(invite.get("status"), from)) return null;
        invite.put("status", status);
        return invite;
    }

    static Map<String, Object> cancelled(Map<String, Object> invite) {
        return invite == null ? error("CancelInviteError", "InviteNotFound") : typed(invite, "Invite");
    }

    /** Accepting makes the signed-in user a member of the invite's business, with its role and locations. */
    static Map<String, Object> accept(Store store, Object inviteId) {
        Map<String, Object> invite = setStatus(store, inviteId, "Accepted", "Pending");
        if (invite == null) return error("AcceptInviteError", "UNKNOWN__");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("customerId", invite.get("customerId"));
        m.put("contactId", user(store).get("contactId"));
        m.put("roleType", invite.get("role"));
        m.put("locationIds", invite.getOrDefault("locationIds", new ArrayList<>()));
        store.collection("teamMembers").add(m);
        return typed(invite, "Invite");
    }

    static Map<String, Object> renew(Store store, Object inviteId) {
        Map<String, Object> invite = store.find("invites", "inviteId", inviteId);
        if (invite == null || Store.same(invite.get("status"), "Accepted")) return null;
        invite.put("status", "Pending");
        invite.put("createdAt", LocalDateTime.now(ZoneOffset.UTC).withNano(0) + "Z");
        return typed(invite, "Invite");
    }

    static Map<String, Object> create(Store store, Object customerId, Map<String, Object> payload) {
        String email = String.valueOf(payload.get("email"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error("CreateInviteError", "InvalidEmail");
        if ("Owner".equals(payload.get("role"))) return error("CreateInviteError", "WrongRoleType");
        for (Map<String, Object> invite : store.collection("invites")) {
            if (Store.same(invite.get("customerId"), customerId) && Store.same(invite.get("email"), email) && Store.same(invite.get("status"), "Pending")) {
                return error("CreateInviteError", "InviteExists");
            }
        }
        // The people the store knows: the seed's other contacts and the signed-in user, who is kept apart from them.
        List<Map<String, Object>> people = new ArrayList<>(store.collection("contacts"));
        people.add(user(store));
        for (Map<String, Object> contact : people) {
            if (Store.same(contact.get("emailAddress"), email) && member(store, contact.get("contactId"), customerId) != null) {
                return error("CreateInviteError", "InviteeHasRole");
            }
        }
        Map<String, Object> invite = new LinkedHashMap<>();
        invite.put("__typename", "Invite");
        invite.put("inviteId", "inv-" + UUID.randomUUID().toString().substring(0, 8));
        invite.put("customerId", customerId);
        invite.put("role", payload.get("role"));
        invite.put("email", email);
        invite.put("status", "Pending");
        invite.put("locationIds", payload.getOrDefault("locationIds", new ArrayList<>()));
        invite.put("createdAt", LocalDateTime.now(ZoneOffset.UTC).withNano(0) + "Z");
        invite.put("createdBy", user(store));
        store.collection("invites").add(invite);
        return invite;
    }

    /** A business's members and invites, filtered by role, status and location. */
    static Map<String, Object> team(Store store, Map<String, Object> filter) {
        Object customerId = filter.get("customerId");
        List<Object> members = new ArrayList<>();
        for (Map<String, Object> m : store.collection("teamMembers")) {
            if (!Store.same(m.get("customerId"), customerId) || !Resolvers.in(filter.get("roles"), m.get("roleType"))) continue;
            if (!Resolvers.in(filter.get("statuses"), "Active") || !overlaps(filter.get("locationIds"), m.get("locationIds"))) continue;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("contact", contact(store, m.get("contactId")));
            out.put("role", Map.of("roleType", m.get("roleType")));
            out.put("locationIds", m.get("locationIds"));
            members.add(out);
        }
        List<Object> invites = new ArrayList<>();
        for (Map<String, Object> invite : store.collection("invites")) {
            if (!Store.same(invite.get("customerId"), customerId) || !Resolvers.in(filter.get("roles"), invite.get("role"))) continue;
            if (!Resolvers.in(filter.get("statuses"), invite.get("status")) || !overlaps(filter.get("locationIds"), invite.get("locationIds"))) continue;
            invites.add(invite);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("teamMembers", members);
        out.put("invites", invites);
        return out;
    }

    static boolean overlaps(Object wanted, Object have) {
        List<Object> wantedList = Resolvers.list(wanted);
        List<Object> haveList = Resolvers.list(have);
        if (wantedList == null || wantedList.isEmpty() || haveList == null || haveList.isEmpty()) return true;
        for (Object id : wantedList) if (haveList.contains(id)) return true;
        return false;
    }

    static Map<String, Object> remove(Store store, Object contactId, Object customerId) {
        Map<String, Object> m = member(store, contactId, customerId);
        Map<String, Object> out = new LinkedHashMap<>();
        if (m == null || Store.same(m.get("roleType"), "Owner")) {
            out.put("__typename", "RemoveContactFailed");
            out.put("message", m == null ? "Not a member of this business" : "The owner can't be removed");
            return out;
        }
        store.collection("teamMembers").remove(m);
        out.put("__typename", "RemoveContactAccepted");
        out.put("accepted", true);
        return out;
    }

    static boolean updateMember(Store store, Object contactId, Map<String, Object> payload) {
        Map<String, Object> m = member(store, contactId, payload.get("customerId"));
        if (m == null) return false;
        m.put("roleType", payload.get("role"));
        if (payload.get("locationIds") != null) m.put("locationIds", payload.get("locationIds"));
        return true;
    }

    /** The people who may take a delivery at a location: the members of its business who cover it. */
    static List<Object> contacts(Store store, Object locationId) {
        Map<String, Object> location = store.find("locations", "locationId", locationId);
        List<Object> out = new ArrayList<>();
        if (location == null) return out;
        for (Map<String, Object> m : store.collection("teamMembers")) {
            if (!Store.same(m.get("customerId"), location.get("customerId"))) continue;
            List<Object> ids = Resolvers.list(m.get("locationIds"));
            if (ids != null && !ids.isEmpty() && !ids.contains(locationId)) continue;
            Map<String, Object> contact = contact(store, m.get("contactId"));
            if (contact == null) continue;
            Map<String, Object> copy = new LinkedHashMap<>(contact);
            copy.put("roleType", m.get("roleType"));
            out.add(copy);
        }
        return out;
    }
}
