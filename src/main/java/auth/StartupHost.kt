package auth

/** The activity that hosts the log-in screen: it opens home once the user has signed in. */
interface StartupHost {
    fun handleLoginSuccessful()
}
