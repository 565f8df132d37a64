/*
 * Renders an order-details screen in Compose. DorvoNexOrderDetailScreen observes the view model's
 * LiveData state and builds a top bar with back and help actions. It passes that bar, the loading
 * flag and a one-shot error to x6_2.a, and supplies ScreenBody as the content. While loading,
 * ScreenBody draws nothing; otherwise it shows a LazyColumn with a delivery-information item
 * followed by an order-details item. Delivery information shows an optional banner card, a
 * three-step stepper picked by order status, and optional tracking rows whose clicks go back to
 * view model handlers as the tracking id or URL string.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.TextButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.StepperItem
import com.ui.dojo.theme.LocalDojoColors
import typography.emphasized
import presentation.labels.UiDorvoNexItemEntity
import presentation.labels.UiDeliveryInfoBannerItemEntity
import presentation.labels.UiOrderState
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.IxtaVelStatus
import com.ui.dojo.components.ComponentCallback
import presentation.labels.UpdateItem
import uk.co.lorrolio.telriro.core.common.CommonBase

@Composable
fun HeadingText(
    text: String?,
) {
    // A null text emits nothing, not even the padding, so a missing heading takes up no vertical
    // space.
    if (text != null) {
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 18.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun OrderInfoRow(entity: UiDeliveryInfoBannerItemEntity) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon string is converted with toInt() and used as a drawable resource id. When it is
        // null, no icon is drawn and the row starts directly with the padded text column.
        entity.icon?.let { icon ->
            DojoComponents.ResourceIcon(
                resId = icon.toInt(),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .height(32.dp)
                    .width(32.dp),
                tint = Color.Unspecified
            )
        }
        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            val titleStyle = MaterialTheme.typography.titleMedium.emphasized()
            val titleContentColor = LocalContentColor.current
            Text(
                text = entity.title,
                color = DojoComponents.textPrimary().compositeOver(titleContentColor),
                style = titleStyle,
            )
            val dateStyle = MaterialTheme.typography.titleSmall
            val dateContentColor = LocalContentColor.current
            Text(
                text = entity.lastUpdateDate,
                color = DojoComponents.textSecondary().compositeOver(dateContentColor),
                style = dateStyle,
            )
        }
    }
}


@Composable
internal fun DorvoNexOrderDetailScreen(
    viewModel: DorvoNexOrderDetailViewModel,
    onNavigation: NavigationHandler,
    commonBase: CommonBase?,
) {
    // observeAsState yields null until the LiveData has emitted, so the first compositions can run
    // with no state.
    val state = viewModel.stateFlow.observeAsState().value

    // Until a state arrives, the screen renders nothing at all: no top bar and no loading content.
    // The navigation observer below is also not started yet.
    if (state == null) {
        return
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Because the key is Unit, navigation observation starts once each time this screen enters
    // composition, not on every state change. It uses the lifecycle owner read in that
    // composition.
    LaunchedEffect(Unit) {
        viewModel.observeNavigation(lifecycleOwner, onNavigation)
    }

    // These wrap the view model calls as no-argument lambdas for the app bar icons.
    val onBack = { viewModel.onBackClicked() }
    val onHelp = { viewModel.onHelpClicked() }

    val topBar = SecondaryNavTopBar(
        title = state.toolBarTitle,
        navigationIcon = AppBarIcon(
            resId = R.drawable.ic_round_arrow_back_24px,
            onClick = onBack,
            contentDescription = "",
            testTag = "appbar_back_button"
        ),
        actionIcon = AppBarIcon(
            resId = R.drawable.ic_outline_help_outline_24px,
            isSecondary = true,
            onClick = onHelp
        ),
    )

    // The error is a one-shot value: take it and clear it so it is shown only once
    val error = state.error?.let { event ->
        val content = event.content
        // The event object inside the state is mutated here. A later recomposition that sees the
        // same state object therefore finds null and passes no error.
        event.content = null
        content
    }

    x6_2.a(
        topBar = topBar,
        isLoading = state.isLoading,
        commonBase = commonBase,
        error = error,
    ) {
        // Method references hand the view model handlers straight through, so ScreenBody and
        // everything below it never touch the view model.
        ScreenBody(
            state = state,
            onBannerButtonItemClicked = viewModel::onBannerButtonItemClicked,
            onTrackPackageButtonClicked = viewModel::onTrackPackageButtonClicked,
            onTrackPackageCopyCLicked = viewModel::onTrackPackageCopyClicked,
        )
    }
}


@Composable
internal fun ScreenBody(
    state: DorvoNexOrderDetailState,
    onBannerButtonItemClicked: (UpdateItem) -> Unit,
    onTrackPackageButtonClicked: (String) -> Unit,
    onTrackPackageCopyCLicked: (String) -> Unit,
) {
    // While loading, the body is empty; the same flag is also passed to x6_2.a above.
    if (state.isLoading.not()) {
        // There are only two fixed items, so each section is composed as one whole item and the
        // order-details entries inside are not lazily itemised.
        LazyColumn {
            item {
                DeliveryInformation(
                    state,
                    onBannerButtonItemClicked,
                    onTrackPackageButtonClicked,
                    onTrackPackageCopyCLicked
                )
            }
            item {
                OrderDetailsSection(state)
            }
        }
    }
}

@Composable
internal fun DeliveryInformation(
    state: DorvoNexOrderDetailState,
    onBannerButtonItemClicked: (UpdateItem) -> Unit,
    onTrackPackageButtonClicked: (String) -> Unit,
    onTrackPackageCopyCLicked: (String) -> Unit,


    ) {
    DojoComponents.HeightSpacer(height = 24.dp)
    Text(
        text = g5_2.h(R.string.card_machines_order_details_delivery_information_heading),
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        style = MaterialTheme.typography.headlineSmall.emphasized(),
    )

    // The banner card appears only when the state carries one.
    state.bannerItemEntity?.let {
        DeliveryCard(it, onBannerButtonItemClicked)
    }
    // The stepper and tracking rows both depend on orderState. With a null order state, only the
    // heading above and any banner are shown.
    state.orderState?.let {
        DeliveryStatus(it)
        TrackingInfo(
            it.trackingId,
            it.trackingUrl,
            {
                // Here `it` is the lambda's own String argument, which TrackingInfo fills with the
                // tracking URL. It shadows the outer UiOrderState.
                onTrackPackageButtonClicked.invoke(it)
            },
            {
                // Here `it` is the lambda's String argument, which TrackingInfo fills with the
                // tracking id.
                onTrackPackageCopyCLicked.invoke(it)
            }
        )

    }
}

@Composable
fun DeliveryCard(entity: UiDeliveryInfoBannerItemEntity, onButtonClicked: (UpdateItem) -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        shape = RoundedCornerShape(8.dp),
    ) { OrderInfoRow(entity) }
}

@Composable
fun DeliveryStatus(orderState: UiOrderState) {
    // ORDERPLACED marks only the first step as done. DISPATCHED and REDELIVERY mark the first two,
    // with the dispatched date on the second. DELIVERYISSUE uses the same layout but passes a
    // different icon and color for the second step. Any other status draws no stepper.
    when (orderState.status) {
        IxtaVelStatus.ORDERPLACED -> OrderPlacedStatus(
            orderState,
        )

        IxtaVelStatus.DISPATCHED, IxtaVelStatus.REDELIVERY -> StatusSteps(
            orderState = orderState,
            date = orderState.dispatchedDate,
        )

        IxtaVelStatus.DELIVERYISSUE -> StatusSteps(
            R.drawable.ic_error_outline_40px,
            orderState,
            orderState.dispatchedDate,
            m_2.c(LocalDojoColors.current),
        )

        else -> {}
    }
}


/**
 * Only the second step uses iconRes, date and color. The first step always has the check icon, the
 * order-placed date and its own background, and the third is always a grey circle with no
 * description. For example, DELIVERYISSUE yields a check, then the error icon with the dispatched
 * date, then a grey circle.
 */
