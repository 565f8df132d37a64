package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist;

/**
 * Empty class with no fields or methods.
 */
public final class TeamsListHolder {
}
