/*
 * Models a form step's answer as a closed set of cases: a decimal number, free text, or one chosen
 * option.
 */
package com.ui.dojo.components.forms

import java.io.Serializable
import java.math.BigDecimal

sealed class StepAnswerType : Serializable {
    data class InputBigDecimal(val value: BigDecimal) : StepAnswerType()
    data class Input(val text: String) : StepAnswerType()
    data class SingleOptionSelection(val option: AnswerOption) : StepAnswerType()
}
