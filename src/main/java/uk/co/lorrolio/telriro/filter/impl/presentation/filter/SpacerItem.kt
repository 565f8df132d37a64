/*
 * Lazy list row that holds only an 8 dp height spacer, called from a LazyItemScope as ItemContent
 * is.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents.HeightSpacer

internal object SpacerItem {
    @Composable
    fun LazyItemScope.invoke() {
        HeightSpacer(8.dp)
    }
}
