/*
 * Shows a single FAQ entry. The screen reads an FAQ name from the navigation bundle, stores the
 * matching FaqType in the view model when the lifecycle is created, and shows its question and
 * answer in a scrolling column. The app bar back icon and the system back button both go through
 * FaqCloseAction, and any non-null view model event pops the back stack.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarButtons
import com.ui.dojo.components.AppBarIcon
import uk.co.lorrolio.telriro.R
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.VerticalSpacer
import kotlin.collections.o_2
import kotlinx.coroutines.flow.filterNotNull
import app.compose.screens.LifecycleEventHandler
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.rms.FaqType

/**
 * Passes the type's question and answer, tagged faqQuestion and faqAnswer for UI tests, between
 * 24dp spacers in a vertically scrolling column.
 */
@Composable
internal fun FaqItem(type: FaqType) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        VerticalSpacer(24.dp)
        o_2.f(type.question(), Modifier.testTag("faqQuestion"))
        VerticalSpacer(24.dp)
        o_2.a(type.answer(), Modifier.testTag("faqAnswer"))
        VerticalSpacer(24.dp)
    }
}

@Composable
internal fun FaqDetailsScreen(
    navController: NavController,
    bundle: Bundle?,
    viewModel: FaqDetailsViewModel = hiltViewModel()
) {
    // This is null when the bundle is missing or lacks the key, and then no FaqType matches.
    val faqType = bundle?.getString("faqType")

    LifecycleEventHandler { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            // Matches on the enum name; an unknown or absent name gives a null faqType, so no item
            // is drawn.
            viewModel.mutableState.value =
                FaqDetailsState(FaqType.values().firstOrNull { it.name == faqType })
        }
    }

    LaunchedEffect(Unit) {
        // filterNotNull skips the replayed initial null, so only an event that has been set pops
        // the back stack.
        viewModel.event.filterNotNull().collect {
            navController.popBackStack()
        }
    }

    BackHandler {
        // The system back button passes 1 here, while the app bar icon passes 0.
        FaqCloseAction(viewModel, 1).invoke()
    }

    val state by viewModel.state.collectAsStateWithLifecycle()

    x6_2.a(
        null,
        SecondaryNavTopBar(
            navigationIcon = AppBarIcon(R.drawable.ic_back, true, onClick = {
                FaqCloseAction(viewModel, 0).invoke()
            })
        ),
        state.faqType == null,
        null,
        null,
        null,
        null,
        null,
        null
    ) {
        state.faqType?.let { type ->
            FaqItem(type = type)
        }
    }
}
