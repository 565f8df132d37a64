/*
 * Permission selection carrying one name string, fixed at construction and never reassigned.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission;

public final class PermissionSelectionByName implements PermissionSelection {
    public final String name;

    public PermissionSelectionByName(String name) {
        this.name = name;
    }
}
