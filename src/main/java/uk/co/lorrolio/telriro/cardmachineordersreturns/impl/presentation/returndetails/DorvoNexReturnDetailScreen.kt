/*
 * Jetpack Compose UI for a card machine return-details screen. DorvoNexReturnDetailScreen takes a
 * ReturnDetailViewModel (from Hilt by default), collects its state with lifecycle awareness and
 * forwards its navigation events to the caller. It then draws a scaffold whose top bar, loading
 * flag and one-shot error all come from that state. Inside the scaffold, ReturnDetailsContent lays
 * out a LazyColumn with a banner card, the detail items, an optional cancel button and the
 * cancel-confirmation dialog. Every user action goes back to the view model through a method
 * reference, and the state the view model then emits decides what is drawn. The JvmName annotation
 * makes the compiled class name ReturnDetailsComponents for Java callers.
 */
@file:JvmName("ReturnDetailsComponents")

package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.FilledButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.DojoComponents.DojoScaffold
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import com.ui.dojo.components.text.DojoBodyText
import com.ui.dojo.components.text.DojoCaptionText
import com.ui.dojo.components.text.DojoSubtitleText
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.components.text.DojoTitleText
import com.ui.dojo.theme.DojoTheme
import presentation.ui.text.LocalizedText
import app.ui.entity2.ReturnItemRow
import app.ui.entity2.UiDetailItemEntity
import app.ui.entity2.UiItemEntity
import app.ui.entity2.UiReturnInfoBannerItemEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.presentation.DialogButton
import uk.co.lorrolio.telriro.presentation.resolveMessageText
import uk.co.lorrolio.telriro.presentation.showTextActionButton

/**
 * Shows a dimmed body message (60% alpha of the current content colour) with 16dp side padding and
 * 18dp below it. A null text renders nothing, so callers can pass an optional message without
 * checking it themselves.
 */
@Composable
internal fun ReturnInfoMessage(text: LocalizedText?) {
    text?.let {
        DojoBodyText(
            text = resolveMessageText(it),
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 18.dp),
            color =
                LocalContentColor.current
                    .copy(alpha = 0.6f),
            style = DojoTextStyle.REGULAR,
        )
    }
}

/**
 * Lays out the banner content: an optional 40dp icon on the left, then a padded column with a
 * title above a dimmed subtitle, both centred vertically in the row.
 */
@Composable
internal fun ReturnDetailRow(item: UiReturnInfoBannerItemEntity) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        item.icon?.let {
            // The icon value is turned into an Int resource id with toInt. Color.Unspecified keeps
            // the drawable's own colours instead of tinting it with the content colour.
            DojoComponents.ResourceIcon(
                id = it.toInt(),
                modifier = Modifier.padding(start = 16.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
                    .size(40.dp),
                tint = Color.Unspecified
            )
        }
        Column(modifier = Modifier.padding(16.dp)) {
            DojoTitleText(
                text = resolveMessageText(item.title),
            )
            DojoComponents.HeightSpacer(4.dp)
            DojoSubtitleText(
                text = resolveMessageText(item.subtitle),
                color =
                    LocalContentColor.current
                        .copy(alpha = 0.6f),
                style = DojoTextStyle.REGULAR,
            )
        }
    }
}

/**
 * A full-width button in the theme's destructive colour. It only reports the tap through
 * onCancelReturn; whether the confirmation dialog opens depends on state the caller passes back
 * in.
 */
@Composable
internal fun CancelReturnButton(onCancelReturn: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FilledButton(
            text = stringResource(id = R.string.card_machines_returns_return_details_cancel_return_cancel_cta),
            modifier = Modifier.fillMaxWidth(),
            color = DojoTheme.colors.destructive,
            onClick = { onCancelReturn() }
        )
    }
}

/**
 * Builds the confirmation dialog from string resources and hands it to showTextActionButton.
 * Confirming calls onCancelReturnDialog. Both the cancel button and dismissing the dialog call
 * onDismiss, so the caller gets the same callback for every way of leaving without confirming.
 */
