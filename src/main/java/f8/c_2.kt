package f8

import logging2.Logger2

/**
 * The logging facade under its R8 name: callers log through its companion [a]
 * (`c_2.a.d(throwable)`), which hands over to the app's Logger2.
 */
class c_2 {
    companion object a {
        /** Logs [throwable] at debug level. */
        @JvmStatic
        fun d(throwable: Throwable?) = Logger2.d(throwable)
    }
}
