/*
 * Stateless RoleItem shared through the static INSTANCE field.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles;

public final class DefaultRoleItem implements RoleItem {
    public static final DefaultRoleItem INSTANCE = new DefaultRoleItem();
}
