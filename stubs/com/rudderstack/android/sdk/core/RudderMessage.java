// Stand-in for RudderStack's Android SDK (see RudderClient.java): one event (track, screen,
// identify), kept as given. The app fills it in under the short names its build gave the setters.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RudderMessage {
    private String type;
    private String event;
    private String userId;
    private Map<String, Object> properties = new LinkedHashMap<>();
    private Map<String, Object> traits = new LinkedHashMap<>();
    String anonymousId;
    Long sessionId;

    public RudderMessage() {
    }

    /** Sets the user id. */
    public void m(String userId) {
        this.userId = userId;
    }

    /** Sets the event name. */
    public void h(String event) {
        this.event = event;
    }

    /** Takes the traits of the cached context into this message. */
    public void n() {
        traits = new LinkedHashMap<>(RudderElementCache.a.getTraits());
    }

    /** Sets the message type ("track", "screen", "identify"). */
    public void l(String type) {
        this.type = type;
    }

    /** Sets the properties. */
    public void j(RudderProperty property) {
        this.properties = new LinkedHashMap<>(property.a);
    }

    public String getType() {
        return type;
    }

    public String getEventName() {
        return event;
    }

    public String getUserId() {
        return userId;
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Map<String, Object> getTraits() {
        return traits;
    }
}
