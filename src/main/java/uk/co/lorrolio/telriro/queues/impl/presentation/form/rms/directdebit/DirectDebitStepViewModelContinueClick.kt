/*
 * Runs the Continue action: it marks loading, validates the answer through useCase, and updates
 * the screen state from the outcome. A success goes to onValidated, which may save the answer and
 * emit a one-time LanbeNiaArgs value. An error result, or an exception thrown by onValidated, goes
 * to onError, which stops loading and shows the account error.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.presets.OnceValue
import app.status.ValidateBankAccountEntity
import uk.co.lorrolio.telriro.queues.impl.domain.RmsFlowKey
import uk.co.lorrolio.telriro.queues.impl.domain.entity.BankAccountReasonCode

internal suspend fun DirectDebitStepViewModel.continueClick(
    answer: DirectDebitAnswer
) {
    answerFlow.value = answersFlow.value.copy(isLoading = true)
    var result = useCase.invoke(answer)
    // A failure while handling the success turns the result into an error
    try {
        when (result) {
            is SuccessResult -> onValidated(answer, result.value)
            is ErrorResult -> Unit
        }
    } catch (e: Throwable) {
        result = ErrorResult(e, true)
    }
    try {
        when (result) {
            is SuccessResult -> Unit
            is ErrorResult -> onError(result.error)
        }
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}

private fun DirectDebitStepViewModel.onValidated(
    answer: DirectDebitAnswer,
    validation: ValidateBankAccountEntity
) {
    // Clears loading and any earlier suggestion or error first, so only the branch chosen below
    // decides what shows.
    answerFlow.value = answersFlow.value.copy(
        isLoading = false,
        correctAccountName = null,
        showAccountMbam = false,
        showAccountError = false
    )
    when {
        validation.reasonCode == BankAccountReasonCode.MightBeAMatch -> {
            answerFlow.value = answersFlow.value.copy(
                showAccountMbam = true,
                correctAccountName = validation.name
            )
        }
        // MightBeAMatch is tested first, so it wins even when the account is valid and matched.
        // For example, valid, matched and NA saves the answer and continues, while valid but
        // unmatched falls to the error branch.
        validation.isValid && validation.wasMatched && validation.reasonCode == BankAccountReasonCode.NA -> {
            repository.save(answer = answer, key = RmsFlowKey.DirectDebit)
            continueFlow.value = OnceValue(value = LanbeNiaArgs)
        }
        else -> {
            answerFlow.value = answersFlow.value.copy(
                showAccountError = true
            )
        }
    }
}

private fun DirectDebitStepViewModel.onError(
    error: Throwable
) {
    answerFlow.value = answersFlow.value.copy(
        isLoading = false,
        showAccountMbam = false,
        showAccountError = true
    )
}
