/*
 * Builds the same kind of ordinal-to-case table for RmsFlowKey: TakeDeposits through DirectDebit
 * get the numbers 1 to 5. Each store is guarded so that a constant missing at runtime leaves 0 in
 * its slot. Any key not listed also reads as 0.
 */
package app.flags;

import uk.co.lorrolio.telriro.queues.impl.domain.RmsFlowKey;

// Maps RmsFlowKey ordinals to switch case indices
public abstract class RmsFlowKeyOrdinalMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$queues$impl$domain$RmsFlowKey;

    static {
        // The array has one slot per RmsFlowKey constant, so ordinal() is always a valid index.
        int[] ordinals = new int[RmsFlowKey.values().length];
        try {
            ordinals[RmsFlowKey.TakeDeposits.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RmsFlowKey.DepositsInMonth.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RmsFlowKey.DepositsAmount.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RmsFlowKey.MonthsAhead.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RmsFlowKey.DirectDebit.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$queues$impl$domain$RmsFlowKey = ordinals;
    }
}
