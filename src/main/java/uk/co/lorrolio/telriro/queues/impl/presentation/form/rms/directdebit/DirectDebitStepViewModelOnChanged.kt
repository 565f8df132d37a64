package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import kotlin.text.toLongOrNull

internal fun DirectDebitStepViewModel.onChanged(
    answer: DirectDebitAnswer
) {
    with(answersFlow.value) {
        val name = answer.accountHolderName
        val number = answer.accountNumber
        val code = answer.sortCode
        // Continue is enabled only when the box is checked, the name is non-blank and at most 35
        // characters, and both are whole numbers. The account number must have exactly 8
        // characters and the sort code exactly 6, e.g. "12345678" and "123456".
        val value = answer.isConfirmationChecked &&
                (name != null && name.isNotEmpty() && !name.isBlank() && name.length <= 35) &&
                (number != null && number.isNotEmpty() && !number.isBlank() && number.toLongOrNull() != null && number.length == 8) &&
                (code != null && code.isNotEmpty() && !code.isBlank() && code.toLongOrNull() != null && code.length == 6)
        // Any edit clears the suggested name and both account messages, so results from an earlier
        // validation are hidden.
        answerFlow.value = copy(
            isConfirmationChecked = answer.isConfirmationChecked,
            isContinueEnabled = value,
            correctAccountName = null,
            showAccountMbam = false,
            showAccountError = false
        )
    }
}
