package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.form.fields.IntegerInput
import app.form.fields.MoneyInput
import app.form.fields.SingleSelection
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.forms.StepAnswerType
import com.ui.dojo.components.forms.answer.singleselection.SingleSelectionQuestion
import java.math.BigDecimal

/**
 * R8-merged app composable; role a = one question step of a form (the bookings order steps, the
 * card's KBA questions): [title], [subtitle] and [description] over the answer field that
 * [answerType] asks for (a whole number, an amount of money or one of several options), under
 * [topBar], with the loading scrim while [isLoading]. The bottom [buttonText] button hands the
 * answer to [onContinue]; it is active once there is a valid answer (and [isButtonEnabled]).
 * [onAction] makes the description a link. Java callers pass the Composer and flags after
 * [onContinue] (app/form/fields/ScanResultContent).
 */
object C7 {
    @Composable
    @JvmStatic
    fun a(
        modifier: Modifier? = null,
        topBar: ComponentCallback? = null,
        isLoading: Boolean = false,
        buttonText: String? = null,
        isButtonEnabled: Boolean = true,
        title: String? = null,
        subtitle: String? = null,
        description: String? = null,
        answerType: D7_2? = null,
        onAction: (() -> Unit)? = null,
        onContinue: (StepAnswerType) -> Unit,
    ) {
        var answer by rememberSaveable { mutableStateOf<StepAnswerType?>(null) }
        val button = buttonText?.let { text ->
            BottomButton(
                text = text,
                onClick = { answer?.let(onContinue) },
                enabled = isButtonEnabled && answer != null,
            )
        }
        x6_2.a(modifier = modifier, topBar = topBar, isLoading = isLoading, bottomButton = button) { padding ->
            questionBody(
                Modifier.fillMaxSize().padding(padding), title, subtitle, description, onAction, answerType,
            ) { answer = it }
        }
    }

    /**
     * The question's body (B7_2.e is its compiled name): [title], [subtitle] and [description]
     * ([onAction] makes it a link) over the answer field [answerType] asks for; [onAnswer] gets
     * each answer, null while the field holds none.
     */
    @Composable
    internal fun questionBody(
        modifier: Modifier,
        title: String?,
        subtitle: String?,
        description: String?,
        onAction: (() -> Unit)?,
        answerType: D7_2?,
        onAnswer: (StepAnswerType?) -> Unit,
    ) {
        Column(
            modifier = modifier.verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 24.dp),
        ) {
            title?.let { Text(text = it, style = MaterialTheme.typography.headlineSmall) }
            subtitle?.let { Text(text = it, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleMedium) }
            description?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 8.dp)
                        .then(if (onAction != null) Modifier.clickable { onAction() } else Modifier),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            val fieldModifier = Modifier.fillMaxWidth().padding(top = 24.dp)
            when (answerType) {
                is SingleSelection -> SingleSelectionQuestion(fieldModifier, answerType.header, answerType.options) { onAnswer(it) }
                is IntegerInput -> NumberField(
                    fieldModifier, answerType.header, answerType.value, answerType.hint, answerType.errorMessage?.text,
                    answerType.isEnabled && !answerType.isReadOnly, KeyboardType.Number,
                ) { text ->
                    // Only a whole number inside the field's range is an answer.
                    val answer = text.toIntOrNull()?.takeIf { it in answerType.minValue..answerType.maxValue }
                        ?.let { StepAnswerType.Input(text) }
                    onAnswer(answer)
                    answer != null
                }
                is MoneyInput -> NumberField(
                    fieldModifier, answerType.header, answerType.value?.toPlainString(), answerType.hint,
                    answerType.errorMessage?.text, answerType.isEnabled && !answerType.isReadOnly, KeyboardType.Decimal,
                ) { text ->
                    // An amount from minValue up to maxValue (when there is one) is an answer.
                    val answer = text.toBigDecimalOrNull()
                        ?.takeIf { it >= answerType.minValue && (answerType.maxValue == null || it <= answerType.maxValue) }
                        ?.let { StepAnswerType.InputBigDecimal(it) }
                    onAnswer(answer)
                    answer != null
                }
                else -> Unit
            }
        }
    }

    /**
     * The step in the named form the card's KBA question screen writes: [navigation] is the top
     * bar, [loading] the loading scrim, [singleSelection] the options to pick from and
     * [onAnswerSelected] takes the picked answer.
     */
    @Composable
    @JvmStatic
    @JvmName("aSelection")
    fun a(
        navigation: ComponentCallback?,
        loading: Boolean,
        buttonText: String?,
        title: String?,
        singleSelection: SingleSelection,
        onAnswerSelected: (StepAnswerType) -> Unit,
    ) {
        a(
            topBar = navigation,
            isLoading = loading,
            buttonText = buttonText,
            title = title,
            answerType = singleSelection,
            onContinue = onAnswerSelected,
        )
    }

    /**
     * A text field for a number: [header] as its label, [initial] as its first text, [error] under
     * it while the text is not a valid answer. [onText] takes each text and says whether it is one.
     */
    @Composable
    private fun NumberField(
        modifier: Modifier,
        header: String,
        initial: String?,
        hint: String?,
        error: String?,
        enabled: Boolean,
        keyboardType: KeyboardType,
        onText: (String) -> Boolean,
    ) {
        var text by rememberSaveable { mutableStateOf(initial.orEmpty()) }
        var isValid by rememberSaveable { mutableStateOf(true) }
        androidx.compose.runtime.LaunchedEffect(Unit) {
            if (text.isNotEmpty()) isValid = onText(text)
        }
        Column(modifier) {
            OutlinedTextField(
                value = text,
                onValueChange = {
                    text = it
                    isValid = onText(it) || it.isEmpty()
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                label = { Text(header) },
                placeholder = hint?.let { { Text(it) } },
                isError = !isValid,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            )
            if (!isValid && error != null) {
                Text(
                    text = error,
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
