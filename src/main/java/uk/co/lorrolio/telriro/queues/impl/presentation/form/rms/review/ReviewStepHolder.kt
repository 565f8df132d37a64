package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

// The events of the review step; their base, ReviewStepHolder, is the Java class beside this file.
data object LanbeNiaArgs : ReviewStepHolder()
data object ClickedElementName : ReviewStepHolder()
data object NavigationHandler : ReviewStepHolder()
data class WebView(val url: String) : ReviewStepHolder()
