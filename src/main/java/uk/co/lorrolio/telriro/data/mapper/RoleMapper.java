/*
 * Builds two ordinal tables, one for Role and one for CustomerRole, each giving case numbers from
 * 1 to 7. Entries that are not set stay 0. The tables are independent: the same number in both
 * does not tie the constants together.
 */
package uk.co.lorrolio.telriro.data.mapper;

import uk.co.lorrolio.telriro.data.type.Role;
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole;

public abstract class RoleMapper {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$data$type$Role;
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$CustomerRole;

    static {
        // Sized by values().length, so every ordinal has a slot even if it is not listed below.
        int[] roles = new int[Role.values().length];
        // A missing constant throws NoSuchFieldError here, which is swallowed so the remaining
        // entries are still filled.
        try {
            roles[Role.Owner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roles[Role.Admin.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            roles[Role.Staff.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            roles[Role.Viewer.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            roles[Role.Manager.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            roles[Role.Developer.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // UNKNOWN__ takes the last case, 7, in the Role table.
            roles[Role.UNKNOWN__.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$data$type$Role = roles;
        // Filled in the same way as the Role table, but with None in place of UNKNOWN__ at case 7.
        int[] customerRoles = new int[CustomerRole.values().length];
        try {
            customerRoles[CustomerRole.Owner.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            customerRoles[CustomerRole.Admin.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            customerRoles[CustomerRole.Staff.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            customerRoles[CustomerRole.Viewer.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            customerRoles[CustomerRole.Manager.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            customerRoles[CustomerRole.Developer.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Because the tables are separate, None here and UNKNOWN__ in the Role table both map
            // to 7 without conflict.
            customerRoles[CustomerRole.None.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$CustomerRole = customerRoles;
    }
}
