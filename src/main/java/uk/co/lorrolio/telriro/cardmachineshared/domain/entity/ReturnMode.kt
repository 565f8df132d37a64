/*
 * Lists the ways a return can be handled, including NONE.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.entity

enum class ReturnMode {
    COLLECTION,
    DROP_OFF,
    NONE
}
