/*
 * Declares an empty interface with no methods or constants.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore;

public interface LearnMoreCallbacks {
}
