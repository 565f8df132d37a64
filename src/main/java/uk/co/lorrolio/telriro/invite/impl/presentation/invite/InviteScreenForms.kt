package uk.co.lorrolio.telriro.invite.impl.presentation.invite

import app.presets.OnceValue

/** A declined invite, under the name the invite question screen matches it by. */
internal typealias InviteDeclined = Declined

/** The one-shot value, read and cleared as the invite question screen does. */
internal var <T> OnceValue<T>.value: T?
    get() = mutableValue
    set(newValue) {
        mutableValue = newValue
    }
