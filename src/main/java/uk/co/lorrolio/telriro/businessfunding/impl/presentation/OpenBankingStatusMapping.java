/*
 * Maps OpenBankingAccountVerificationStatus ordinals to case numbers, TRANSACTIONSRETRIEVED to 1
 * and ACCOUNTSRETRIEVED to 2, for switching on an int. Every other status, and any constant
 * missing at runtime, keeps the default 0.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation;

import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.OpenBankingAccountVerificationStatus;

public abstract class OpenBankingStatusMapping {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$businessfunding$impl$domain$entity$OpenBankingAccountVerificationStatus;

    static {
        int[] mapping = new int[OpenBankingAccountVerificationStatus.values().length];
        try {
            mapping[OpenBankingAccountVerificationStatus.TRANSACTIONSRETRIEVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OpenBankingAccountVerificationStatus.ACCOUNTSRETRIEVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$businessfunding$impl$domain$entity$OpenBankingAccountVerificationStatus = mapping;
    }
}
