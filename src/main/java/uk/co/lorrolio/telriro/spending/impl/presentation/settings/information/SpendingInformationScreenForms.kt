package uk.co.lorrolio.telriro.spending.impl.presentation.settings.information

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import app.navigation4.NavigationEvent
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.LinkableText
import kotlinx.coroutines.coroutineScope

/*
 * The pieces the card's information screen (SpendingInformationScreen) runs: its effect and its
 * page for the screen type.
 */

/**
 * The screen's effect ([SpendingInformationScreenEffect]): tracks the page, then hands each event
 * of the view model on to [onNavigation] while [lifecycle] lives.
 */
internal suspend fun spendingInformationEffect(
    viewModel: SpendingInformationViewModel,
    screenType: SpendingInformationScreenType,
    lifecycle: LifecycleOwner,
    onNavigation: (NavigationEvent) -> Unit,
) = coroutineScope {
    SpendingInformationScreenEffect(viewModel, screenType, lifecycle, onNavigation).invoke(this)
}

/** The page of [screenType] with the number of [state]; tapping the number asks for support. */
@Composable
internal fun spendingInformationContent(
    screenType: SpendingInformationScreenType,
    state: SpendingInformationState,
    viewModel: SpendingInformationViewModel,
) = when (screenType) {
    SpendingInformationScreenType.CLOSE_ACCOUNT -> closeAccountPage(state.phoneNumber, viewModel::requestSupportContact)
    SpendingInformationScreenType.LOST_CARD -> cardLostStolenPage(state.phoneNumber, viewModel::requestSupportContact)
}

/** A link of [type] on [value] within its text, calling [onClick] when tapped. */
internal fun LinkableText(value: String, type: AnnotatedTextItem, onClick: () -> Unit): LinkableText =
    LinkableText(linkText = value, linkType = type, action = onClick)
