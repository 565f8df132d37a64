package com.ui.dojo.components

/** How a Dojo button is drawn (BottomButton.buttonType, ButtonComponents): filled, outlined or text only. */
enum class ButtonType {
    Default,
    Outlined,
    Text,
}
