/*
 * Packages a Firebase EventHandler and its Event into a Runnable, so the handle call can run later
 * on whichever executor receives it. Each run delivers the stored event to the stored handler
 * once.
 */
package app.tasks2;

import com.google.firebase.events.Event;

import com.google.firebase.events.EventHandler;

public final class DispatchRunnable implements Runnable {
    public final EventHandler handler;
    public final Event payload;
    public final int caseIndex;

    public DispatchRunnable(EventHandler async, Event eventPayload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = async;
        this.payload = eventPayload;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                handler.handle(payload);
                return;
            default:
                handler.handle(payload);
                return;
        }
    }
}
