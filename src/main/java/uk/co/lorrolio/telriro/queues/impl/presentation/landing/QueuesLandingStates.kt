package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.presets.OnceValue

/** The landing's first state: loading, until the queues state arrives. */
internal object LandingInitialState {
    val Initial: QueuesFlow = QueuesFlowLoading(true)
}

/** The one-shot result of submitting the interest form, read once by the navigation handler. */
typealias LandingDialogUiState = OnceValue<QueuesLandingBase?>

/** The interest form was submitted: the result screen shows success. */
internal object DeeplinkValidator : QueuesLandingBase()

/** Submitting the interest form failed: the result screen shows the error. */
internal object GenerateDeeplinkInteractor : QueuesLandingBase()

/** The landing's one-shot values are built and read under the name value. */
internal fun <T> OnceValue(value: T) = OnceValue(mutableValue = value)

internal var <T> OnceValue<T>.value: T?
    get() = mutableValue
    set(newValue) {
        mutableValue = newValue
    }

/** The landing navigates by its generated directions. */
internal fun NavController.navigateToDestination(action: NavDirections) = navigate(action)
