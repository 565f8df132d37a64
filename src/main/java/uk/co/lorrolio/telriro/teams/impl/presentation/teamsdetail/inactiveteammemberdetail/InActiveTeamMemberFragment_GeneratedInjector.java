package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail;

/**
 * injectFragment casts the generated component to this type before treating it as
 * TelriroComponentImpl.
 */
public interface InActiveTeamMemberFragment_GeneratedInjector {
}
