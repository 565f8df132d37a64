package com.ui.dojo.components

/**
 * Indicates the position of the radio button relative to the label text control of the dojo radio button.
 */
enum class RadioButtonPosition {
    START,
    END,
}
