/*
 * Composes one stepper row inside a constraint layout scope and then publishes the constraint
 * model it produced. Each pass writes the content tracker, changes the composition source only if
 * it is still Unknown, and calls scope.g(). It then places an icon, a title, an optional subtitle
 * and an optional vertical line, all constrained relative to the icon. After composition, a
 * SideEffect builds a G_2 model from scope.a and either stores it in the start and end states or
 * hands it to the channel.
 */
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
import androidx.compose.ui.node.n0_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.G_2
import androidx.constraintlayout.compose.l_2
import kotlinx.coroutines.channels.Channel as i_2
/**
 * Content of a stepper row's constraint layout. After each composition the
 * resulting constraint set is stored as start/end, or sent to [channel] once
 * both are known.
 */
internal class StepperRowConstraintLayout1(
	private val contentTracker: MutableState<Unit>,
	private val compositionSource: n0_2,
	private val scope: l_2,
	private val channel: i_2,
	private val start: MutableState<Any?>,
	private val end: MutableState<Any?>,
	private val item: StepperItem,
	private val textColour: Color,
	private val drawLine: Boolean,
) : @Composable () -> Unit {

	@Composable
	override fun invoke() {
		contentTracker.value = Unit
		// Only an Unknown source is overwritten, so any source set earlier is kept.
		if (compositionSource.a == CompositionSource.Unknown) {
			compositionSource.a = CompositionSource.Content
		}
		scope.g()
		with(scope) {
			// All four refs are created on every pass, even when the subtitle or line is absent;
			// refs that are not used are never passed to constrainAs.
			val (icon, textTop, subTextTop, liTop) = createRefs()

			Icon(
				painter = painterResource(id = item.icon),
				contentDescription = "stepper icon",
				modifier = Modifier
					.height(20.dp)
					.width(20.dp)
					.constrainAs(icon) {
						// The icon is 20dp square and sits 4dp below the parent's top, so its
						// bottom lies at 24dp.
						top.linkTo(parent.top, margin = 4.dp)
						// Inside constrainAs, start names the ConstrainScope anchor, not the
						// class's start state field.
						start.linkTo(parent.start)
					},
				tint = item.lineColour ?: Color.Unspecified
			)
			Text(
				text = item.title,
				modifier = Modifier.constrainAs(textTop) {
					start.linkTo(icon.end)
					// Linking both top and bottom to the icon centres the title vertically on the
					// 20dp icon.
					top.linkTo(icon.top)
					bottom.linkTo(icon.bottom)
				},
				color = textColour,
				style = MaterialTheme.typography.titleMedium,
			)
			// The subtitle is composed only when it is non-null; it sits under the title and
			// starts at the icon's end, in line with the title.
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

			// The line needs both drawLine and a non-null lineColour; that same colour tints the
			// icon, and without it the icon gets an Unspecified tint.
			if (drawLine && item.lineColour != null) {
				Box(
					modifier = Modifier
						.constrainAs(liTop) {
							// Linking start and end to the icon's edges centres the 2dp-wide line
							// under the icon; its height is item.lineHeight, 24dp unless set.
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

			// SideEffect runs only after this composition has been applied.
			SideEffect {
				val model =
					G_2(scope.a.M_3())
				// On the first pass both states are null, so the model goes into start and then
				// the same object into end; on later passes both are set, so the model goes to
				// channel.k.
				if (start.value != null &&
					end.value != null
				) {
					channel.k(model)
				} else {
					start.value = model
					end.value = start.value
				}
			}
		}
	}
}
