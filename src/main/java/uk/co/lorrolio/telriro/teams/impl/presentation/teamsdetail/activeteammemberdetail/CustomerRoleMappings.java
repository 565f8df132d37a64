/*
 * Maps each CustomerRole ordinal to a case number from 1 to 6 for use by switch statements; any
 * constant not listed keeps 0.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail;

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole;

public abstract class CustomerRoleMappings {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$CustomerRole;

    static {
        // The array is sized by values().length, so every ordinal is a valid index.
        int[] mappings = new int[CustomerRole.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // entry at 0 and the others are still filled. For example, Admin maps to 2.
        try {
            mappings[CustomerRole.Owner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[CustomerRole.Admin.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[CustomerRole.Manager.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[CustomerRole.Staff.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[CustomerRole.Viewer.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[CustomerRole.Developer.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$CustomerRole = mappings;
    }
}