@Composable
@JvmName("StatusSteps")
fun StatusSteps(
    iconRes: Int = R.drawable.ic_check_circle_40px,
    orderState: UiOrderState?,
    date: String?,
    color: Color = m_2.o(LocalDojoColors.current),
) {
    Column {
        DojoComponents.Stepper(
            items = listOf(
                StepperItem(
                    iconRes = R.drawable.ic_check_circle_40px,
                    title = g5_2.h(R.string.global_card_machine_order_status_order_placed),
                    description = orderState?.orderPlacedDate,
                    backgroundColor = m_2.o(LocalDojoColors.current),
                    connectorTopHeight = 44f,

                ),
                StepperItem(
                    iconRes = iconRes,
                    title = g5_2.h(R.string.global_card_machine_order_status_dispatched),
                    description = date,
                    backgroundColor = color,
                    connectorTopHeight = 44f,
                ),
                StepperItem(
                    iconRes = R.drawable.ic_grey_circle,
                    title = g5_2.h(R.string.global_card_machine_order_status_delivered),
                )

            ),
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp)
        )
    }
}

@Composable
internal fun OrderDetailsSection(state: DorvoNexOrderDetailState) {
    Column {
        Text(
            text = g5_2.h(R.string.card_machines_order_details_order_details_heading),
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            style = MaterialTheme.typography.headlineSmall.emphasized(),
        )
        // Entries that are UiDorvoNexItemEntity go to i6_2.d with their icon, title and subtitle.
        // Any other entry is shown as a list item only when its title is non-null, so an entry
        // without a title is skipped.
        state.orderDetails.forEach { item ->
            if (item is UiDorvoNexItemEntity) {
                i6_2.d(
                    item.icon,
                    item.title,
                    item.subtitle,
                )
            } else {
                val title = item.title
                if (title != null) {
                    DojoComponents.ListItem(
                        text = title,
                        label = item.subtitle,
                    )
                }
            }
        }
    }
}


