package uk.co.lorrolio.telriro.debugsettings

import app.constants.ConstantsHolder
import uk.co.lorrolio.telriro.coreentity.extensions.onError

/** Runs [action] with the error of a failed result; the result is returned unchanged. */
internal fun <T> ConstantsHolder<T>.onFailure(action: (Throwable) -> Unit): ConstantsHolder<T> = onError(action)
