/*
 * Defines composable item lambdas for the transactions lazy list: a loading column, an
 * empty-search message wrapped in AnimatedVisibility, a centered spinner for loading more, and a
 * date range button. Each one is a value, so callers pass it straight in as item content rather
 * than calling a function.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.E5_2
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.LocalDojoColors
import app.ui.daterange.UiDateRange
import kotlin.collections.o_2
import app.presets.AllDatesRange
import uk.co.lorrolio.telriro.R

internal val LOADING_ITEM: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("transaction_loading_box"),
    ) {
        // Calls E5_2.b twelve times inside one full-width column tagged transaction_loading_box
        // for UI tests.
        repeat(12) {
            E5_2.b(currentComposer, 0)
        }
    }
}

/**
 * Centered, full-width text with 16 dp padding, showing the empty-search body in a colour from
 * m_2.f at 60% alpha, in regular style.
 */
internal val EMPTY_SEARCH_CONTENT: @Composable AnimatedVisibilityScope.() -> Unit = {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 16.dp)
    val text = stringResource(R.string.transactions_overview_empty_search_body)
    val colors = LocalDojoColors.current
    o_2.i(
        text,
        modifier,
        m_2.f(colors, currentComposer).copy(alpha = 0.6f),
        DojoTextStyle.REGULAR,
        TextAlign.Center,
        0,
        0,
        null,
        currentComposer,
        3120,
        224,
    )
}

/**
 * visible is fixed to true, so the content always shows; the wrapper supplies the
 * AnimatedVisibilityScope that EMPTY_SEARCH_CONTENT needs.
 */
internal val ANIMATED_VISIBILITY_ITEM: @Composable LazyItemScope.() -> Unit = {
    AnimatedVisibility(
        visible = true,
        content = EMPTY_SEARCH_CONTENT,
    )
}

internal val LOADING_MORE_ITEM: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
    ) {
        // Centered in a full-width box with 12 dp padding on every side.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

/**
 * Public, unlike the items above, and drawn from a fixed all-dates range rather than from any
 * screen state.
 */
val FILTER_ITEM: @Composable LazyItemScope.() -> Unit = {
    DateRangeButton(
        state = UiDateRange(AllDatesRange, "01/01/2021", "01/01/2021", false),
        onClick = {},
    )
}
