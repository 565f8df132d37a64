/*
 * Lookup table from a PreAuthOption ordinal to a switch case number: RELEASE is 1, COLLECT 2,
 * RELEASE_PAYMENT_LINK 3, COLLECT_PAYMENT_LINK 4, and any other constant 0.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation;

import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption;

public abstract class PreAuthOptionSwitchMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$transactions$api$entity$PreAuthOption;

    static {
        int[] mapping = new int[PreAuthOption.values().length];
        // Each assignment catches NoSuchFieldError, so a constant that is absent at run time
        // leaves its slot at 0 instead of failing class setup.
        try {
            mapping[PreAuthOption.RELEASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreAuthOption.COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreAuthOption.RELEASE_PAYMENT_LINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PreAuthOption.COLLECT_PAYMENT_LINK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$transactions$api$entity$PreAuthOption = mapping;
    }
}
