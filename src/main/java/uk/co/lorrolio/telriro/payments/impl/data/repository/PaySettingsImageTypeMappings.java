/*
 * Builds a table from PaySettingsImageType ordinal to switch case number, FAVICON to 1 and LOGO to
 * 2, with other slots left at 0.
 */
package uk.co.lorrolio.telriro.payments.impl.data.repository;

import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaySettingsImageType;

public abstract class PaySettingsImageTypeMappings {

    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$payments$impl$domain$entity$PaySettingsImageType;

    static {
        int[] is = new int[PaySettingsImageType.values().length];
        // The catch leaves the slot at 0 if the constant is absent at run time, so class loading
        // does not fail.
        try {
            is[PaySettingsImageType.FAVICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaySettingsImageType.LOGO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$payments$impl$domain$entity$PaySettingsImageType = is;
    }

}
