/*
 * Builds a table, indexed by CustomerRole ordinal, for switch statements: Owner maps to 1, Admin
 * to 2, and every other role stays 0. Each store is wrapped in a try block, so a missing
 * constant's NoSuchFieldError leaves that slot at 0.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add;

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole;

// Maps CustomerRole ordinals to switch case indices.
public abstract class RoleAddRoleSwitchMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$CustomerRole;

    static {
        int[] ordinals = new int[CustomerRole.values().length];
        try {
            ordinals[CustomerRole.Owner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CustomerRole.Admin.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$CustomerRole = ordinals;
    }
}
