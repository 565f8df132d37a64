/*
 * Builds a lookup from PreAuthOption ordinal to a small switch index, filled once when the class
 * loads.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result;

import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption;

public abstract class PreAuthOptionMappings {
    // Maps PreAuthOption ordinals to switch case indices
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$transactions$api$entity$PreAuthOption;

    static {
        int[] mapping = new int[PreAuthOption.values().length];
        // Slots not named here stay 0, and NoSuchFieldError is swallowed, so a constant missing at
        // runtime leaves its slot 0 instead of failing class loading.
        try {
            mapping[PreAuthOption.COLLECT_PAYMENT_LINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[PreAuthOption.RELEASE_PAYMENT_LINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$uk$co$lorrolio$telriro$transactions$api$entity$PreAuthOption = mapping;
    }
}
