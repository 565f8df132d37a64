/*
 * Click handler for the fees-schedule link: posts a one-shot WebView event with the current fees
 * URL, or empty when absent.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

import app.presets.OnceValue

internal class DojoFeesScheduleClick(private val viewModel: ReviewStepViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.events.value = OnceValue(
            WebView(viewModel.uiStateFlow.value.urlFeesSchedule.orEmpty())
        )
    }
}
