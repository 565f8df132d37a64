package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceContent
import uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceScaffold
import uk.co.lorrolio.telriro.maintenance.impl.presentation.MaintenanceViewModel

/**
 * R8-merged app composables (upper-case H6_2; h6_2 is another class). Role b is the maintenance
 * screen of a view model; roles a and f are its two pages alone (maintenance mode, forced update);
 * the owners of the other roles (c, d, e) add theirs.
 */
object H6_2 {

    /** The maintenance screen for [viewModel]'s state; its button goes to the view model. */
    @Composable
    @JvmStatic
    @JvmName("b")
    internal fun b(viewModel: MaintenanceViewModel) {
        MaintenanceScaffold(viewModel.state.collectAsState().value) { viewModel.onButtonClick() }
    }

    /** The maintenance-mode (kill switch) page alone; its one button runs [onButtonClick]. */
    @Composable
    @JvmStatic
    fun a(onButtonClick: () -> Unit) = MaintenanceContent(
        iconRes = R.drawable.ic_maintenance,
        titleRes = R.string.maintenance_title,
        messageRes = R.string.maintenance_body,
        buttonRes = R.string.maintenance_action,
        onButtonClick = onButtonClick,
    )

    /** The forced-update page alone; its one button runs [onButtonClick]. */
    @Composable
    @JvmStatic
    fun f(onButtonClick: () -> Unit) = MaintenanceContent(
        iconRes = R.drawable.ic_update_required,
        titleRes = R.string.force_update_title,
        messageRes = R.string.force_update_body,
        buttonRes = R.string.force_update_action,
        onButtonClick = onButtonClick,
    )
}
