/*
 * Two title alignment choices, left or centred.
 */
package com.ui.dojo.components

enum class TitleGravity {
	LEFT,
	CENTER
}
