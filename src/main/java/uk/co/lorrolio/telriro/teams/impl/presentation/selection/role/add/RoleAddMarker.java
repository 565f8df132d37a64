/*
 * Empty interface with no methods, usable only as a type tag.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add;

public interface RoleAddMarker {}
