package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney

import androidx.lifecycle.LifecycleOwner
import app.navigation4.NavigationEvent
import kotlinx.coroutines.CoroutineScope

/** Forwards the details screen's view-model events to [onNavigation] while [lifecycle] lives. */
internal suspend fun CoroutineScope.addMoneyDetailsEffect(
    viewModel: AddMoneyViewModel,
    lifecycle: LifecycleOwner,
    onNavigation: (NavigationEvent) -> Unit,
) = AddMoneyDetailsScreenEffect(viewModel, lifecycle, onNavigation)(this)

/** Forwards the information screen's view-model events to [onNavigation] while [lifecycle] lives. */
internal suspend fun CoroutineScope.addMoneyInformationEffect(
    viewModel: AddMoneyViewModel,
    lifecycle: LifecycleOwner,
    onNavigation: (NavigationEvent) -> Unit,
) = AddMoneyInformationScreenEffect(viewModel, lifecycle, onNavigation)(this)