@Composable
internal fun CancelReturnDialog(
    onCancelReturnDialog: () -> Unit,
    onDismiss: () -> Unit,
) {
    val title: String =
        stringResource(R.string.card_machines_returns_return_details_cancel_return_alert_title)
    //Get the message
    val message: String =
        stringResource(R.string.card_machines_returns_return_details_cancel_return_alert_message)
    //Configure the buttons
    val okButtonData =
        DialogButton(
            text = stringResource(R.string.card_machines_returns_return_details_cancel_return_alert_confirm),
            onClick = onCancelReturnDialog,
        )
    val cancelButtonData =
        DialogButton(
            text = stringResource(R.string.card_machines_returns_return_details_cancel_return_alert_cancel),
            onClick = onDismiss,
        )
    //Show the dialog
    showTextActionButton(
        message = message,
        okButton = okButtonData,
        title = title,
        cancelButton = cancelButtonData,
        onDismissEvent = { onDismiss() },
    )
}

/**
 * Caption with cancellationLimitDate inserted into the string resource as a format argument. The
 * date is shown exactly as given; nothing here parses or formats it.
 */
@Composable
internal fun CancellationLimitText(cancellationLimitDate: String) {
    DojoCaptionText(
        text =
            stringResource(
                R.string.card_machines_returns_return_details_cancel_return_date_limitation_description,
                cancellationLimitDate,
            ),
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
    )
}


/**
 * Entry composable. The viewModel parameter defaults to the Hilt-provided ReturnDetailViewModel,
 * so a caller can pass its own instance instead.
 */
@Composable
internal fun DorvoNexReturnDetailScreen(
    viewModel: ReturnDetailViewModel = hiltViewModel(),
    onNavigation: (Any) -> Unit,
    commonBase: CommonBase?,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. When
    // collection resumes, the screen picks up the latest state value.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Forward navigation events while the screen is at least started
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this block once when the screen enters composition.
        // repeatOnLifecycle cancels the collection when the screen drops below STARTED and starts
        // it again on return, so this collector takes no events while the screen is stopped.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each event is passed on untyped as Any; the caller decides which navigation it
            // stands for.
            viewModel.navigationEvents.collect { onNavigation(it) }
        }
    }
    // The title, loading flag and error are all read through state.value, so the scaffold
    // recomposes whenever the view model emits a new state.
    DojoScaffold(
        topBarParams =
            SecondaryNavTopBarParams(
                title = state.value.toolBarTitle,
                leadingIcon =
                    AppBarIcon(
                        drawable = R.drawable.ic_dojo_ui_baseline_arrow_back_24px,
                        enabled = false,
                        onClick = viewModel::onBackClicked,
                        contentDescription = "appbar_back_button",
                        "",
                    ),
                trailingIcon =
                    AppBarIcon(
                        drawable = R.drawable.ic_outline_help_outline_24px,
                        enabled = true,
                        onClick = viewModel::onHelpClicked,
                    ),
            ),
        isLoading = state.value.isLoading,
        commonBase = commonBase,
        // The error event is consumed so it is only shown once
        error = state.value.errorEvent?.let { event -> event.content.also { event.content = null } },
    ) {
        // The view model's handlers are passed in as method references, so each tap goes straight
        // to the view model and the screen redraws from whatever state it emits next.
        ReturnDetailsContent(
            state = state.value,
            onBannerButtonItemClicked = viewModel::onBannerButtonItemClicked,
            onCancelReturnClicked = viewModel::onCancelReturnClicked,
            showCancelReturnDialog = state.value.showCancelReturnDialog,
            onCancelReturnDialogConfirmed = viewModel::onCancelReturnDialogConfirmed,
            onCancelReturnDialogDismissed = viewModel::onCancelReturnDialogDismissed,
        )
    }
}

