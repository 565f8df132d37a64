package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceScaffold
import uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceViewModel

/**
 * R8-merged app composables (upper-case H6_2; h6_2 is another class). Role b is the maintenance
 * screen of a view model; the owners of the other roles (a, c, d, e, f) add theirs.
 */
object H6_2 {

    /** The maintenance screen for [viewModel]'s state; its button goes to the view model. */
    @Composable
    @JvmStatic
    @JvmName("b")
    internal fun b(viewModel: MaintenanceViewModel) {
        MaintenanceScaffold(viewModel.state.collectAsState().value) { viewModel.onButtonClick() }
    }
}
