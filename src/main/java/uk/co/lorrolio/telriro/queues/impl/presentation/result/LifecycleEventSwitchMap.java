package uk.co.lorrolio.telriro.queues.impl.presentation.result;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the case numbers used by switches over them.
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized to every event. Only ON_CREATE gets case 1; the rest stay 0 and match no case.
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
