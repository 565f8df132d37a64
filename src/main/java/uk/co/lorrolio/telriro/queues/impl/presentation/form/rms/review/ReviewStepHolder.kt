package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

/**
 * Sealed, so the collector's when covers every event without an else branch.
 */
sealed class ReviewStepHolder
data object LanbeNiaArgs : ReviewStepHolder()
data object ClickedElementName : ReviewStepHolder()
data object NavigationHandler : ReviewStepHolder()
data class WebView(val url: String) : ReviewStepHolder()
