package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

import android.util.Patterns

/** True for a non-blank text that reads as one email address. */
internal fun String?.isValidEmail(): Boolean =
    !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