/**
 * The dialog flag and its two callbacks are separate parameters. The dialog is composed only when
 * the flag is true and both callbacks are non-null. While isLoading is true, the whole list is
 * skipped, dialog included.
 */
@Composable
internal fun ReturnDetailsContent(
    state: DorvoNexReturnDetailState,
    onBannerButtonItemClicked: (String) -> Unit,
    onCancelReturnClicked: () -> Unit,
    showCancelReturnDialog: Boolean,
    onCancelReturnDialogConfirmed: (() -> Unit)?,
    onCancelReturnDialogDismissed: (() -> Unit)?,
) {
        // Do not render return details content while loading
        if (!state.isLoading) {
            //Render return details content
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The banner card is always the first list item. It takes up no space when
                // bannerItemEntity is null.
                item {
                    ReturnDetailsCard(
                        item = state.bannerItemEntity,
                        onEvent = onBannerButtonItemClicked,
                    )
                }
                // Adds one lazy item for each element of state.items, in list order.
                items(state.items) { item ->
                    ReturnDetailItem(item)
                }
                // The cancel button appears only for cancellable returns.
                if (state.isCancellable) item {
                    CancelReturnButton(onCancelReturn = onCancelReturnClicked)
                }
                // The dialog is added as the last lazy item, so it exists only while the list
                // itself is composed.
                if (showCancelReturnDialog &&
                    onCancelReturnDialogConfirmed != null &&
                    onCancelReturnDialogDismissed != null
                ) {
                    item {
                        CancelReturnDialog(
                            onCancelReturnDialog = onCancelReturnDialogConfirmed,
                            onDismiss = onCancelReturnDialogDismissed,
                        )
                    }
                }
            }
        }
    }

/**
 * Small body-style text with 16dp side padding that shows the no-billing message.
 */
@Composable
internal fun NoBillingText() {
    Text(
        text = stringResource(R.string.card_machines_card_machine_collection_confirmation_no_billing),
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Chooses how to draw an item by its runtime type. A ReturnItemRow goes to ReturnDetailRowContent
 * with its icon, and a UiDetailItemEntity becomes a list item with an optional caption. Any other
 * UiItemEntity draws nothing, so new item types stay invisible until a branch is added here.
 */
@Composable
internal fun ReturnDetailItem(item: UiItemEntity) {
    when (item) {
        is ReturnItemRow -> {
            val title = resolveMessageText(item.title)
            val subtitle = resolveMessageText(item.subtitle)
            ReturnDetailRowContent(icon = item.icon, title = title, subtitle = subtitle)
        }

        is UiDetailItemEntity -> {
            val title = resolveMessageText(item.title)
            val subtitle = resolveMessageText(item.subtitle)
            // A null caption stays null instead of being resolved, so the list item is drawn
            // without a caption line.
            val caption = item.caption?.let { resolveMessageText(it) }
            DojoComponents.ListItem(
                title = title,
                subtitle = subtitle,
                caption = caption
            )
        }

        else -> Unit
    }
}

/**
 * Wraps the banner in a full-width card with 16dp side padding and corners rounded at 8 percent of
 * the card's size. A null item renders nothing.
 */
@Composable
internal fun ReturnDetailsCard(
    item: UiReturnInfoBannerItemEntity?,
    onEvent: (String) -> Unit,
) {
    item?.let {
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            shape = RoundedCornerShape(8),
        ) {
            ReturnDetailRow(item = it)
        }
    }
}

/** The return details screen under the name the Java content adapter calls it by. */
@Composable
internal fun ReturnDetails(viewModel: ReturnDetailViewModel, onNavigation: (Any) -> Unit, commonBase: CommonBase?) =
    DorvoNexReturnDetailScreen(viewModel, onNavigation, commonBase)

/** The banner card ([ReturnDetailsCard]) under the name the Java switching lambda calls it by. */
@Composable
internal fun ReturnInfoBannerItem(item: UiReturnInfoBannerItemEntity?, onEvent: (String) -> Unit) =
    ReturnDetailsCard(item, onEvent)
