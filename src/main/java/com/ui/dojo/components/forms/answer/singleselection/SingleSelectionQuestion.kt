/*
 * Renders an optional title above a column of full-width outlined buttons, one per answer option,
 * and reports the tapped option to the caller. Incoming options are written into a ViewModel's
 * mutable state, and the buttons are drawn from that ViewModel's collected flow rather than from
 * the parameter. A tap calls selectOption on the ViewModel first and then forwards the same
 * selection to the caller.
 */
package com.ui.dojo.components.forms.answer.singleselection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.internal.mlkit_common.m_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.forms.AnswerOption
import com.ui.dojo.components.forms.StepAnswerType
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.DojoTheme
import kotlin.collections.o_2

@Composable
fun SingleSelectionQuestion(
    modifier: Modifier,
    title: String?,
    options: List<AnswerOption>,
    onSelected: (StepAnswerType.SingleOptionSelection) -> Unit,
) {
    // Keying by the composite key hash gives each call site its own ViewModel, so two questions on
    // one screen do not share options.
    val viewModel: SingleSelectionQuestionViewModel =
        hiltViewModel(key = "SingleSelectionQuestion:$currentCompositeKeyHash")
    val optionsState = viewModel.options.collectAsStateWithLifecycle()

    // Keyed on the list's hash, so an equal list does not re-run this; a preselected option is
    // reported once per distinct list, and if several are selected only the first is reported.
    LaunchedEffect(options.hashCode()) {
        viewModel.mutableOptions.value = options
        // Report an option that arrives already selected
        options
            .find { it.isSelected }
            ?.let { selectedOption ->
                onSelected(StepAnswerType.SingleOptionSelection(selectedOption))
            }
    }

    OptionsColumn(
        modifier = modifier,
        title = title,
        options = optionsState.value,
        onSelected = { selection ->
            viewModel.selectOption(selection.option)
            onSelected(selection)
        },
    )
}

@Composable
private fun OptionsColumn(
    modifier: Modifier,
    options: List<AnswerOption>,
    title: String?,
    onSelected: (StepAnswerType.SingleOptionSelection) -> Unit,
) {
    Column(modifier) {
        if (title != null) {
            o_2.i(title, style = DojoTextStyle.REGULAR)
            DojoComponents.HeightSpacer(4)
        }
        options.forEach { option ->
            OptionItem(
                option = option,
                onSelected = { onSelected(it) },
            )
            // An 8dp spacer follows every option, including the last one.
            DojoComponents.HeightSpacer(8)
        }
    }
}

@Composable
private fun OptionItem(
    option: AnswerOption,
    onSelected: (StepAnswerType.SingleOptionSelection) -> Unit,
) {
    // Only the border colour marks selection; the container colour is the same in both states.
    val buttonColor =
        if (option.isSelected) {
            m_2.j(DojoTheme.colors)
        } else {
            m_2.l(DojoTheme.colors)
        }
    OutlinedButton(
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = m_2.b(DojoTheme.colors)),
        border = BorderStroke(1.dp, buttonColor),
        onClick = {
            onSelected(StepAnswerType.SingleOptionSelection(option))
        },
    ) {
        Text(
            text = option.text,
            textAlign = TextAlign.Start,
            color = m_2.l(DojoTheme.colors),
        )
    }
}
