/*
 * Turns any one task outcome into a CountDownLatch release: success, failure and cancellation each
 * count the latch down, so a thread waiting on latch resumes once the task settles in any way.
 */
package app.metadata.types;

import java.util.concurrent.CountDownLatch;

public final class CountDownListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int mode;
    public final CountDownLatch latch;

    /**
     * Both branches make a latch of count 1, so a single callback opens it; any later countDown on
     * the already-zero latch has no effect.
     */
    public CountDownListener(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                latch = new CountDownLatch(1);
                return;
            default:
                latch = new CountDownLatch(1);
                return;
        }
    }

    @Override
    public final void onCanceled() {
        switch (mode) {
            case 0:
                latch.countDown();
                return;
            default:
                latch.countDown();
                return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (mode) {
            case 0:
                latch.countDown();
                return;
            default:
                latch.countDown();
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0:
                latch.countDown();
                return;
            default:
                latch.countDown();
                return;
        }
    }
}
