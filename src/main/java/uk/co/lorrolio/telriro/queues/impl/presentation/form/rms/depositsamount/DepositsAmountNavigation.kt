package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount

/** Continue on the deposits amount step: the flow goes on to the months ahead. */
object DepositsAmountOpenMonthsAhead : DepositsAmountSection()

/** Back on the deposits amount step. */
object DepositsAmountGoBack : DepositsAmountSection()
