package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission;

/**
 * Empty interface shared by PermissionSelectionByName and PermissionSelectionNone as alternatives.
 */
public interface PermissionSelection {}
