/*
 * Names three theme variants: DarkTheme, Night and Base.
 */
package com.ui.dojo.theme

enum class DojoThemeVariant {
    DarkTheme,
    Night,
    Base
}
