package uk.co.lorrolio.telriro.account.impl.presentation

import app.dorvonex.data.CustomerEntity

/* The suspending work of the menu click handlers, run in the view model's scope. */

internal suspend fun onHelpClickBody(viewModel: AccountViewModel) = viewModel.onHelpClick()

internal suspend fun onLogoutClickBody(viewModel: AccountViewModel) = viewModel.onLogoutClick()

internal suspend fun onPrivacyPolicyClickBody(viewModel: AccountViewModel) = viewModel.onPrivacyPolicyClick()

internal suspend fun onTermsAndConditionsClickBody(viewModel: AccountViewModel) =
    viewModel.onTermsAndConditionsClick()

internal suspend fun onAccountClickBody(viewModel: AccountViewModel, customer: CustomerEntity) =
    viewModel.onAccountClick(customer)
