/*
 * Immutable screen state: a loading flag plus the toolbar title and message texts.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess

data class EditRoleLocationsSuccessState(
    val isLoading: Boolean,
    val toolbarTitle: String,
    val message: String
)
