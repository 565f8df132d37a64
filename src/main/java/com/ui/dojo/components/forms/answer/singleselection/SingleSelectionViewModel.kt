package com.ui.dojo.components.forms.answer.singleselection

import androidx.lifecycle.ViewModel
import com.ui.dojo.components.forms.AnswerOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The view model under the name the question composable uses. */
typealias SingleSelectionQuestionViewModel = SingleSelectionViewModel

/**
 * The options of a single-selection question; choosing one marks it selected and every other
 * option unselected.
 */
class SingleSelectionViewModel : ViewModel() {
    val mutableOptions = MutableStateFlow<List<AnswerOption>>(emptyList())
    val options: StateFlow<List<AnswerOption>> = mutableOptions

    fun selectOption(option: AnswerOption) {
        mutableOptions.value = mutableOptions.value.map { it.copy(isSelected = it.id == option.id) }
    }
}
