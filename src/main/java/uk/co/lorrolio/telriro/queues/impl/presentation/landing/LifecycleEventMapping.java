/*
 * Holds a static array indexed by Lifecycle.Event ordinal, in which ON_RESUME holds 1 and every
 * other event holds 0.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle events to indices for switching on them.
 */
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // If ON_RESUME is absent from the runtime enum, NoSuchFieldError is caught so class
        // initialisation still completes, with every entry left at 0.
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
