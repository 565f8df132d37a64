/*
 * Supplies the fixed page description text, shown as one item of a lazy list in the bodyMedium
 * style.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.R

/**
 * Has a LazyItemScope receiver so it can be passed as item content; the colour is the current
 * content colour with getHighEmphasisAlpha applied, and the padding is 16dp except 24dp on top.
 */
val PageDescriptionItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 24.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        text = stringResource(R.string.notifications_overview_page_description),
        style = MaterialTheme.typography.bodyMedium,
        color = LocalContentColor.current.copy(DojoComponents.getHighEmphasisAlpha())
    )
}
