package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import app.compose.screens.HandleLifecycleEvents
import app.navigation4.ActivationComplete
import app.navigation4.BackNavigation
import app.navigation4.ExitNavigation
import app.navigation4.GoToSendOtpScreen
import app.navigation4.NavigationEvent
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.ComponentCallback
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData

/*
 * What the card activation screens (ActivateScreen.kt: landing, widget and success) are built on:
 * their pages, the event pieces each listens for, the view model's actions under the screens'
 * names, the scaffold and the widget itself.
 */

/** The activation flow's pages; a screen hands the page's name to its navigation callback. */
enum class ActivateNavigationPage { Inactive, Active, Success, Cards }

/**
 * The kinds of event the activation screens listen for on the view model's event source: each
 * piece says which navigation events belong to it.
 */
object ActivationPieces {
    /** The widget reported the card as activated. */
    val PIECE_UPDATE_NAVIGATE_CHANGED: (NavigationEvent) -> Boolean = { it == ActivationComplete }

    /** Onwards: the landing's activate (to the code step) or the success screen's continue. */
    val PIECE_ACTIVATION_FORWARD: (NavigationEvent) -> Boolean = { it is GoToSendOtpScreen || it == ActivationComplete }

    /** Back or out of the screen. */
    val PIECE_ACTIVATION_BACK: (NavigationEvent) -> Boolean = { it == BackNavigation || it == ExitNavigation }
}

/**
 * Observes the events for as long as [owner] lives: an event of [piece] goes to [onPiece], any
 * other event to [onOther], and an empty value to [onEmpty]. The live data hands each event to one
 * observer only: an event of another piece is left for the screen's next listener (its back after its forward).
 */
fun SingleUpdateLiveData<NavigationEvent>.listenSingle(
    owner: LifecycleOwner,
    piece: (NavigationEvent) -> Boolean,
    onPiece: () -> Unit,
    onOther: () -> Unit,
    onEmpty: () -> Unit,
) {
    observe(owner) { event ->
        when {
            event == null -> onEmpty()
            piece(event) -> onPiece()
            else -> { pending.set(true); onOther() }
        }
    }
}

/** The widget screen's back ([ActivateCardBackAction]). */
fun ActivateCardViewModel.goBack() = ActivateCardBackAction(this).invoke()

/** The landing screen's back: leaves the activation ([ActiveCardLandingExitAction]). */
fun ActivateCardViewModel.goBackFromActivation() = ActiveCardLandingExitAction(this).invoke()

/** The landing screen's activate: on to the code step ([ActiveCardLandingActivateAction]). */
fun ActivateCardViewModel.goToCode() = ActiveCardLandingActivateAction(this).invoke()

/** The success screen's continue: on to the cards ([ActivateSuccessContinueAction]). */
fun ActivateCardViewModel.navigateToCards() = ActivateSuccessContinueAction(this).invoke()

/** The success screen's back: leaves the activation ([ActivateSuccessExitAction]). */
fun ActivateCardViewModel.goBackFromSuccess() = ActivateSuccessExitAction(this).invoke()

/** The activation screens' back icon: the drawable [icon] with [onClick], [testTag] and the description [text]. */
fun activationAppBarIcon(@DrawableRes icon: Int, onClick: () -> Unit, testTag: String, text: String) =
    AppBarIcon(resId = icon, onClick = onClick, testTag = testTag, contentDescription = text)

/**
 * The activation screens' scaffold: [appBar] on top, the loading scrim while [loading], the
 * [PrimaryBottomButton] at the bottom and the offline banner from [commonBase].
 */
@Composable
fun ActivationScaffold(
    appBar: ComponentCallback,
    loading: Boolean = false,
    PrimaryBottomButton: BottomButton? = null,
    commonBase: CommonBase? = null,
    content: @Composable () -> Unit,
) {
    x6_2.a(topBar = appBar, isLoading = loading, bottomButton = PrimaryBottomButton, commonBase = commonBase) {
        content()
    }
}

/**
 * The card widget: fetches a one-time token when the screen is created, then loads the widget
 * URL of [state]. Loading ends when the page has loaded, and the flow completes when the widget
 * reaches the success URL ([SuccessUrlListener]).
 */
@Composable
internal fun ActivateCardContent(state: ActivateCardState, viewModel: ActivateCardViewModel) {
    HandleLifecycleEvents(remember(viewModel) { ActivateCardLifecycleObserver(viewModel) })
    val onResource = SuccessUrlListener(state, viewModel)
    val onLoaded = remember(viewModel) { ActivateCardWidgetLoadedAction(viewModel) }
    if (state.activateCardData.isEmpty()) return
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context -> WebView(context).apply { settings.javaScriptEnabled = true } },
        update = { view ->
            view.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = onResource(view, url)
                override fun onLoadResource(view: WebView?, url: String?) = onResource(view, url)
                override fun onPageFinished(view: WebView?, url: String?) = onLoaded()
            }
            if (view.url != state.activateCardData) view.loadUrl(state.activateCardData)
        },
    )
}
