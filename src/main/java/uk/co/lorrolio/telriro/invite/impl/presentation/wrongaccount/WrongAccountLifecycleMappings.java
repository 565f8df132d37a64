/*
 * Static table indexed by Lifecycle.Event ordinal and filled once at class load: ON_RESUME maps to
 * 1 and every other event stays 0.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount;

import androidx.lifecycle.Lifecycle;

/** Maps lifecycle events to the branches of a when expression. */
public abstract class WrongAccountLifecycleMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            // If the runtime enum has no ON_RESUME constant, the error is ignored and every entry
            // stays 0.
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
