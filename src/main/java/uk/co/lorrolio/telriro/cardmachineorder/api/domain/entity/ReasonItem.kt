/*
 * Domain order reasons; createIxtaVel translates each one into an API OrderReason.
 */
package uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity

enum class ReasonItem {
    BUSINESS_EXPANDING,
    NEED_MORE_CARD_MACHINES,
    REPLACEMENT
}
