/*
 * Shows the damage list heading as one Text. The LazyItemScope parameter lets a lazy list item
 * call it, but it is not used.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents as DesignComponents
import uk.co.lorrolio.telriro.R

internal object DamageListHeaderItem {
    /**
     * [Composable] Displays the header item composable.
     */
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: LazyItemScope
    ) {
        // The colour keeps the RGB of the surrounding LocalContentColor and swaps only its alpha
        // for the design system's high-emphasis value, so the heading follows the theme's content
        // colour.
        Text(
            text = stringResource(R.string.card_machines_replacement_damage_list_heading),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            color = LocalContentColor.current.copy(
                alpha = DesignComponents.getHighEmphasisAlpha()
            ),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
