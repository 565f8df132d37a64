/*
 * Builds an int table indexed by Lifecycle.Event ordinal, where only ON_CREATE holds 1 and all
 * other slots hold 0.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.complete;

import androidx.lifecycle.Lifecycle;

// Switch table for lifecycle events used in when expressions.
public abstract class CompleteWhenMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        // NoSuchFieldError is swallowed so that class loading still succeeds when the ON_CREATE
        // constant cannot be resolved at run time.
        try {
            is[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
