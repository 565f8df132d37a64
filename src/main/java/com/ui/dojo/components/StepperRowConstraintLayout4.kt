/*
 * Sets the layout's semantics so that its designInfoProvider property refers to the given
 * measurer; the file-level suppressions allow access to library members that are otherwise not
 * visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.ui.dojo.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as w_2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer as x_2

/**
 * Applies the [measurer]'s semantics to the layout.
 */
internal class StepperRowConstraintLayout4(
	private val measurer: x_2
) : (w_2) -> Unit {

	override fun invoke(semantics: w_2) {
		semantics.designInfoProvider = measurer
	}
}
