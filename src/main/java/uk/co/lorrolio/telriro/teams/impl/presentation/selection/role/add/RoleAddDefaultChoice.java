/*
 * Stateless singleton RoleAddChoice; every user shares the one INSTANCE.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add;

public final class RoleAddDefaultChoice implements RoleAddChoice {
    public static final RoleAddDefaultChoice INSTANCE = new RoleAddDefaultChoice();
}
