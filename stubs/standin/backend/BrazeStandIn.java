// Stand-in for the part of Braze's SDK endpoint (api/v3/) that the Braze Android SDK asks for content cards and
// in-app messages, which can't be had here. The backend's Braze details name this server (its HTTPS port) as the
// SDK's custom endpoint (seed "brazeKeys").
// - A data request (api/v3/data) that asks for the server config gets one with content cards enabled (the SDK
//   requests no cards until a config says so).
// - One that asks for in-app message triggers gets the messages held in the store's "brazeInAppMessages" (each: id,
//   event, message, url), each a slide-up that the SDK shows when the app logs that custom event (the screens'
//   CustomInAppMessageEvent).
// - A content card sync (api/v3/content_cards/sync) gets, as a full sync, the cards held in the store's
//   "brazeContentCards" (each: id, section, title, description, imageUrl, url), in the SDK's short keys.
// The SDK's other requests (events, attributes, feature flags, banners) are taken and answered with an empty object.
package standin.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BrazeStandIn {
    private BrazeStandIn() {
    }

    /** Answers one request of the SDK; false when the path is not under api/v3/. */
    @SuppressWarnings("unchecked")
    static boolean handle(HttpExchange exchange, Store store) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith("/api/v3/") || !"POST".equals(exchange.getRequestMethod())) return false;
        byte[] raw = exchange.getRequestBody().readAllBytes();
        Map<String, Object> body = raw.length == 0 ? Map.of() : Store.GSON.fromJson(new String(raw, StandardCharsets.UTF_8), Map.class);
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> answer = new LinkedHashMap<>();
        if (path.equals("/api/v3/content_cards/sync")) {
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> card : store.collection("brazeContentCards")) cards.add(sdkCard(card, now));
            answer.put("cards", cards);
            answer.put("full_sync", true);
            answer.put("last_full_sync_at", now);
            answer.put("last_card_updated_at", now);
        } else if (path.equals("/api/v3/data") && body.get("respond_with") instanceof Map) {
            Map<String, Object> respondWith = (Map<String, Object>) body.get("respond_with");
            if (respondWith.containsKey("config")) {
                answer.put("config", Map.of("time", now, "content_cards", Map.of("enabled", true)));
            }
            if (Boolean.TRUE.equals(respondWith.get("triggers"))) {
                List<Map<String, Object>> triggers = new ArrayList<>();
                for (Map<String, Object> message : store.collection("brazeInAppMessages")) triggers.add(trigger(message, now));
                answer.put("triggers", triggers);
            }
        }
        BackendStandIn.reply(exchange, 200, answer);
        return true;
    }

    /** A stored in-app message as the SDK reads a triggered action: a slide-up shown when the app logs its custom event. */
    private static Map<String, Object> trigger(Map<String, Object> message, long now) {
        Map<String, Object> slideup = new LinkedHashMap<>();
        slideup.put("type", "SLIDEUP");
        slideup.put("message", message.get("message"));
        slideup.put("orientation", "ANY");
        slideup.put("message_close", "SWIPE");
        slideup.put("click_action", message.get("url") == null ? "NONE" : "URI");
        if (message.get("url") != null) slideup.put("uri", message.get("url"));
        Map<String, Object> trigger = new LinkedHashMap<>();
        trigger.put("id", message.get("id"));
        trigger.put("type", "inapp");
        trigger.put("start_time", now - 60);
        trigger.put("trigger_condition", List.of(Map.of("type", "custom_event", "data", Map.of("event_name", message.get("event")))));
        trigger.put("data", slideup);
        return trigger;
    }

    /** A stored card as the SDK reads a captioned-image content card. */
    private static Map<String, Object> sdkCard(Map<String, Object> card, long now) {
        Map<String, Object> sdk = new LinkedHashMap<>();
        sdk.put("id", card.get("id"));
        sdk.put("tp", "captioned_image");
        sdk.put("ca", card.getOrDefault("created", now));
        sdk.put("e", Map.of("section", String.valueOf(card.get("section"))));
        sdk.put("tt", card.get("title"));
        sdk.put("ds", card.get("description"));
        sdk.put("i", card.getOrDefault("imageUrl", ""));
        if (card.get("url") != null) sdk.put("u", card.get("url"));
        sdk.put("db", true);
        return sdk;
    }
}
