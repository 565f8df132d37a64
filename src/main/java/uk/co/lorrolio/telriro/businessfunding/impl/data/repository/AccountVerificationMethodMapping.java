/*
 * Translates each AccountVerificationMethodEntity constant into a case number, indexed by ordinal:
 * MANUAL is 1, OPEN_BANKING is 2 and NO_STATEMENTS is 3, so a switch can branch on a plain int.
 * Each entry sits in its own try block, so a constant absent at runtime is skipped and its slot
 * stays 0 instead of failing class loading.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data.repository;

import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.AccountVerificationMethodEntity;

public abstract class AccountVerificationMethodMapping {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$businessfunding$impl$domain$entity$AccountVerificationMethodEntity;

    static {
        int[] mapping = new int[AccountVerificationMethodEntity.values().length];
        try {
            mapping[AccountVerificationMethodEntity.MANUAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountVerificationMethodEntity.OPEN_BANKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountVerificationMethodEntity.NO_STATEMENTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$businessfunding$impl$domain$entity$AccountVerificationMethodEntity = mapping;
    }
}
