package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

/** Where the return-or-replace reason screen goes next. */
sealed interface ReasonNavigation

/** Back to the card machine. */
object NavigateBack : ReasonNavigation

/** A reason shown with a subtitle was chosen. */
object NavigateSubtitledReason : ReasonNavigation

/** A reason shown as plain text was chosen. */
object NavigatePlainReason : ReasonNavigation

/** A standard reason was chosen. */
object NavigateStandardReason : ReasonNavigation

/** The one-off events the reason screen's view model sends its fragment. */
typealias Event = ReasonNavigation
