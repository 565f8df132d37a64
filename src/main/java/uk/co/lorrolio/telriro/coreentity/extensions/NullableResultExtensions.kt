package uk.co.lorrolio.telriro.coreentity.extensions

import app.constants.ConstantsHolder

/** Receiver form of fromNullable(value). */
public fun <T : Any> T?.fromNullable(): ConstantsHolder<T> = fromNullable(this)
