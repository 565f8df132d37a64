package uk.co.lorrolio.telriro.queues.impl.presentation.details

/** Close on the application details screen: the screen goes back. */
object DetailsEvent
