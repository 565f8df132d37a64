package uk.co.lorrolio.telriro.account.impl.presentation

internal fun AccountViewModel.reportPresentingError(throwable: Throwable) {
    // Every error from the presenting flow goes to handleError.
    handleError(throwable)
}
