package uk.co.lorrolio.telriro.queues.impl.presentation.details

/** Navigation requests of the FAQ details screen. */
sealed class FaqDetailsEvent {
    /** Close: the screen goes back. */
    object NavigateBack : FaqDetailsEvent()
}
