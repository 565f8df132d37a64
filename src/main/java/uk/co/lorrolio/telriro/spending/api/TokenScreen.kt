/*
 * Enum with two values that tell activation apart from viewing details.
 */
package uk.co.lorrolio.telriro.spending.api

enum class TokenScreen {
    ACTIVATE,
    VIEW_DETAILS
}
