// Stand-in for RudderStack's Android SDK event repository (see RudderClient.java). It keeps every
// message it is given, in order, in [messages]; nothing is stored on disk or sent. The app reads
// and resets its parts under the short names its build gave them (b, h_2, k, o).
package com.rudderstack.android.sdk.core;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventRepository {
    /** The messages processed so far, oldest first. */
    public final List<RudderMessage> messages = Collections.synchronizedList(new ArrayList<>());
    /** The anonymous id, Base64 encoded, as sent in the request header. */
    public String b;
    /** The headers sent with each batch. */
    public final Headers h_2 = new Headers();
    /** The session manager. */
    public final RudderUserSessionManager k;
    /** The device mode (native SDK) manager. */
    public final RudderDeviceModeManager o = new RudderDeviceModeManager();

    final RudderConfig config;
    final Identifiers identifiers;

    public EventRepository(Application application, RudderConfig config, Identifiers identifiers) {
        this.config = config;
        this.identifiers = identifiers;
        RudderPreferenceManager.b = application.getSharedPreferences("rl_prefs", Context.MODE_PRIVATE);
        String anonymousId = RudderPreferenceManager.b.getString("rl_anonymous_id_key", null);
        if (anonymousId == null) {
            anonymousId = java.util.UUID.randomUUID().toString();
            RudderPreferenceManager.b.edit().putString("rl_anonymous_id_key", anonymousId).apply();
        }
        RudderContext.a_2 = anonymousId;
        k = new RudderUserSessionManager(config.i);
    }

    /** Keeps the message, with the current session id when a session is running. */
    void processMessage(RudderMessage message) {
        message.anonymousId = RudderContext.a_2;
        message.sessionId = k.a.getSessionId();
        messages.add(message);
    }

    /** The ids the repository is created with. */
    public static class Identifiers {
        public final String writeKey;

        public Identifiers(String writeKey) {
            this.writeKey = writeKey;
        }
    }

    /** The headers sent with each batch. */
    public static class Headers {
        private String dmtHeader;
        private String anonymousIdHeader;

        public String getDmtHeader() {
            return dmtHeader;
        }

        public void setDmtHeader(String dmtHeader) {
            this.dmtHeader = dmtHeader;
        }

        public String getAnonymousIdHeader() {
            return anonymousIdHeader;
        }

        public void setAnonymousIdHeader(String anonymousIdHeader) {
            this.anonymousIdHeader = anonymousIdHeader;
        }
    }
}
