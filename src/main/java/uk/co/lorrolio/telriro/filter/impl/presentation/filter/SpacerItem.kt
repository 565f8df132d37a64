package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ui.dojo.components.DojoComponents.Spacer

/**
 * A fixed gap of 8 between sections; it needs no item data.
 */
internal object SpacerItem {
    @Composable
    fun LazyItemScope.invoke() {
        Spacer(height = 8)
    }
}
