/*
 * Holds two values, Option and Background, with no behavior of their own.
 */
package com.ui.dojo.components

enum class MultiSelectorOption {
    Option,
    Background,
}
