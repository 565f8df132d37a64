/*
 * Builds, once at class load, a lookup table from each UpdateSupervisorCodeStatus ordinal to a
 * fixed case number: SUCCESS 1, FAILED 2, UNKNOWN 3, PARTIALFAILED 4.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor;

import uk.co.lorrolio.telriro.domain.entity.selectaccount.UpdateSupervisorCodeStatus;

public abstract class UpdateSupervisorCodeStatusMapping {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$UpdateSupervisorCodeStatus;

    static {
        // Sized by values().length, so any constant not assigned below keeps 0, which matches none
        // of the four case numbers.
        int[] mapping = new int[UpdateSupervisorCodeStatus.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant still
        // leaves the other entries set.
        try {
            mapping[UpdateSupervisorCodeStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdateSupervisorCodeStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdateSupervisorCodeStatus.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UpdateSupervisorCodeStatus.PARTIALFAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$UpdateSupervisorCodeStatus = mapping;
    }
}
