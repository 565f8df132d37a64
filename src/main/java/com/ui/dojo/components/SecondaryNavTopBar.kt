/*
 * Describes a top bar with a title and its gravity, optional navigation and action icons, a
 * divider flag and an optional title click handler, and every field has a default.
 */
package com.ui.dojo.components

data class SecondaryNavTopBar(
    val title: String = "",
    val titleGravity: TitleGravity = TitleGravity.CENTER,
    val navigationIcon: AppBarIcon? = null,
    val actionIcon: AppBarIcon? = null,
    val showDivider: Boolean = true,
    val onTitleClick: (() -> Unit)? = null,
) : ComponentCallback {
    /** A bar whose navigation (left) button is [leftButton]. */
    constructor(title: String, titleGravity: TitleGravity, leftButton: AppBarIcon?) :
        this(title = title, titleGravity = titleGravity, navigationIcon = leftButton)
}
