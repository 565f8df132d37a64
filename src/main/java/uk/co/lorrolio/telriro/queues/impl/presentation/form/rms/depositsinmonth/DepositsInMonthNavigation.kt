package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth

/** Continue on the deposits-in-month step: the flow goes on to the deposits amount. */
object DepositsInMonthOpenDepositsAmount : DepositsInMonthSection()

/** Back on the deposits-in-month step. */
object DepositsInMonthGoBack : DepositsInMonthSection()
