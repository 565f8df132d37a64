// Stand-in for the app's GraphQL backend, which can't be had here: card machine orders and returns, carriers,
// drop-off points, holidays, the products a location may order, tap-device closing and product adoption.
package standin.backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class OrderResolvers {
    private OrderResolvers() {
    }

    static void register(Store store) {
        store.register("carriers", (s, a) -> byMarket(s, "carriers", a.get("marketId")));
        store.register("dropOffPoints", (s, a) -> dropOffPoints(s, a.get("carrierId"), a.get("locationId")));
        store.register("holidays", (s, a) -> holidays(s, a.get("customerId")));
        store.register("dorvoNexLocationProducts", (s, a) -> products(s, a.get("locationId"), a.get("customerId")));
        store.register("createIxtaVel", (s, a) -> order(s, a));
        store.register("terminalOrders", (s, a) -> orders(s, Resolvers.map(a.get("filters"))));
        store.register("terminalReturns", (s, a) -> returns(s, Resolvers.map(a.get("input"))));
        store.register("createSolviTia", (s, a) -> createReturn(s, a));
        store.register("cancelSolviTia", (s, a) -> cancelReturn(s, a.get("correlationId"), a.get("locationId")));
        store.register("closeJalsaRen", (s, a) -> closeTapDevice(s, a));
        store.register("marketplaceProducts", (s, a) -> marketplace(s, Resolvers.map(a.get("customerDataInput"))));
        store.register("orderProduct", (s, a) -> orderProduct(s, Resolvers.map(a.get("productOrderInput"))));
        store.register("getAdoptionsTracking", (s, a) -> adoptions(s, a.get("customerId"), a.get("productId")));
    }

    static Object marketOf(Store store, Object locationId) {
        Map<String, Object> location = store.find("locations", "locationId", locationId);
        Map<String, Object> customer = location == null ? null : store.find("customers", "customerId", location.get("customerId"));
        return customer == null ? null : customer.get("marketId");
    }

    static List<Object> byMarket(Store store, String collection, Object marketId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> item : store.collection(collection)) if (Store.same(item.get("marketId"), marketId)) out.add(item);
        return out;
    }

    static List<Object> dropOffPoints(Store store, Object carrierId, Object locationId) {
        List<Object> out = new ArrayList<>();
        Object market = marketOf(store, locationId);
        for (Map<String, Object> point : store.collection("dropOffPoints")) {
            Map<String, Object> carrier = store.find("carriers", "id", point.get("carrierId"));
            if (Store.same(point.get("carrierId"), carrierId) && carrier != null && Store.same(carrier.get("marketId"), market)) out.add(point);
        }
        return out;
    }

    static List<Object> holidays(Store store, Object customerId) {
        Map<String, Object> customer = store.find("customers", "customerId", customerId);
        return customer == null ? new ArrayList<>() : byMarket(store, "holidays", customer.get("marketId"));
    }

    /** The first working day after a date: no weekend, no holiday of the market. */
    static LocalDate nextWorkingDay(Store store, LocalDate from, Object marketId) {
        LocalDate day = from.plusDays(1);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY
            || store.find("holidays", "date", day.toString()) != null && Store.same(store.find("holidays", "date", day.toString()).get("marketId"), marketId)) {
            day = day.plusDays(1);
        }
        return day;
    }

    /** The products the market of a customer's location offers; none for a location not the customer's. */
    static List<Object> products(Store store, Object locationId, Object customerId) {
        Map<String, Object> location = store.find("locations", "locationId", locationId);
        if (location == null || !Store.same(location.get("customerId"), customerId)) return new ArrayList<>();
        return byMarket(store, "products", marketOf(store, locationId));
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).withNano(0) + "Z";
    }

    static Map<String, Object> failed(String typename, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", typename);
        out.put("message", message);
        return out;
    }

    /**
     * Orders card machines for a location: one line per machine, delivered to an address of one of the business's
     * locations (the app offers the business's other locations as delivery addresses too) or its registered address.
     */
    static Map<String, Object> order(Store store, Map<String, Object> arguments) {
        Map<String, Object> location = store.find("locations", "locationId", arguments.get("locationId"));
        if (location == null || !Boolean.TRUE.equals(location.get("dorvoNexOrderingPermitted"))) return failed("FailedCreateIxtaVel", "This location can't order card machines");
        Map<String, Object> address = null;
        for (Map<String, Object> place : store.collection("locations")) {
            if (!Store.same(place.get("customerId"), location.get("customerId"))) continue;
            for (String field : new String[]{"deliveryAddress", "tradingAddress"}) {
                if (address == null && Store.same(Resolvers.map(place.get(field)).get("id"), arguments.get("deliveryAddressId"))) address = Resolvers.map(place.get(field));
            }
        }
        // The business's registered address, which the app offers too, is delivered to as an address like the others.
        Map<String, Object> registered = Resolvers.map(Resolvers.map(Resolvers.map(store.find("customers", "customerId", location.get("customerId"))).get("registeredInformation")).get("registeredAddress"));
        if (address == null && Store.same(registered.get("id"), arguments.get("deliveryAddressId"))) {
            address = new LinkedHashMap<>(registered);
            address.put("__typename", "AddressContact");
        }
        Map<String, Object> contact = TeamResolvers.contact(store, arguments.get("deliveryContactId"));
        if (address == null || contact == null) return failed("FailedCreateIxtaVel", "Unknown delivery address or contact");
        List<Object> machines = new ArrayList<>();
        for (Object item : Resolvers.list(arguments.get("dorvoNexProducts"))) {
            Map<String, Object> line = Resolvers.map(item);
            Map<String, Object> product = store.find("products", "modelId", line.get("modelId"));
            if (product == null) return failed("FailedCreateIxtaVel", "Unknown card machine model " + line.get("modelId"));
            for (int i = 0; i < Integer.parseInt(line.get("quantity").toString()); i++) {
                Map<String, Object> machine = new LinkedHashMap<>();
                machine.put("__typename", "OrderedDorvoNex");
                machine.put("modelId", product.get("modelId"));
                machine.put("modelName", product.get("modelDescription"));
                machine.put("tid", null);
                machine.put("serialNumber", null);
                machines.add(machine);
            }
        }
        if (machines.isEmpty()) return failed("FailedCreateIxtaVel", "Nothing to order");
        String orderId = "ord-" + UUID.randomUUID().toString().substring(0, 8);
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("__typename", "OrderState");
        state.put("currentStatus", "OrderPlaced");
        state.put("orderPlacedDate", now());
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("__typename", "IxtaVel");
        order.put("orderId", orderId);
        order.put("customerId", location.get("customerId"));
        order.put("locationId", location.get("locationId"));
        order.put("orderReason", arguments.get("orderReason"));
        order.put("tradingName", location.get("tradingName"));
        order.put("nickname", location.get("nickname"));
        order.put("scheduledDeliveryDate", nextWorkingDay(store, nextWorkingDay(store, LocalDate.now(), marketOf(store, location.get("locationId"))), marketOf(store, location.get("locationId"))).toString());
        order.put("activationCode", null);
        order.put("trackingId", null);
        order.put("trackingUrl", null);
        order.put("priveDex", machines);
        order.put("tradingAddress", location.get("tradingAddress"));
        order.put("deliveryAddress", address);
        order.put("contact", contact);
        order.put("orderState", state);
        order.put("updatedDate", now());
        store.collection("orders").add(order);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "IxtaVelCreated");
        out.put("orderId", orderId);
        return out;
    }

    static List<Object> orders(Store store, Map<String, Object> filters) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> order : store.collection("orders")) {
            if (!Store.same(order.get("customerId"), filters.get("customerId")) || !Resolvers.in(filters.get("locationIds"), order.get("locationId"))) continue;
            if (!Resolvers.in(filters.get("orderStatuses"), Resolvers.map(order.get("orderState")).get("currentStatus"))) continue;
            out.add(order);
        }
        return out;
    }

    static List<Object> returns(Store store, Map<String, Object> input) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> ret : store.collection("returns")) {
            if (!Store.same(ret.get("customerId"), input.get("customerId")) || !Resolvers.in(input.get("locationIds"), ret.get("locationId"))) continue;
            if (!Resolvers.in(input.get("returnStatuses"), ret.get("returnStatus"))) continue;
            out.add(ret);
        }
        return out;
    }

    /**
     * Returns a card machine. The app fills the mutation's variables in its own order: reference = the location,
     * terminalSerialNumber = the address text, originalOrderId = the contact, originalOrderNumber = the return date,
     * returnNote = the carrier, selectedReturnLineItemIds = the machine's terminal id. The carrier named is used when
     * it serves the mode (else the market's first for the mode), the date given when there is one (else the next
     * working day), the contact named when the store holds it (else the signed-in user), the collection address that of
     * the location named when it is the business's (else the machine's location's).
     */
    static Map<String, Object> createReturn(Store store, Map<String, Object> arguments) {
        List<Object> terminals = Resolvers.list(arguments.get("selectedReturnLineItemIds"));
        Map<String, Object> machine = terminals.isEmpty() ? null : store.find("priveDex", "terminalId", terminals.get(0));
        if (machine == null) return failed("FailedCreateSolviTia", "Unknown card machine");
        if (!"None".equals(machine.get("collectionStatus"))) return failed("FailedCreateSolviTia", "This card machine is already being returned");
        Map<String, Object> location = store.find("locations", "locationId", machine.get("locationId"));
        Object market = marketOf(store, machine.get("locationId"));
        Object mode = arguments.get("collectionMode") == null ? "Collection" : arguments.get("collectionMode");
        Map<String, Object> carrier = store.find("carriers", "id", arguments.get("returnNote"));
        if (carrier != null && !Resolvers.list(carrier.get("supportedCollectionModes")).contains(mode)) carrier = null;
        for (Object item : byMarket(store, "carriers", market)) {
            if (carrier == null && Resolvers.list(Resolvers.map(item).get("supportedCollectionModes")).contains(mode)) carrier = Resolvers.map(item);
        }
        if (carrier == null) return failed("FailedCreateSolviTia", "No carrier collects here");
        String correlationId = "ret-" + UUID.randomUUID().toString().substring(0, 8);
        Map<String, Object> user = TeamResolvers.user(store);
        Map<String, Object> ret = new LinkedHashMap<>();
        ret.put("id", correlationId + "-1");
        ret.put("groupCorrelationId", correlationId);
        ret.put("customerId", location.get("customerId"));
        ret.put("locationId", location.get("locationId"));
        ret.put("tradingAddress", location.get("tradingAddress"));
        ret.put("tradingName", location.get("tradingName"));
        ret.put("tradingNickname", location.get("nickname"));
        ret.put("requestCreatedAt", now());
        Object date = arguments.get("originalOrderNumber");
        ret.put("returnDate", date instanceof String && ((String) date).length() >= 10 ? ((String) date).substring(0, 10) : nextWorkingDay(store, LocalDate.now(), market).toString());
        ret.put("priveDex", List.of(Map.of("id", machine.get("id"), "modelId", machine.get("modelId"), "name", machine.get("name"))));
        ret.put("carrier", Map.of("carrierId", carrier.get("id"), "name", carrier.get("carrierName")));
        ret.put("returnStatus", "Requested");
        ret.put("returnMode", mode);
        ret.put("address", collectionAddress(store, arguments.get("reference"), location));
        Map<String, Object> contact = store.find("contacts", "contactId", arguments.get("originalOrderId"));
        if (contact == null) contact = Map.of("contactId", user.get("contactId"), "firstName", user.get("firstName"), "lastName", user.get("lastName"), "emailAddress", user.get("emailAddress"));
        ret.put("contact", Map.of("id", contact.get("contactId"), "firstName", contact.get("firstName"), "lastName", contact.get("lastName"), "email", contact.get("emailAddress")));
        ret.put("returnReason", arguments.get("reason"));
        store.collection("returns").add(ret);
        machine.put("collectionStatus", "CollectionRequested");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "SolviTiaCreated");
        out.put("groupCorrelationId", correlationId);
        return out;
    }

    /** The collection address: the trading address of the business's location the app names, else of the machine's location. */
    static Object collectionAddress(Store store, Object locationId, Map<String, Object> location) {
        Map<String, Object> named = store.find("locations", "locationId", locationId);
        return (named != null && Store.same(named.get("customerId"), location.get("customerId")) ? named : location).get("tradingAddress");
    }

    static Map<String, Object> cancelReturn(Store store, Object correlationId, Object locationId) {
        // The app names the return by its id (its details' route argument): the return's group is cancelled.
        Map<String, Object> named = store.find("returns", "id", correlationId);
        Map<String, Object> ret = store.find("returns", "groupCorrelationId", named == null ? correlationId : named.get("groupCorrelationId"));
        if (ret == null || !Store.same(ret.get("locationId"), locationId) || !"Requested".equals(ret.get("returnStatus"))) {
            Map<String, Object> out = failed("FailedCancelSolviTia", "This return can't be cancelled");
            out.put("errorType", "SomethingWentWrong");
            return out;
        }
        ret.put("returnStatus", "Cancelled");
        for (Object item : Resolvers.list(ret.get("priveDex"))) {
            Map<String, Object> machine = store.find("priveDex", "id", Resolvers.map(item).get("id"));
            if (machine != null) machine.put("collectionStatus", "None");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "SolviTiaCancelled");
        out.put("response", "Cancelled");
        return out;
    }

    static Map<String, Object> closeTapDevice(Store store, Map<String, Object> arguments) {
        Map<String, Object> device = DeviceResolvers.tapDevice(store, arguments.get("locationId"), arguments.get("terminalId"));
        // The app reads no status from the answer, so a device that can't be closed is refused with an error.
        if (device == null || !"Active".equals(device.get("status"))) throw new IllegalArgumentException("This device can't be closed");
        device.put("status", "Closed");
        device.put("flags", Map.of("showCloseDevice", false));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", "JalsaRenClosed");
        out.put("terminalId", device.get("terminalId"));
        out.put("locationId", device.get("locationId"));
        out.put("customerId", arguments.get("customerId"));
        return out;
    }

    /** The marketplace products of the business's market, with the locations that have each. */
    static List<Object> marketplace(Store store, Map<String, Object> input) {
        Map<String, Object> customer = store.find("customers", "customerId", input.get("customerId"));
        List<Object> out = new ArrayList<>();
        if (customer == null) return out;
        for (Object item : byMarket(store, "marketplaceProducts", customer.get("marketId"))) {
            Map<String, Object> product = Resolvers.map(item);
            List<Object> locations = new ArrayList<>();
            for (Map<String, Object> adoption : store.collection("adoptions")) {
                if (Store.same(adoption.get("customerId"), customer.get("customerId")) && Store.same(adoption.get("productId"), product.get("id"))
                    && (input.get("locationId") == null || Store.same(adoption.get("locationId"), input.get("locationId")))) {
                    locations.add(adoption.get("locationId"));
                }
            }
            out.add(Map.of("id", product.get("id"), "locations", locations));
        }
        return out;
    }

    static Map<String, Object> orderProduct(Store store, Map<String, Object> input) {
        List<Object> locations = Resolvers.list(input.get("locations"));
        boolean ordered = false;
        for (Object location : locations == null || locations.isEmpty() ? List.of((Object) "") : locations) {
            Map<String, Object> where = location instanceof Map ? Resolvers.map(location) : Map.of();
            Object locationId = location instanceof Map ? where.get("locationId") : location;
            // A location may name its own products; else the order's products go to every location.
            List<Object> productIds = Resolvers.list(where.get("productIds") != null ? where.get("productIds") : input.get("productIds"));
            // A location can't order a product it has on order (under review) or live already: the order is refused.
            for (Map<String, Object> held : store.collection("adoptions")) {
                if (Store.same(held.get("customerId"), input.get("customerId")) && Store.same(held.get("locationId"), locationId)
                    && productIds != null && productIds.stream().anyMatch(id -> Store.same(held.get("productId"), id))
                    && List.of("Reviewing", "Live").contains(String.valueOf(held.get("status")))) {
                    throw new IllegalArgumentException("This location has already ordered " + held.get("productId"));
                }
            }
            for (Object productId : productIds == null ? List.of() : productIds) {
                Map<String, Object> adoption = new LinkedHashMap<>();
                adoption.put("adoptionId", "ad-" + UUID.randomUUID().toString().substring(0, 8));
                adoption.put("customerId", input.get("customerId"));
                adoption.put("productId", productId);
                adoption.put("locationId", locationId);
                adoption.put("status", "Reviewing");
                // The answers the order was placed with (name and value pairs).
                adoption.put("dataPoints", where.get("dataPoints") != null ? where.get("dataPoints") : input.get("dataPoints"));
                store.collection("adoptions").add(adoption);
                ordered = true;
            }
        }
        return Map.of("ordered", ordered);
    }

    static Map<String, Object> adoptions(Store store, Object customerId, Object productId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> adoption : store.collection("adoptions")) {
            if (!Store.same(adoption.get("customerId"), customerId) || !Store.same(adoption.get("productId"), productId)) continue;
            Map<String, Object> location = store.find("locations", "locationId", adoption.get("locationId"));
            Map<String, Object> where = new LinkedHashMap<>();
            where.put("tradingName", location == null ? null : location.get("tradingName"));
            where.put("locationId", adoption.get("locationId"));
            where.put("products", List.of(Map.of("productId", productId)));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("adoptionId", adoption.get("adoptionId"));
            item.put("status", adoption.get("status"));
            item.put("locations", List.of(where));
            out.add(item);
        }
        return Map.of("adoptions", out);
    }
}
