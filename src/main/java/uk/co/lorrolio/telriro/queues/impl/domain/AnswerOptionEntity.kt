/*
 * Answer option with an id, localized text and a selected flag; unselect returns a copy that
 * differs only in having isSelected false.
 */
package uk.co.lorrolio.telriro.queues.impl.domain

import presentation.ui.text.LocalizedText

data class AnswerOptionEntity(
    val id: String,
    val text: LocalizedText,
    val isSelected: Boolean
) {
    companion object {
        fun unselect(answer: AnswerOptionEntity) = AnswerOptionEntity(
            id = answer.id,
            text = answer.text,
            isSelected = false
        )
    }
}
