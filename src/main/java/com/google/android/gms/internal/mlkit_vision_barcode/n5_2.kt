package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R

/**
 * An R8-merged class of the app. As a class it is the base of the text segmenters
 * (CharacterSegmenter, PaintedTextSegmenter): [b] is the boundary after an offset, [c] the one
 * before it. Its companion holds the list filter row of the card machine, tap device and team
 * lists.
 */
abstract class n5_2 {

    abstract fun b(start: Int): Int

    abstract fun c(start: Int): Int

    companion object {
        /**
         * The filter row above a list: a filter button showing [query] (the applied filter count,
         * or a heading), and on the other side an action button when [actionText] is given.
         */
        @Composable
        @JvmStatic
        fun a(
            modifier: Modifier = Modifier,
            onFilterClicked: () -> Unit,
            query: String?,
            actionText: String? = null,
            onActionClicked: () -> Unit = {},
        ) {
            Row(
                modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                TextButton(onClick = onFilterClicked, modifier = Modifier.testTag("filter_button")) {
                    Icon(painterResource(R.drawable.ic_filter_list_24_px), contentDescription = null)
                    if (!query.isNullOrEmpty()) {
                        Spacer(Modifier.width(8.dp))
                        Text(query)
                    }
                }
                if (actionText != null) {
                    TextButton(onClick = onActionClicked) {
                        Text(actionText)
                    }
                }
            }
        }
    }
}
