/*
 * Renders one placeholder row of the homepage loading list. Each entry is cast to String, so a
 * non-string entry throws. The entry's text picks the placeholder shape, and the first row gets
 * extra top spacing.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen

import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.LoadingPlaceholder
import com.ui.dojo.components.VerticalSpacer

internal class LoadingItemContent(
    private val items: List<Any>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val content = items[index] as String

        Column(
            modifier = with(itemScope) { Modifier.animateItem() }
                .padding(horizontal = 16.dp)
        ) {
            if (index == 0) {
                VerticalSpacer(height = 16.dp)
            }
            // Placeholder shape depends on the kind of item being loaded
            if (content.contains("Tile", false)) {
                LoadingPlaceholder(C0_2.d(C0_2.q(Modifier, 140.dp), 30.dp), false)
            } else if (content.contains("Product", false)) {
                LoadingPlaceholder(C0_2.c(C0_2.d(Modifier, 80.dp), 1.0f), false)
            }
            VerticalSpacer(height = 16.dp)
        }
    }

}
