/*
 * Defines the application details screen. It reads its arguments from a Bundle and builds a
 * remembered lifecycle observer that seeds the view model from them. It also collects the view
 * model's one-shot events for navigation and renders the collected state. The system back action
 * and the top bar icon both go through DetailsCloseAction, each with its own integer.
 * ApplicationDetailsContent lays out, in a scrolling column, the status tag, location name,
 * message, a divider, an order details heading and one line per product name.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details

import androidx.compose.ui.res.stringResource
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBarParams
import com.ui.dojo.components.SectionDivider
import com.ui.dojo.components.StatusTag
import com.ui.dojo.components.VerticalSpacer
import com.ui.dojo.components.text.DojoTextStyle
import kotlin.collections.o_2
import lifecycle.OnLifecycleEvent
import app.status.ApplicationStatus
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.resolveText

@Composable
fun ApplicationDetailsScreen(
    navController: NavController,
    arguments: Bundle?,
    viewModel: ApplicationDetailsViewModel = hiltViewModel(),
) {
    val locationId = arguments?.getString("locationId")
    val locationName = arguments?.getString("locationName")
    val status = ApplicationStatus.from(arguments?.getString("status") ?: "")
    // Product ids arrive as one comma-separated string, and each part is trimmed, so "a, b" gives
    // ["a", "b"].
    val productIds = arguments?.getString("productIds")?.split(",")?.map { it.trim() }

    // Because every input is a key, a new observer is built only when an argument or the view
    // model changes; recomposition otherwise reuses the same instance.
    val lifecycleObserver = remember(viewModel, locationId, locationName, status, productIds) {
        ApplicationDetailsLifecycleObserver(viewModel, locationId, locationName, status, productIds)
    }
    OnLifecycleEvent(lifecycleObserver)

    // Keyed on Unit, this collection starts once when the screen enters composition and stops when
    // it leaves. Mode 0 makes NavigationCollector treat content as NavigateBack.
    LaunchedEffect(Unit) {
        viewModel.event.collect(NavigationCollector(navController, 0))
    }

    // Collecting with the lifecycle stops state updates while the screen is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Remembering per view model keeps the same callback across recompositions. The second
    // argument is 0 here and 1 for the top bar icon.
    BackHandler(onBack = remember(viewModel) { DetailsCloseAction(viewModel, 0) })
    x6_2.a(
        topBarParams = SecondaryNavTopBarParams(
            navigationIcon = AppBarIcon(2131165400, false, remember(viewModel) { DetailsCloseAction(viewModel, 1) }, "appbar_back_button", ""),
        ),
        title = state.title,
    ) {
        ApplicationDetailsContent(state)
    }
}
@Composable
internal fun ApplicationDetailsContent(
    state: ApplicationDetailsState,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
    ) {
        VerticalSpacer(24.dp)
        // When label() is null the tag is skipped, but the spacers around it stay, so the vertical
        // layout keeps the same gaps.
        val statusLabel = state.status.label()
        if (statusLabel != null) {
            val (text, color) = statusLabel
            StatusTag(
                text = text,
                color = color,
            )
        }
        VerticalSpacer(16.dp)
        o_2.g(resolveText(state.locationName))
        VerticalSpacer(16.dp)
        o_2.a(resolveText(state.message))
        VerticalSpacer(24.dp)
        SectionDivider()
        VerticalSpacer(8.dp)
        o_2.i(
            stringResource(R.string.product_rms_application_status_order_details),
            style = DojoTextStyle.MEDIUM
        )
        VerticalSpacer(8.dp)
        // Each product name is followed by an 8dp gap, so an empty list leaves only the heading.
        state.productNames.forEach {
            o_2.a(resolveText(it))
            VerticalSpacer(8.dp)
        }
    }
}
