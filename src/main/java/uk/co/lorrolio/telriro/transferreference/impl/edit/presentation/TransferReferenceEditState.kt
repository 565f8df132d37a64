/*
 * Holds one snapshot of the reference edit screen: title, typed and formatted reference, prefix,
 * loading flag and errors.
 */
package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation

import app.presets.OnceValue

data class TransferReferenceEditState(
    val title: String,
    val reference: String,
    val formattedReference: String,
    val prefix: String,
    val isLoading: Boolean,
    val validationError: ValidationError?,
    val error: OnceValue<Throwable>?
)
