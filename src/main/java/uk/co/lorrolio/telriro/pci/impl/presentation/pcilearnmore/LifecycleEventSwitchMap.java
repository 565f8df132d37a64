/*
 * Builds a table from Lifecycle.Event ordinals to switch case numbers once, when the class loads.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    // Maps lifecycle events to the indices used by switch statements.
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            // ON_START gets 1 and every other event keeps 0; if the constant is absent at run
            // time, the NoSuchFieldError is swallowed and the table is still published.
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
