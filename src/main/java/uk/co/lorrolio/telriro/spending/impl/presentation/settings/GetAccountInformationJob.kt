package uk.co.lorrolio.telriro.spending.impl.presentation.settings

/**
 * Forwards each account state from the repository's accountFlow to updateAccountInformation,
 * suspending while the flow stays active.
 */
internal suspend fun SpendingSettingsViewModel.getAccountInformation() {
    spendingInformationUseCase.repository.accountFlow.collect { accountState ->
        this@getAccountInformation.updateAccountInformation(accountState)
    }
}
