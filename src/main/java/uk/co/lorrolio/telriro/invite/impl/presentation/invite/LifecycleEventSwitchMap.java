/*
 * Maps the ordinals of the ON_CREATE and ON_RESUME lifecycle events to case numbers 1 and 2, and
 * every other event keeps 0. A constant missing at run time is skipped through its caught
 * NoSuchFieldError.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
