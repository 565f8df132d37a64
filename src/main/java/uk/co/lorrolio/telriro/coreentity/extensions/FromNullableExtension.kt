package uk.co.lorrolio.telriro.coreentity.extensions

import app.constants.ConstantsHolder

/** The receiver form of [fromNullable]: null becomes a failure, any other value a success. */
public fun <T : Any> T?.fromNullable(): ConstantsHolder<T> = fromNullable(this)
