/*
 * Empty final class with no fields or methods; only its type carries meaning.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission;

public final class PermissionSelectionMarker {}
