package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

/**
 * Must list the same values as JalsaRenStatus, because handleSuccess maps them with an exhaustive
 * when.
 */
enum class UiJalsaRenStatus {
    ACTIVE,
    CLOSED
}
