/*
 * Maps each PaymentLinkAction to a fixed case number for switch statements. The array is sized to
 * cover every enum constant and is indexed by ordinal, holding 1 to 6 for SHARE through PAY.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentLinkAction;

public abstract class PaymentLinkActionSwitchMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$payments$impl$domain$entity$PaymentLinkAction;

    static {
        int[] mapping = new int[PaymentLinkAction.values().length];
        try {
            // A constant that is missing from the loaded enum throws NoSuchFieldError. The error
            // is caught, so that constant's slot stays 0, like the slot of any constant not listed
            // here.
            mapping[PaymentLinkAction.SHARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentLinkAction.COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentLinkAction.VOID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentLinkAction.RELEASE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentLinkAction.SHARE_QR_CODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentLinkAction.PAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$payments$impl$domain$entity$PaymentLinkAction = mapping;
    }
}
