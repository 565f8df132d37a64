package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.google.android.gms.internal.mlkit_vision_barcode.H6_2
import com.google.android.gms.internal.mlkit_vision_barcode.K7_2
import com.google.android.gms.internal.mlkit_vision_barcode.N6_2
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragment
import uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceViewModel
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.TeamsPermissionsViewModel

/*
 * The compiled forms (explicit composer and change flags last) of the R8-merged screens that
 * ComposeContentLambda calls, as in CompiledContentCalls: the member with the composer wins
 * nowhere, so these extensions take the call and run the composable member.
 */

internal fun N6_2.c(networkState: NetworkStateLiveData, onClose: () -> Unit, onDone: () -> Unit, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { N6_2.c(networkState, onClose, onDone) }

internal fun K7_2.a(logoUrl: String, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { K7_2.a(logoUrl) }

internal fun H6_2.b(viewModel: MaintenanceViewModel, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { H6_2.b(viewModel) }

internal fun ReturnFragment.ReturnContent(navController: NavHostController, onAction: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { ReturnContent(navController, onAction) }

internal fun TeamsPermissionsScreen(viewModel: TeamsPermissionsViewModel, networkState: NetworkStateLiveData, composer: Composer, changed: Int) =
    composeCompiledValue(composer) {
        uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission.TeamsPermissionsScreen(viewModel, networkState)
    }
