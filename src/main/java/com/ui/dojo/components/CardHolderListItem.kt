package com.ui.dojo.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * A cardholder detail row: the [label] above its [value], with a divider under it.
 */
@Composable
@JvmName("CardHolderListItem")
fun CardHolderListItem(value: String, label: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("cardholder_item_$label")) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(top = 12.dp),
        )
        Text(
            text = value,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
        )
        HorizontalDivider()
    }
}

/** The form of [CardHolderListItem] that takes the composer, as the hand-expanded rows hold it. */
@JvmName("CardHolderListItemWithComposer")
fun CardHolderListItem(value: String, label: String, composer: Composer) {
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
    @Suppress("UNCHECKED_CAST")
    (cardHolderListItem as androidx.compose.runtime.internal.ComposableLambda).invoke(value, label, composer, 0)
}

private val cardHolderListItem: @Composable (String, String) -> Unit = { value, label -> CardHolderListItem(value, label) }
