package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import app.constants.SuccessResult
import app.presets.OnceValue
import uk.co.lorrolio.telriro.core.extensions.navigateToRoute
import uk.co.lorrolio.telriro.queues.impl.domain.RmsAnswerStore
import uk.co.lorrolio.telriro.queues.impl.domain.RmsFlowKey

/** A valid, matched account was saved: the flow goes on to the review step. */
internal object LanbeNiaArgs : DirectDebitEffect()

/** Started with the view model: the step reads the privacy link it opens later. */
internal suspend fun observeAnswersCoroutine(viewModel: DirectDebitStepViewModel) =
    viewModel.loadGoCardlessPrivacyUrl()

internal suspend fun onContinueClickCoroutine(viewModel: DirectDebitStepViewModel, answer: DirectDebitAnswer) =
    viewModel.continueClick(answer)

/** The continue events carry the effect once: review opens, or the privacy page opens on the web. */
internal fun handleDirectDebitEffect(
    navController: NavHostController,
    launchWeb: (ComponentActivity?, String) -> Unit,
    effect: Any?
) {
    when (val content = (effect as? OnceValue<*>)?.getContentIfNotHandled()) {
        is WebView -> launchWeb(navController.context as? ComponentActivity, content.url)
        LanbeNiaArgs -> navController.navigateToRoute("review")
        // Back leaves the step, as the review step's back event does.
        ClickedElementName.BACK -> navController.popBackStack()
    }
}

internal val <T> SuccessResult<T>.value: T get() = data

internal fun RmsAnswerStore.save(answer: Any, key: RmsFlowKey) = saveAnswer(answer, key)

/** The step's effects are built under the name value. */
internal fun <T> OnceValue(value: T) = OnceValue(mutableValue = value)
