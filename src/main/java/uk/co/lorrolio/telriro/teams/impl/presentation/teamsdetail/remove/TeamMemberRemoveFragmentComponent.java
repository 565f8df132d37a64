package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove;

/**
 * The remove team member screen's entry point of the fragment component (TelriroComponentImpl implements it). Declares no methods.
 */
public interface TeamMemberRemoveFragmentComponent {
}
