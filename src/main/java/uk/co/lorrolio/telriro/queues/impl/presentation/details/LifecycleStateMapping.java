/*
 * Builds, at class load, the same ordinal-to-index table for lifecycle events as
 * LifecycleEventMapping does.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details;

import androidx.lifecycle.Lifecycle;

// Maps Lifecycle.Event constants to switch case indexes.
public abstract class LifecycleStateMapping {
    /**
     * Reading table[event.ordinal()] gives 1 for ON_CREATE and 2 for ON_RESUME; any other event
     * reads 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        // A missing constant throws NoSuchFieldError, which is swallowed so the slot keeps 0.
        try {
            is[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
