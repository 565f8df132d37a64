/*
 * Lists the reasons a return can be made for.
 */
package uk.co.lorrolio.telriro.cardmachineshared.domain.entity

enum class ReturnReason {
    SWAPOUT,
    NO_LONGER_NEEDED
}
