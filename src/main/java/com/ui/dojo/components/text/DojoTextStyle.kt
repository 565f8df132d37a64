/*
 * Names three text style choices: medium, bold and regular.
 */
package com.ui.dojo.components.text

enum class DojoTextStyle {
    MEDIUM, BOLD, REGULAR
}
