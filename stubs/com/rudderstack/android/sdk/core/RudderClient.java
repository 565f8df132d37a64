// Stand-in for RudderStack's Android SDK (com.rudderstack.android.sdk:core), which no registry
// here serves. It sends nothing: the messages it is given stay in memory (EventRepository.messages)
// so that they can be read back. Only the members the app calls; the app reaches the client's
// shared state through the short names its build gave them (a, b, c, d).
package com.rudderstack.android.sdk.core;

import android.app.Application;

import java.util.concurrent.locks.ReentrantLock;

public class RudderClient {
    /** The shared client; null until the app creates it. */
    public static RudderClient a;
    /** The event repository of the shared client; null while no Application was stored. */
    public static EventRepository b;
    /** The application the shared client was created with. */
    public static Application c;
    /** Held while the shared client and its repository are published. */
    public static final ReentrantLock d = new ReentrantLock();

    public RudderClient() {
    }

    /** Hands a message to the repository; without one the message is dropped. */
    public static void a(RudderMessage message) {
        EventRepository repository = b;
        if (repository != null) {
            repository.processMessage(message);
        }
    }
}
