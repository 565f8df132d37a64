/*
 * Lists the validation failures that the edit screen turns into error supporting text.
 */
package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation

enum class ValidationError {
    AT_LEAST_ONE_CHARACTER,
    ONLY_ALPHANUMERIC
}
