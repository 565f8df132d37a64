/*
 * Empty interface implemented by the Admin, Default, Owner and Viewer choices.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add;

public interface RoleAddChoice {}