@Composable
fun OrderPlacedStatus(
    orderState: UiOrderState,
) {
    // The content color is read before building the stepper, so the disabled dispatched step
    // blends DojoComponents.disabled() over it, the same way OrderInfoRow blends its text colors.
    val disabledContentColor = LocalContentColor.current
    Column {
        // Only the order-placed step carries a date and the active background. The dispatched and
        // delivered steps are grey circles with no description.
        DojoComponents.Stepper(
            items = listOf(
                StepperItem(
                    iconRes = R.drawable.ic_check_circle_40px,
                    title = g5_2.h(R.string.global_card_machine_order_status_order_placed),
                    description = orderState.orderPlacedDate,
                    backgroundColor = m_2.o(LocalDojoColors.current),
                    connectorTopHeight = 44f,


                    ),
                StepperItem(
                    iconRes = R.drawable.ic_grey_circle,
                    title = g5_2.h(R.string.global_card_machine_order_status_dispatched),
                    backgroundColor = DojoComponents.disabled().compositeOver(disabledContentColor),

                    ),
                StepperItem(
                    iconRes = R.drawable.ic_grey_circle,
                    title = g5_2.h(R.string.global_card_machine_order_status_delivered),

                    )

            ),
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp)
        )
    }
}


@Composable
fun TrackingInfo(
    trackingId: String?,
    trackingUrl: String?,
    onTrackPackageButtonClicked: (String) -> Unit,
    onTrackPackageCopyCLicked: (String) -> Unit,
) {
    // Tracking Id
    trackingId?.let {
        // Inside the let, trackingId is smart-cast to non-null, so the copy callback receives it
        // as a String.
        DojoComponents.ListItem(
            modifier = Modifier.padding(top = 8.dp),
            text = it,
            label = g5_2.h(R.string.card_machines_order_details_tracking_label),
            endContent = {
                IconButton(onClick = { onTrackPackageCopyCLicked.invoke(trackingId) }) {
                    DojoComponents.ResourceIcon(
                        resId = R.drawable.ic_content_copy_24px,
                        modifier = Modifier,
                        tint = Color.Unspecified
                    )
                }
            },
        )
    }
    // Track Package button
    trackingUrl?.let {
        // The button depends only on trackingUrl, not on trackingId. A URL with no id still shows
        // the button, and an id with no URL shows only the copy row.
        TextButton(
            text = g5_2.h(R.string.card_machines_order_details_track_package_action),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            onClick = { onTrackPackageButtonClicked.invoke(trackingUrl) },
        )
    }
}
