/*
 * Empty interface with no members, serving only as a type tag.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission;

public interface PermissionSelectionItem {}
