package screen

/**
 * A screen's model as app/home/bottomnav/DeferredAction.kt kind 3 uses it: it takes the screen's
 * [ScreenAction]s through [actions] (the model behind kind 3 is not otherwise in the tree).
 */
interface ScreenModel {
    val actions: ScreenActions
}

/** Where a [ScreenModel] sends the screen's actions. */
fun interface ScreenActions {
    fun send(action: ScreenAction)
}
