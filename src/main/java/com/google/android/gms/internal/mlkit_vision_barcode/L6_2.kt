package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cache.PayAtTableEntity
import app.compose.lambdas.composeCompiledValue
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.UiModel

/** App composables R8 placed here: a = the pay-at-table options. */
object L6_2 {

    /**
     * The pay-at-table options, one row each with its name; the selected one is marked, and a
     * click hands the option to [onOptionSelected].
     */
    @Composable
    @JvmStatic
    @JvmName("payAtTableOptions")
    internal fun a(state: UiModel, onOptionSelected: (PayAtTableEntity) -> Unit) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(state.payAtTableOptions) { option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onOptionSelected(option) }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .testTag("pay_at_table_option_${option.id}"),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = option == state.selected, onClick = { onOptionSelected(option) })
                    Text(text = stringResource(option.name))
                }
            }
        }
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    @JvmName("a")
    internal fun a(state: UiModel, onOptionSelected: (Any?) -> Unit, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { a(state, onOptionSelected) }
}
