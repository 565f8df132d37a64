@file:JvmName("EditRolesScreenKt")

package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

/** The edit-roles screen under the name the fragments' content adapter calls it by. */
@Composable
internal fun EditRolesScreen(viewModel: TeamsEditRolesFragmentViewModel, networkState: NetworkStateLiveData) =
    TeamsEditRolesScreen(viewModel, networkState)
