/*
 * Describes one selectable answer: an id, the text to show and whether it is selected.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions

import presentation.ui.text.PlainText

data class AnswerOptionEntity(
    val id: String,
    val text: PlainText,
    val isSelected: Boolean = false,
)
