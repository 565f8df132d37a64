package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

/** The element whose click the step posts as a continue event (DirectDebitClickAction): back. */
internal enum class ClickedElementName { BACK }
