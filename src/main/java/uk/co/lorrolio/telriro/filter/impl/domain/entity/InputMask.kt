package uk.co.lorrolio.telriro.filter.impl.domain.entity

/**
 * Represents an input mask.
 */
enum class InputMask {
    Date,
    None
}
