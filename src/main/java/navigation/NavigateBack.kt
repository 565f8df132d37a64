package navigation

/** Leave the current screen (the back button). */
object NavigateBack : NavigationEvent()
