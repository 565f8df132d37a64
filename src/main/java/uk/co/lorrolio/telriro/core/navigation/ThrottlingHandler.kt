package uk.co.lorrolio.telriro.core.navigation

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
}
