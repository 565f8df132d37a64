/*
 * Pairs a logo resource id with action icons as a ComponentCallback.
 */
package com.ui.dojo.components

data class LogoTopBar(
    val logoRes: Int,
    val actionIcons: List<Any>
) : ComponentCallback
