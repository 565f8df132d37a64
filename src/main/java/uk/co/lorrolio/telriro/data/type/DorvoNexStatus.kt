package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Status of a card machine
 */
enum class DorvoNexStatus(val rawValue: String) {
  /**
   * Waiting for card machine activation
   */
  PendingActivation("PendingActivation"),
  /**
   * Card machine activated and ACTIVE
   */
  Active("Active"),
  /**
   * Awaiting blocking card machine
   */
  BlockRequested("BlockRequested"),
  /**
   * Card machine has been BLOCKED
   */
  Blocked("Blocked"),
  /**
   * Awaiting unblocking card machine
   */
  UnblockRequested("UnblockRequested"),
  /**
   * A closed card machine
   */
  Closed("Closed"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Six names, one per documented status and in declaration order. UNKNOWN__ is left out, so a
     * status outside these six has no constant of its own.
     */
    val type: EnumType = EnumType(name = "DorvoNexStatus", values = listOf("PendingActivation", "Active",
        "BlockRequested", "Blocked", "UnblockRequested", "Closed"))
  }
}
