package uk.co.lorrolio.telriro.queues.impl.presentation.details

/**
 * The application details screen's one navigation event: leave the screen.
 */
object NavigateBack
