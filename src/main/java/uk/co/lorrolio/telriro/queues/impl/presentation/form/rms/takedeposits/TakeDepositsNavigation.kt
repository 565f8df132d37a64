package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits

/** "Yes" on the take deposits step: the deposit questions follow. */
object TakeDepositsOpenDepositsInMonth : TakeDepositsBase()

/** "No" on the take deposits step: the deposit questions are skipped for the direct debit. */
object TakeDepositsOpenDirectDebit : TakeDepositsBase()

/** Back on the take deposits step. */
object TakeDepositsGoBack : TakeDepositsBase()
