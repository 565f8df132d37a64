package screen

/** The actions a [ScreenModel] is sent; DeferredAction kind 3 sends [CONFIRM] before its callback runs. */
enum class ScreenAction {
    CONFIRM,
}
