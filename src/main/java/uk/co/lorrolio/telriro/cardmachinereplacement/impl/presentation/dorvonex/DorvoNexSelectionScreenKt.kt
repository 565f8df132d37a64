/*
 * Builds the card machine selection screen from ReplacementViewModel state. The screen records a
 * tracking event, forwards navigation events, and builds the top bar, the Next button and the
 * body. DorvoNexListContent chooses between showing nothing, the list, or an unavailable message.
 * Row taps go to onDorvoNexClicked, and the selection they cause is only seen once new state
 * arrives.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoListItem as ListRow
import com.ui.dojo.components.SecondaryNavTopBar as TopBarParams
import com.ui.dojo.components.secondaryTextColor
import app.callbacks.UiDorvoNexItem
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigationEvent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.core.common.CommonBase

@Composable
fun DorvoNexList(
    priveDex: List<UiDorvoNexItem>,
    onItemClicked: (UiDorvoNexItem) -> Unit
) {
    // Rows always sit between the heading and the bottom spacer. An empty list would still show
    // both, but DorvoNexListContent never passes one.
    LazyColumn {
        item(content = DorvoNexListSections.HeadingItem)
        // No key is given, so rows are keyed by their position in priveDex.
        items(priveDex) { dorvoNex ->
            DorvoNexItem(dorvoNex, onItemClicked)
        }
        item(content = DorvoNexListSections.SpacerItem)
    }
}

@Composable
fun DorvoNexItem(
    dorvoNex: UiDorvoNexItem,
    onItemClicked: (UiDorvoNexItem) -> Unit
) {
    // Tapping the row or its radio button makes the same call. Whether the button looks selected
    // comes only from dorvoNex.isSelected, never from the tap.
    ListRow(
        title = dorvoNex.name,
        subtitle = dorvoNex.description,
        leadingContent = {
            Icon(painterResource(dorvoNex.iconRes), contentDescription = null)
        },
        trailingContent = {
            RadioButton(
                selected = dorvoNex.isSelected,
                onClick = { onItemClicked(dorvoNex) }
            )
        },
        onClick = { onItemClicked(dorvoNex) }
    )
}

/**
 * Only viewModel has a default. commonBase and onNavigation must be supplied by the caller.
 */
@Composable
internal fun DorvoNexSelectionScreen(
    viewModel: ReplacementViewModel = hiltViewModel(),
    commonBase: CommonBase,
    onNavigation: (NavigationEvent) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Because the key is Unit, this block runs once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.trackScreen(uk.co.lorrolio.telriro.analytics.TrackingScreenName.REPLACEMENT_SELECT_CARD_MACHINE)
        // flowWithLifecycle collects only while the lifecycle is at least STARTED. It stops below
        // that and starts again when the lifecycle returns. The collection ends when the effect's
        // coroutine is cancelled on leaving composition.
        viewModel.navigationEvents
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .collect { onNavigation(it) }
    }

    // Nothing is drawn until the first state arrives
    val state = viewModel.stateLiveData.observeAsState().value ?: return

    val title = stringResource(R.string.card_machines_card_machine_collection_page_title)
    // The back icon calls viewModel::onBackClicked, and "appbar_back_button" is passed as its tag
    // text.
    val topBar = TopBarParams(
        title = title,
        navigationIcon = AppBarIcon(
            2131165400,
            false,
            viewModel::onBackClicked,
            "appbar_back_button",
            ""
        )
    )

    // The error is consumed so it is shown only once
    val error = state.errorEvent?.let { event ->
        val content = event.content
        event.content = null
        content
    }

    val nextLabel = stringResource(R.string.global_button_next)
    // Next is enabled once any item is selected. For example, three items with none selected give
    // a disabled button, and selecting one enables it.
    val nextButton = BottomButton(
        text = nextLabel,
        onClick = viewModel::onNextClicked,
        enabled = state.priveDex.any { it.isSelected }
    )

    // Passes the top bar, the loading flag, the Next button, the consumed error and the body to
    // x6_2.a. The loading flag also reaches DorvoNexListContent through the content lambda.
    x6_2.a(
        topBar = topBar,
        isLoading = state.isLoading,
        bottomButton = nextButton,
        commonBase = commonBase,
        error = error,
        onErrorDismissed = viewModel::onErrorDismissed,
        content = {
            DorvoNexListContent(
                state.isLoading,
                state.priveDex,
                viewModel::onDorvoNexClicked
            )
        }
    )
}

@Composable
fun DorvoNexListContent(
    isLoading: Boolean,
    priveDex: List<UiDorvoNexItem>,
    onItemClicked: (UiDorvoNexItem) -> Unit
) {
    // The branch order matters. Loading wins even when priveDex already has items, and the message
    // only shows once loading is false and the list is empty. For example, isLoading false with
    // zero items gives the message.
    when {
        // Nothing is shown while loading
        isLoading -> Unit
        priveDex.isNotEmpty() -> DorvoNexList(priveDex, onItemClicked)
        else -> DetailsUnavailableMessage()
    }
}

@Composable
fun DetailsUnavailableMessage() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The secondary colour is composited over the current content colour, so any transparency
        // in it is blended into the result. The 32 dp horizontal padding keeps wrapped lines away
        // from the screen edges.
        Text(
            text = stringResource(R.string.card_machines_card_machine_collection_details_not_available_body),
            modifier = Modifier.padding(horizontal = 32.dp),
            color = secondaryTextColor().compositeOver(LocalContentColor.current),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
