package com.ui.dojo.components

class IconConfig {

    /**
     * Places the icon before or after its content.
     */
    enum class IconPosition {
        Start,
        End,
    }
}
