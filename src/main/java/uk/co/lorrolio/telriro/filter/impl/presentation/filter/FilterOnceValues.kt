package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import app.presets.OnceValue

/** A value the filter screen hands on once, written as OnceValue(value = x). */
internal fun <T> OnceValue(value: T): OnceValue<T> = OnceValue(mutableValue = value)

/** The once-value's content; the screen clears it after reading. */
internal var <T> OnceValue<T>.value: T?
    get() = mutableValue
    set(value) {
        mutableValue = value
    }
