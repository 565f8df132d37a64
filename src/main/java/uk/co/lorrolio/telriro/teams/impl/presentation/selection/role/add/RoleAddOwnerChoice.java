/*
 * Stateless singleton RoleAddChoice; every user shares the one INSTANCE.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add;

public final class RoleAddOwnerChoice implements RoleAddChoice {
    public static final RoleAddOwnerChoice INSTANCE = new RoleAddOwnerChoice();
}
