package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntity
import androidx.compose.foundation.layout.Column
import app.presets.OnceValue
import com.ui.dojo.components.DojoComponents
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.presentation.resolveMessageText
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.DojoListItem
import com.ui.dojo.components.SecondaryNavTopBar
import app.returncard.ReturnDorvoNexItem
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase

@Composable
private fun ReturnOrReplaceReasonSummary(
    dorvoNexName: String,
    serialNumber: String,
    @DrawableRes icon: Int,
) {
    // The image has no content description because the title and serial number already carry its
    // meaning.
    DojoListItem(
        title = dorvoNexName,
        description = serialNumber,
        leadingContent = {
            Image(
                modifier = Modifier.size(64.dp),
                painter = painterResource(id = icon),
                contentDescription = null,
            )
        },
    )
}

@Composable
private fun ReasonList(
    reasons: List<Any>,
    onReasonItemClicked: (ReturnDorvoNexItem, Any) -> Unit,
    dorvoNex: ReturnDorvoNexItem,
) {
    LazyColumn {
        items(reasons) { reason ->
            ReasonListItem(reason) {
                // Every row passes the same dorvoNex along with its own reason.
                onReasonItemClicked(dorvoNex, reason)
            }
        }
    }
}

@Composable
fun ReturnOrReplaceReasonScreen(
    viewModel: ReturnOrReplaceReasonViewModel,
    commonBase: CommonBase?
) {
    // Runs once when the screen first enters composition. The back button calls the same
    // saveSelection, so the selection is also published on exit.
    LaunchedEffect(Unit) {
        viewModel.saveSelection()
    }
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val readOnlyState = viewModel.readOnlyState.collectAsStateWithLifecycle()
    val state = readOnlyState.value
    val dorvoNex = state.dorvoNex
    val navTopBar = SecondaryNavTopBar(
        title = g5_2.h(R.string.card_machines_return_or_replace_reason_page_title),
        navigationIcon = AppBarIcon(
            R.drawable.navigation_ic_back,
            false,
            { viewModel.saveSelection(); ReturnOrReplaceReasonBackClick(viewModel)() },
            "appbar_back_button",
            ""
        )
    )
    // The error is handed out once and then cleared.
    val error = state.error?.let { once ->
        val value = once.value
        // The value is captured before clearing. Any later recomposition of this same state then
        // passes null, so the error is not shown twice.
        once.value = null
        value
    }
    x6_2.a(
        topBar = navTopBar,
        isLoading = state.isLoading,
        commonBase = commonBase,
        error = error
    ) {
        // Gets the state holder rather than a snapshot, so it reads the current value. dorvoNex
        // is null until loading fills it.
        NavigationHandler(dorvoNex, readOnlyState, viewModel)
    }

}

/** The value an [OnceValue] holds, read and cleared under the name this screen uses. */
private var <T> OnceValue<T>.value: T?
    get() = content
    set(v) { content = v }

/** One reason row: the reason's text, the whole row clickable. */
@Composable
private fun ReasonListItem(reason: Any, onClick: () -> Unit) {
    val text = (reason as? LocalizedText)?.resolveMessageText() ?: reason.toString()
    DojoComponents.ListItem(text = text, onClick = onClick)
}

/**
 * The screen body once the machine is loaded: its summary, then the reasons of [state]. Nothing
 * shows while [dorvoNex] is null. A reason click opens its flow (ReturnOrReplaceReasonReasonClick).
 */
@Composable
private fun NavigationHandler(
    dorvoNex: ReturnDorvoNexItem?,
    state: State<ReturnOrReplaceReasonState>,
    viewModel: ReturnOrReplaceReasonViewModel,
) {
    if (dorvoNex == null) return
    val onReasonItemClicked = remember(viewModel) { ReturnOrReplaceReasonReasonClick(viewModel) }
    Content(state.value.reasons.filterIsInstance<ReturnOrReplaceReasonEntity>(), onReasonItemClicked, dorvoNex)
}

/**
 * The loaded screen's content (NavigationHandler, ReturnOrReplaceReasonBody): the machine's
 * summary, then one row per reason; a row's click reports the reason with its shown title.
 */
@Composable
internal fun Content(
    reasons: List<ReturnOrReplaceReasonEntity>,
    onReasonItemClicked: (ReturnOrReplaceReasonEntity, String) -> Unit,
    dorvoNex: ReturnDorvoNexItem,
) {
    Column {
        ReturnOrReplaceReasonSummary(dorvoNex.title, dorvoNex.subtitle, dorvoNex.icon)
        reasons.forEach { ReturnOrReplaceReasonRow(it, onReasonItemClicked) }
    }
}
