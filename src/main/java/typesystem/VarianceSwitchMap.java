/*
 * Builds an int table at class load, indexed by `Variance` ordinal, so a switch can map
 * `INVARIANT`, `IN_VARIANCE` and `OUT_VARIANCE` to cases 1, 2 and 3.
 */
package typesystem;

import kotlin.reflect.jvm.internal.impl.types.Variance;

// Ordinal lookup table for switches over Variance
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        // The table is sized from `Variance.values()`, so any constant not listed keeps 0, which
        // matches no case.
        int[] ordinals = new int[Variance.values().length];
        // Each slot is guarded separately, so a constant absent at run time raises
        // `NoSuchFieldError` that leaves only its own slot at 0.
        try {
            ordinals[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = ordinals;
    }
}
