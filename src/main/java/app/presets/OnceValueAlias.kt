package app.presets

/** [OnceValue.content] under the name the screens read and clear it by. */
var <T> OnceValue<T>.value: T?
    get() = content
    set(value) {
        content = value
    }
