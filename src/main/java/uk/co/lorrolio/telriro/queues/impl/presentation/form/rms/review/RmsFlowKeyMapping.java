/*
 * At class load, builds an int table indexed by RmsFlowKey ordinal, so a switch over that enum can
 * jump on a plain int.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review;

import uk.co.lorrolio.telriro.queues.impl.domain.RmsFlowKey;

public abstract class RmsFlowKeyMapping {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$queues$impl$domain$RmsFlowKey;

    // Maps RmsFlowKey ordinals to switch case labels.
    static {
        // Sized to the enum's constant count, and every slot except DirectDebit's stays 0, which
        // matches no case label.
        int[] mapping = new int[RmsFlowKey.values().length];
        // If the enum has no DirectDebit constant at run time, the NoSuchFieldError is swallowed
        // and the table is still published.
        try {
            mapping[RmsFlowKey.DirectDebit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$uk$co$lorrolio$telriro$queues$impl$domain$RmsFlowKey = mapping;
    }
}
