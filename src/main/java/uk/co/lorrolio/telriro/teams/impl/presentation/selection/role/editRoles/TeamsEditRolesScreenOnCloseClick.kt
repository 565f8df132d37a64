/*
 * Close-click handler that emits EditRolesClose on the view model's navigation event stream.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

internal class TeamsEditRolesScreenOnCloseClick(private val viewModel: TeamsEditRolesFragmentViewModel) :
  () -> Unit {
  override fun invoke() {
    viewModel.navigationEvent.value = EditRolesClose
  }
}
