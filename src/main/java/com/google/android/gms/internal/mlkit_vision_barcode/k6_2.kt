package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.SecondaryNavTopBar
import dorvonex.DisplayDorvoNexEditEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.DoneClickAction
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit.DorvoNexEditViewModel

/**
 * App composables under this merged name. Role a is the card machine name edit screen.
 */
object k6_2 {

    /**
     * The card machine name edit screen: a top bar with a back button ([onClose]); the name field,
     * filled with the machine's name and editable; the done button, which saves the entered name
     * ([DoneClickAction]) while it is not blank. Nothing is drawn before the view model holds the
     * machine; loading shows while a save runs.
     */
    @Composable
    @JvmStatic
    @JvmName("dorvoNexNameEditScreen")
    internal fun a(viewModel: DorvoNexEditViewModel, onClose: () -> Unit) {
        val entity = viewModel.dorvoNexState.observeAsState().value?.machineNameEntity ?: return
        val loading = viewModel.loading.observeAsState(false).value
        x6_2.a(
            topBar = SecondaryNavTopBar(
                title = stringResource(R.string.card_machine_edit_name_label),
                navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24px, false, onClose),
            ),
            isLoading = loading,
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                n8_2.a(
                    value = entity.value.orEmpty(),
                    // Each edit replaces the name held in the view model's state
                    onValueChange = { name ->
                        viewModel.mutableDorvoNexState.value = DisplayDorvoNexEditEvent(entity.copy(value = name))
                    },
                    placeholder = stringResource(R.string.card_machine_edit_name_hint),
                    label = stringResource(R.string.card_machines_edit_machine_name_machine_name_label),
                    singleLine = true,
                )
                DojoComponents.HeightSpacer(32.dp)
                FilledButton(
                    text = stringResource(R.string.global_button_done),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !entity.value.isNullOrBlank(),
                    onClick = DoneClickAction(viewModel, entity),
                )
            }
        }
    }

    /** The form of [a] that takes the composer, as the hand-expanded screen content holds it. */
    @JvmStatic
    @JvmName("a")
    internal fun a(viewModel: DorvoNexEditViewModel, onClose: () -> Unit, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (editScreen as androidx.compose.runtime.internal.ComposableLambda).invoke(viewModel, onClose, composer, 0)
    }

    private val editScreen: @Composable (DorvoNexEditViewModel, () -> Unit) -> Unit = { viewModel, onClose -> a(viewModel, onClose) }
}
