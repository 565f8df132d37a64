/*
 * A text input type that carries an input mask and prints as "Text(...)".
 */
package filter.config

import uk.co.lorrolio.telriro.filter.api.domain.InputMask

data class TextInputType(val inputMask: InputMask) : InputType {
    override fun toString(): String = "Text(inputMask=$inputMask)"
}
