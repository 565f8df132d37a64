package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow

import app.presets.OnceValue

/** The value the first time it is asked for, null after that (the sheet closes only once). */
internal fun <T> OnceValue<T>.get(): T? = getContentIfNotHandled()
