/*
 * Defines two fixed list entries as LazyItemScope lambdas, which DorvoNexList adds with
 * item(content = ...). One is a heading with a 24 dp gap above and below it. The other is a 112 dp
 * gap at the bottom.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents.HeightSpacer as VerticalSpace
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.common.StyledLabel as HeadingText

object DorvoNexListSections {

    // Heading shown above the card machine list
    @JvmField
    val HeadingItem: @Composable LazyItemScope.() -> Unit = {
        VerticalSpace(height = 24.dp)
        HeadingText(
            R.string.card_machines_card_machine_collection_list_heading,
            MaterialTheme.typography.bodyLarge
        )
        VerticalSpace(height = 24.dp)
    }

    // Bottom space below the card machine list
    @JvmField
    val SpacerItem: @Composable LazyItemScope.() -> Unit = {
        VerticalSpace(height = 112.dp)
    }
}
