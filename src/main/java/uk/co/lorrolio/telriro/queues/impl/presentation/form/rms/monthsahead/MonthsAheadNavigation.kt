package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead

/** The months-ahead step's navigation events, under the name their collector reads them by. */
typealias MonthsAheadSection = MonthsAheadEffect

/** Continue on the months-ahead step: the flow goes on to the direct debit. */
object MonthsAheadOpenDirectDebit : MonthsAheadEffect()

/** Back on the months-ahead step. */
object MonthsAheadGoBack : MonthsAheadEffect()
