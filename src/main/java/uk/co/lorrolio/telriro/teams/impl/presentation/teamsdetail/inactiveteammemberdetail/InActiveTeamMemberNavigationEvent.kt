package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail

/** Navigation events of the pending member screen; the fragment observer navigates up on each. */
abstract class InActiveTeamMemberNavigationEvent

/** The pending member screen is closed (close button), posted on the view model's singleEvent. */
data object CloseScreenEvent : InActiveTeamMemberNavigationEvent()
