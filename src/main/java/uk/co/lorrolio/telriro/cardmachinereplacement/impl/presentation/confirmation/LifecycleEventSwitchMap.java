/*
 * Maps each Lifecycle.Event ordinal to a switch case number: ON_RESUME gets 1 and every other
 * event stays 0.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            // A NoSuchFieldError here is swallowed, leaving the slot at 0.
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
