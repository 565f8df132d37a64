package uk.co.lorrolio.telriro.teams.impl.presentation.selection.baseLocation

import uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.TeamsLocationFragmentViewModel

/** The invite flow's location step view model, under the name the view model factory builds it by. */
internal typealias LocationSelectionViewModel = TeamsLocationFragmentViewModel
