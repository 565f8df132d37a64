package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity

/**
 * The possible statuses of a terminal order.
 */
enum class IxtaVelStatus {
    /**
     * Reordering changes ordinals and renaming changes valueOf names.
     */
    ORDERPLACED,
    DISPATCHED,
    REDELIVERY,
    DELIVERYISSUE,
    DELIVERED,
    CANCELLED
}
