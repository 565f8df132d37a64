package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

/** The add-role screen's state under the name its view model uses. */
typealias TeamsAddRoleUiState = TeamsAddRoleState

/** The add-role view model under the name its roles loader uses. */
typealias TeamsAddRoleFragmentViewModel = TeamsAddRoleViewModel
