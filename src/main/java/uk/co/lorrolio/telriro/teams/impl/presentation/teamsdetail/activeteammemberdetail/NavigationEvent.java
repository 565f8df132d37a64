/*
 * Marker interface with no members, used only as a type.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail;

public interface NavigationEvent {}
