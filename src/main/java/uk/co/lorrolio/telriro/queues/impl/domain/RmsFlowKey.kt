package uk.co.lorrolio.telriro.queues.impl.domain

/**
 * Five fixed keys, TakeDeposits to DirectDebit; no values are attached to them here.
 */
enum class RmsFlowKey {
  TakeDeposits,
  DepositsInMonth,
  DepositsAmount,
  MonthsAhead,
  DirectDebit
}
