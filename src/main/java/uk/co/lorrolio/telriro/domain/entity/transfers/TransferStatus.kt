/*
 * Lists the states a transfer can be in, each paired with its status text; only NONE has no text.
 */
package uk.co.lorrolio.telriro.domain.entity.transfers

enum class TransferStatus(val statusString: String?) {
  PENDING("Pending"),
  SCHEDULED("Scheduled"),
  COMPLETE("Complete"),
  FAILED("Failed"),
  NO_TRANSFER("NoTransfer"),
  UNDER_REVIEW("UnderReview"),
  RETURNED("Returned"),
  /**
   * These two texts contain spaces, unlike the other entries.
   */
  PARTIALLY_RELEASED("Partially released"),
  FULLY_RELEASED("Fully released"),
  CANCELLED("Cancelled"),
  NONE(null)
}
