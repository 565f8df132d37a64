/*
 * Stateless singleton PermissionSelection holding no name; reuse the single INSTANCE.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission;

public final class PermissionSelectionNone implements PermissionSelection {
    public static final PermissionSelectionNone INSTANCE = new PermissionSelectionNone();
}
