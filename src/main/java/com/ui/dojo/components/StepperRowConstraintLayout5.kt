/*
 * Composes one stepper row's icon, title, optional subtitle and optional connector line inside a
 * ConstraintLayoutScope, and reports when the scope's helpers change. Each pass writes the content
 * tracker, records scope.helpersHashCode, resets the scope and then creates its refs. After laying
 * out the row, it compares the current helpers hash with the recorded one. Only if they differ
 * does it schedule onHelpersChanged as a side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.ui.dojo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope as l_2

/**
 * Content of a stepper row's constraint layout; calls [onHelpersChanged]
 * when the scope's helpers changed during composition.
 */
internal class StepperRowConstraintLayout5(
	private val contentTracker: MutableState<Unit>,
	private val scope: l_2,
	private val onHelpersChanged: () -> Unit,
	private val item: StepperItem,
	private val textColour: Color,
	private val drawLine: Boolean,
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		contentTracker.value = Unit

		// The hash is read before reset(), so it holds the scope's state from before this pass for
		// the comparison at the end.
		val tracker = scope.helpersHashCode
		scope.reset()

		with(scope) {
			val (icon, textTop, subTextTop, liTop) = createRefs()

			Icon(
				painter = painterResource(id = item.icon),
				contentDescription = "stepper icon",
				modifier = Modifier
					.height(20.dp)
					.width(20.dp)
					.constrainAs(icon) {
						// The 20dp icon sits 4dp from the top, so its bottom at 24dp is where the
						// optional line begins.
						top.linkTo(parent.top, margin = 4.dp)
						start.linkTo(parent.start)
					},
				tint = item.lineColour ?: Color.Unspecified
			)
			Text(
				text = item.title,
				modifier = Modifier.constrainAs(textTop) {
					start.linkTo(icon.end)
					top.linkTo(icon.top)
					// Linking top and bottom to the icon centres the title vertically against it.
					bottom.linkTo(icon.bottom)
				},
				color = textColour,
				style = MaterialTheme.typography.titleMedium,
			)
			item.subTitle?.let { subTitle ->
				val secondaryColor = LocalContentColor.current.copy(
					alpha = ContentAlpha.medium,
				)
				Text(
					text = subTitle,
					modifier = Modifier.constrainAs(subTextTop) {
						top.linkTo(textTop.bottom)
						start.linkTo(icon.end)
					},
					color = secondaryColor,
					style = MaterialTheme.typography.titleSmall,
				)
			}

			// The line needs both drawLine and lineColour; when lineColour is null, the icon also
			// gets an Unspecified tint.
			if (drawLine && item.lineColour != null) {
				Box(
					modifier = Modifier
						.constrainAs(liTop) {
							// The line is 2dp wide and centred under the icon, and it is
							// lineHeight tall, 24dp by default.
							top.linkTo(icon.bottom)
							start.linkTo(icon.start)
							end.linkTo(icon.end)
						}
						.background(item.lineColour)
				) {
					Spacer(
						modifier = Modifier
							.height(item.lineHeight)
							.width(2.dp),
					)
				}
			}
		}

		// Only a changed hash schedules the callback, and SideEffect holds it back until this
		// composition is applied.
		if (scope.helpersHashCode != tracker) {
			SideEffect(onHelpersChanged)
		}
	}
}
