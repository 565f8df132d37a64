package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents.HeightSpacer
import form.SuperpayScreenBlock

/** The filter list's fixed pieces. */
internal object FilterScreenSingletons {
    /** The gap of 8 above the first field. */
    val header: @Composable LazyItemScope.() -> Unit = { HeightSpacer(8.dp) }
}

/** One field row of the filter list; a click on it goes to [viewModel]. */
@Composable
internal fun FilterField(viewModel: FilterViewModel, field: SuperpayScreenBlock) {
    FilterSection(field = field, onClick = viewModel::onFieldClick)
}
