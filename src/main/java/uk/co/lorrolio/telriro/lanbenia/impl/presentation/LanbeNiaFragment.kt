/*
 * Runs a token-based activation screen: a fragment hosts Compose content and starts activation
 * through an extension on its view model. Activation uses the token from the navigation arguments.
 * It emits an activating state, calls the repository, and then sets either an activated or a
 * failed state, tracking a matching analytics result. Retry runs the same activation again, while
 * done and back both pop the back stack.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation

import activation.ActivationRequest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.lanbenia.impl.data.LanbeNiaRepositoryImpl
import uk.co.lorrolio.telriro.lanbenia.impl.data.ClickedDoneEvent
import uk.co.lorrolio.telriro.lanbenia.impl.data.ClickedRetryEvent
import uk.co.lorrolio.telriro.lanbenia.impl.data.EnableFailedEvent
import uk.co.lorrolio.telriro.lanbenia.impl.data.EnableSuccessEvent
import uk.co.lorrolio.telriro.lanbenia.impl.data.ClickedDoneEvent.INSTANCE as ClickedDoneEvent
import uk.co.lorrolio.telriro.lanbenia.impl.data.ClickedRetryEvent.INSTANCE as ClickedRetryEvent
import uk.co.lorrolio.telriro.lanbenia.impl.data.EnableFailedEvent.INSTANCE as EnableFailedEvent
import uk.co.lorrolio.telriro.lanbenia.impl.data.EnableSuccessEvent.INSTANCE as EnableSuccessEvent

class LanbeNiaFragment : Hilt_LanbeNiaFragment() {

    /** The view model, as the screen content (ActivationContentLambda) reads it. */
    @JvmField internal val viewModelLazy = viewModels<LanbeNiaViewModel>()

    /**
     * Delegates to the same lazy as viewModelLazy, so the fragment and the Compose content share
     * one view model instance.
     */
    private val viewModel: LanbeNiaViewModel by viewModelLazy

    /**
     * The token from these arguments feeds both the first activation and every retry.
     */
    private val navArgs: LanbeNiaArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again whenever the fragment is recreated, while the view model is kept, so
        // activation starts only while the kept view model has no state yet.
        if (viewModel.mutableUiState.value == null) {
            viewModel.startLanbeNia(navArgs.token)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The screen is a ComposeView, and its callbacks are bound as method references to this
        // fragment.
        return ComposeView(requireContext()).apply {
            setContent {
                ActivationContent(
                    viewModel = viewModel,
                    onNavigateBack = this@LanbeNiaFragment::navigateBack,
                    onRetry = this@LanbeNiaFragment::onRetryActivateDorvoNex,
                    onDone = this@LanbeNiaFragment::onDone,
                )
            }
        }
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Tracks the click first and then restarts activation with the same token, so the screen
     * passes through ActivatingUiState again.
     */
    private fun onRetryActivateDorvoNex() {
        viewModel.analytics.trackAction(ClickedRetryEvent)
        viewModel.startLanbeNia(navArgs.token)
    }

    private fun onDone() {
        viewModel.analytics.trackAction(ClickedDoneEvent)
        navigateBack()
    }
}

/**
 * Runs in viewModelScope, so the work survives fragment recreation, and each call launches its own
 * coroutine.
 */
private fun LanbeNiaViewModel.startLanbeNia(token: String) {
    viewModelScope.launch {
        val request = ActivationRequest(token)
        // Emitting before the repository call makes the state non-null right away, which is what
        // the onCreate check relies on.
        mutableUiState.emit(ActivatingUiState(request))
        var result = (activateDorvoNex.a_2 as LanbeNiaRepositoryImpl)
            .activateDorvoNex(request.token)
        // A failure while handling the success is reported as an activation error.
        try {
            when (result) {
                is SuccessResult<*> -> {
                    mutableUiState.value = ActivatedUiState()
                    analytics.trackResult(EnableSuccessEvent)
                }
                is ErrorResult -> Unit
            }
        } catch (e: Throwable) {
            result = ErrorResult(e, true)
        }
        // Reached with either the repository's error or a converted one: if
        // trackResult(EnableSuccessEvent) throws, ActivatedUiState is overwritten here with
        // ActivationFailedUiState.
        try {
            when (result) {
                is SuccessResult<*> -> Unit
                is ErrorResult -> {
                    mutableUiState.value = ActivationFailedUiState()
                    analytics.trackResult(EnableFailedEvent)
                }
            }
        } catch (e: Throwable) {
            ErrorResult(e, true)
        }
    }
}
