package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result

/**
 * The RMS result screens' navigation event: return to the queues landing entry.
 */
object ResultNavigation
