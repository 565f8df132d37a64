/*
 * Shared Callable that returns null and does no work; MobileVisionBase runs it after the model
 * loads to act as the preload step.
 */
package vision.detect;

import logging.ListState;

import java.util.concurrent.Callable;

public final class NoOpTask implements Callable {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ListState listState = MobileVisionBase.LOGGER;
        return null;
    }
}
