/*
 * Builds, once at class load, a table from CustomerRole ordinals to switch case numbers 1 to 7 in
 * the order Owner, Admin, Manager, Viewer, Staff, Developer, None.
 */
package uk.co.lorrolio.telriro.presentation.extensions;

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole;

public abstract class CustomerRoleSwitchMap {
    // Maps customer roles to the indices used by switch statements.
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$CustomerRole;

    static {
        // The table is sized by the enum at run time, so any role not listed below keeps 0.
        int[] map = new int[CustomerRole.values().length];
        // Each entry has its own try, so a role missing at run time leaves its slot at 0 without
        // stopping later roles; for example, with Admin gone, Manager still gets 3.
        try {
            map[CustomerRole.Owner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CustomerRole.Admin.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CustomerRole.Manager.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CustomerRole.Viewer.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CustomerRole.Staff.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CustomerRole.Developer.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[CustomerRole.None.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$CustomerRole = map;
    }
}
