/*
 * Describes a top bar: title, subtitle, title alignment, and optional navigation and action icons.
 */
package com.ui.dojo.components

data class SubtitleTopBar(
    val title: String,
    val subTitle: String,
    val titleGravity: TitleGravity = TitleGravity.CENTER,
    val navigationIcon: AppBarIcon? = null,
    val actionIcon: AppBarIcon?
) : ComponentCallback
