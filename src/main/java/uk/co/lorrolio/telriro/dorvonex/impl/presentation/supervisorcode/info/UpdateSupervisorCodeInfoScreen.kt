package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import com.ui.dojo.components.DojoComponents.HeightSpacer as SizedSpacer

import app.compose.screens.HandleLifecycleEvents as OnLifecycleEvent

import typography.headingStyle

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.SupervisorCodeEvent
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete.CompleteStateCollector
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

@Composable
fun UpdateSupervisorCodeInfoScreen(
    networkState: NetworkStateLiveData,
    viewModel: UpdateSupervisorCodeInfoViewModel = hiltViewModel(),
    onNavigation: (SupervisorCodeEvent) -> Unit
) {
    // Keyed on the view model, so recomposition reuses one handler and a new one is made only when
    // the view model instance changes.
    OnLifecycleEvent(remember(viewModel) { LifecycleEventHandler(viewModel) })

    // Collection stops when the screen leaves composition and restarts only if the flow instance
    // changes, so events emitted while nothing collects are lost.
    LaunchedEffect(viewModel.eventFlow) {
        viewModel.eventFlow.collect(CompleteStateCollector(onNavigation, 1))
    }

    // The network state is null until the LiveData first holds a value. Back and continue clicks
    // go through the view model, never straight to onNavigation.
    x6_2.a(
        topBar = SecondaryNavTopBarParams(
            title = stringResource(R.string.card_machines_update_supervisor_code_title),
            navigationIcon = AppBarIcon(
                R.drawable.ic_arrow_back,
                false,
                viewModel::onBackClick,
                "appbar_back_button",
                ""
            )
        ),
        networkState = networkState.observeAsState().value,
        bottomButton = BottomButton(
            text = stringResource(R.string.card_machines_update_supervisor_code_info_continue_action),
            onClick = viewModel::onContinueClick
        ),
        content = {
            InfoContent()
        }
    )

}

@Composable
fun InfoContent() {
    // Padding comes before verticalScroll, so the margins stay fixed and only the text inside them
    // scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(R.string.card_machines_update_supervisor_code_info_heading),
            style = headingStyle(MaterialTheme.typography.headlineSmall)
        )
        SizedSpacer(height = 16.dp)
        Text(
            text = stringResource(R.string.card_machines_update_supervisor_code_info_body),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
