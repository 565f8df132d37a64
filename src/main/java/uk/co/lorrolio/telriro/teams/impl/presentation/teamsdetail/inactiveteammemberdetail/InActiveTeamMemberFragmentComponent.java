package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail;

/**
 * The inactive team member screen's entry point of the fragment component (TelriroComponentImpl implements it). Declares no methods.
 */
public interface InActiveTeamMemberFragmentComponent {
}
