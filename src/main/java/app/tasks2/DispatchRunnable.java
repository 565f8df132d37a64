package app.tasks2;

import events.Payload;

import handlers.PayloadHandler;

/**
 * Passes the stored payload to the handler once per run; every caseIndex value leads to the same
 * single handle call.
 */
public final class DispatchRunnable implements Runnable {
    public final PayloadHandler handler;
    public final Payload payload;
    public final int caseIndex;

    public DispatchRunnable(PayloadHandler async, Payload eventPayload, int caseIndex) {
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
