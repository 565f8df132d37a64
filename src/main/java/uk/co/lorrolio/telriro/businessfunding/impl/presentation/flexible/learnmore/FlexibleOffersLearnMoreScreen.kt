/*
 * Shows a scrollable explanatory screen made of a top bar with a close icon, a bar chart of sample
 * repayments and two centred texts. State comes from FlexibleOffersLearnMoreViewModel.uiState and
 * flows down through LearnMoreContent, then RepaymentChart, then one ChartBar per chart entry.
 * Navigation events go the other way: the screen collects them from the view model and hands each
 * one to the caller's onNavigationEvent. Both system back and the close icon call the same
 * viewModel.onClose.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.gms.internal.mlkit_common.f
import com.google.android.gms.internal.mlkit_common.o
import com.google.android.gms.internal.mlkit_common.q
import com.google.android.gms.internal.mlkit_vision_barcode.a
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.DojoSpacer as Spacer
import com.ui.dojo.components.TitleGravity
import com.ui.dojo.components.closeIcon
import com.ui.dojo.theme.DojoTheme

import typography.bold

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingNavigationEvent

@Composable
internal fun FlexibleOffersLearnMoreScreen(
    viewModel: FlexibleOffersLearnMoreViewModel = hiltViewModel(),
    onNavigationEvent: (FundingNavigationEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the collector starts once when the screen enters composition.
    // repeatOnLifecycle cancels collection when the lifecycle falls below STARTED and starts it
    // again on return, so events are forwarded only while the screen is at least started.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.navigationEvent.collect { onNavigationEvent(it) }
        }
    }
    // System back is routed to the same handler as the close icon, so both ways of leaving behave
    // alike.
    BackHandler(onBack = viewModel::onClose)
    // The lifecycle-aware collection recomposes the content on each new state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    a(
        topBar = SecondaryNavTopBar(
            title = stringResource(id = R.string.funding_flex_learn_page_title),
            titleGravity = TitleGravity.LEFT,
            navigationIcon = closeIcon(true, onClick = viewModel::onClose)
        )
    ) { LearnMoreContent(state = state) }
}

@Composable
internal fun LearnMoreContent(state: FlexibleOffersLearnMoreState) {
    // Vertical scrolling keeps the chart and texts reachable on short screens.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .verticalScroll(state = rememberScrollState())
            .padding(horizontal = 26.dp)
    ) {
        Spacer(height = 40.dp)
        // The chart's own 16dp padding adds to the column's 26dp, so the chart is inset 42dp on
        // each side.
        RepaymentChart(
            modifier = Modifier.padding(horizontal = 16.dp),
            repaymentPercentage = state.repaymentPercentage,
            chartData = state.chartData
        )
        Spacer(height = 32.dp)
        Text(
            text = stringResource(R.string.funding_flex_learn_title),
            style = MaterialTheme.typography.headlineSmall.bold(),
            textAlign = TextAlign.Center
        )
        Spacer(height = 16.dp)
        Text(
            text = stringResource(R.string.funding_flex_learn_description),
            style = MaterialTheme.typography.bodyLarge,
            color = DojoTheme.colors.f().copy(alpha = 0.6f),
            textAlign = TextAlign.Center
        )
        // The trailing 76dp gap leaves empty space below the description at the end of the scroll.
        Spacer(height = 76.dp)
    }
}

/**
 * Draws a legend row above a row of bars, one bar for each chartData entry in list order. An empty
 * list leaves the bar row empty.
 */
@Composable
internal fun RepaymentChart(
    modifier: Modifier,
    repaymentPercentage: String,
    chartData: List<FlexibleOffersLearnMoreChartData>
) {
    Column(
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(width = 16.dp)
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(color = DojoTheme.colors.q())
            )
            Spacer(width = 16.dp)
            // repaymentPercentage is inserted into the label's format string, and the text is cut
            // to one ellipsized line.
            Text(
                text = stringResource(
                    id = R.string.funding_flex_learn_repayments_label,
                    repaymentPercentage
                ),
                style = MaterialTheme.typography.bodyMedium.bold(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(height = 24.dp)
        // Alignment.Bottom lines up the bottoms of the bar columns, so bars of different heights
        // share a baseline and their labels sit on one line, while SpaceAround spreads the bars
        // across the full width.
        Row(
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The day number is the index plus one, so the first entry is labelled with 1.
            chartData.forEachIndexed { index, data ->
                ChartBar(
                    topAmount = data.topAmount,
                    label = stringResource(
                        R.string.funding_flex_learn_day_label,
                        index + 1
                    ),
                    bottomAmount = data.bottomAmount,
                    heightProportion = data.heightProportion
                )
            }
        }
    }
}

/**
 * Bar height is 162dp times heightProportion, and the fill is 94% of that. For example, 0.5 gives
 * an 81dp track and a 76.14dp fill, and 1.0 gives 162dp and 152.28dp. A proportion above 1 would
 * draw a bar taller than 162dp.
 */
@Composable
internal fun ChartBar(
    topAmount: String,
    label: String,
    bottomAmount: String,
    heightProportion: Float
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .wrapContentWidth()
    ) {
        Text(
            text = topAmount,
            style = MaterialTheme.typography.bodyMedium.bold(),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        Spacer(height = 10.dp)
        // clip comes before background in the chain, so both the track colour and the inner fill
        // are drawn inside the 2dp rounded corners.
        Box(
            modifier = Modifier
                .height(height = 162.dp * heightProportion)
                .width(width = 32.dp)
                .clip(shape = RoundedCornerShape(size = 2.dp))
                .background(color = DojoTheme.colors.q())
        ) {
            // Filled part of the bar, slightly shorter than its track
            Box(
                modifier = Modifier
                    .height(height = 162.dp * heightProportion * 0.94f)
                    .fillMaxWidth()
                    .align(alignment = Alignment.BottomCenter)
                    .background(color = DojoTheme.colors.o())
            )
        }
        Spacer(height = 10.dp)
        // The label uses the same 0.6 alpha as the description text, so it reads as secondary to
        // the amounts around it.
        Text(
            text = label,
            style = MaterialTheme.typography.bodySmall,
            color = DojoTheme.colors.f().copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        Spacer(height = 2.dp)
        Text(
            text = bottomAmount,
            style = MaterialTheme.typography.bodyMedium.bold(),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}
