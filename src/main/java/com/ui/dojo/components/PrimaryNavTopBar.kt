/*
 * Holds a top bar's title and icon list, both empty by default.
 */
package com.ui.dojo.components

data class PrimaryNavTopBar(
    val title: String = "",
    val icons: List<Any> = emptyList(),
) : ComponentCallback
