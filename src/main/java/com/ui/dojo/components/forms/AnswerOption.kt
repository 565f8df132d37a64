/*
 * Holds one selectable answer: its id, display text and selection flag, serializable.
 */
package com.ui.dojo.components.forms

import java.io.Serializable

data class AnswerOption(
    val id: String,
    val text: String,
    val isSelected: Boolean = false
) : Serializable
