/*
 * Receipt token result in which every field may be null.
 */
package app.funding

data class CreateReceiptToken(
  val expireAt: String?,
  val receiptUrl: String?,
  val token: String?
)
