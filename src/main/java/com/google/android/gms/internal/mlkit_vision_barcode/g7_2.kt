package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.FilledButton
import uk.co.lorrolio.telriro.R
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import app.transaction.details.UiTransactionDetailsItemEntity
import com.ui.dojo.components.CardHolderListItem

/** App composables under this merged name. Role b is the location sheet's bottom bar. */
object g7_2 {

    /**
     * The location sheet's done button, held at the bottom of the sheet's box (of [sheetState],
     * [maxHeight] high); enabled only when [isDismissable]. Its measured height goes to
     * [onHeightChanged] (so the list can leave room under its last row), a click to [onApply].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun b(
        scope: BoxWithConstraintsScope,
        sheetState: SheetState,
        maxHeight: Dp,
        isDismissable: Boolean,
        onHeightChanged: (Int) -> Unit,
        onApply: () -> Unit,
    ) {
        with(scope) {
            FilledButton(
                text = stringResource(R.string.global_button_done),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(16.dp)
                    .onSizeChanged { onHeightChanged(it.height) }
                    .testTag("location_selector_done"),
                enabled = isDismissable,
                onClick = onApply,
            )
        }
    }

    /**
     * Role c: the cardholder details' rows (the screen content's kind 11 draws them inside the
     * screen scaffold; ListComposeLambda kind 5 replays them), one label/value row per detail, a
     * detail without a value left out, as the cardholder details screen lists them.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(items: List<*>, composer: Composer, changed: Int) = composeCompiledValue(composer) {
        val details = items.filterIsInstance<UiTransactionDetailsItemEntity>()
        LazyColumn {
            items(details.size, contentType = { "cardholder_item" }) { index ->
                val item = details[index]
                item.value?.let { CardHolderListItem(value = it, label = item.label) }
            }
        }
    }
}
