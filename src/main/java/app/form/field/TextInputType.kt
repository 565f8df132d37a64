/*
 * Wraps an InputMask as an OtpUiState with a short toString.
 */
package app.form.field

import uk.co.lorrolio.telriro.filter.impl.domain.entity.InputMask

data class TextInputType(val inputMask: InputMask) : OtpUiState {
    override fun toString(): String = "Text(inputMask=$inputMask)"
}
