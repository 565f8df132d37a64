package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail;

/**
 * Marker type; inject() casts it to TelriroComponentImpl to reach the providers.
 */
public interface ActiveTeamMemberDetailEntryPoint {}
