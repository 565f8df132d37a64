package uk.co.lorrolio.telriro.core.navigation

import throttle.Throttler

interface ThrottlingHandler {

    /**
     * Each key names one kind of action to throttle.
     */
    enum class Key {
        TopLevelNavigation,
        Navigation,
        Dialer,
        Pdf,
        SystemNotifications,
        GooglePlay,
        Mail,
        Browser,
        Click,
    }

    companion object {
        /** Runs [action] unless another action ran under [key] within the throttle interval ([Throttler]). */
        fun invoke(key: Key, action: () -> Any?) = Throttler.throttle(key, action)
    }
}
