package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity

/**
 * The four possible statuses of a terminal return.
 */
enum class SolviTiaStatus {
    /**
     * Declaration order sets ordinals, so reordering changes compareTo results.
     */
    REQUESTED,
    IN_PROGRESS,
    COLLECTED,
    CANCELLED
}
