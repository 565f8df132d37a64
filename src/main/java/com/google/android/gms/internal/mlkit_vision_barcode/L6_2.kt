package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.cache.PayAtTableEntity
import com.google.android.gms.internal.mlkit_vision_common.p_2
import com.ui.dojo.components.Components.LabeledCheckbox
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ActionRunnable
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.CyteVioPayAtTableViewModel
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.PayAtTableOptionSelectedHandler
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.UiModel

/**
 * App composables under this merged name: the pay-at-table step of the pay-by-QR onboarding
 * (DamageListComposableRenderer's restart lambdas, cases 21 and 22, and ScaffoldContent kind 9).
 */
object L6_2 {

    /** The step's options, one checkable row each; the chosen one is [state]'s selected. */
    @Composable
    @JvmStatic
    fun a(state: UiModel, onSelect: (PayAtTableEntity) -> Unit) {
        Column {
            state.payAtTableOptions.forEach { option ->
                LabeledCheckbox(checked = option == state.selected, onClick = { onSelect(option) }) {
                    Text(text = stringResource(option.name))
                }
            }
        }
    }

    /**
     * The step in its frame: a back move goes to [onNav] as the frame hands it on, and the call to
     * action (enabled once an option is chosen) submits the step as ActionRunnable 15 does.
     */
    @Composable
    @JvmStatic
    fun b(viewModel: CyteVioPayAtTableViewModel, onNav: (Any) -> Unit) {
        val state = viewModel.state.collectAsState().value
        p_2.a(
            onNavigate = onNav,
            titleRes = R.string.global_navigation_pay_by_qr_menu_item,
            actionBtnLabelRes = R.string.pay_by_qr_entry_point_next,
            actionBtnListener = remember(onNav, viewModel) { ActionRunnable(onNav, 15, viewModel) },
            enabled = state.selected != null,
            viewModel = viewModel,
            ui = { a(state, remember(viewModel) { PayAtTableOptionSelectedHandler(viewModel) }) },
        )
    }
}
