/*
 * Draws the same invoice row layout as MonthlyInvoicesListItemContent but reports helper changes
 * through a callback instead of a channel. It records the scope's helpers hash, resets and
 * rebuilds the references and the third-width guideline, then compares hashes. Only when the
 * helpers differ from the last composition does it schedule onHelpersChanged as a SideEffect,
 * which runs after the composition is applied. The composition source and constraint sets are not
 * handled here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import androidx.compose.material3.Text
import com.ui.dojo.theme.textPrimary
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.android.gms.internal.mlkit_vision_common.d4_2

@Composable
fun MonthlyInvoicesListItemContentWithHelpers(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    title: String,
    total: String,
    caption: String
) {
    contentTracker.value = Unit
    // Read before reset so the comparison below is against the previous composition's helpers.
    val previousHelpersHashCode = scope.helpersHashCode
    scope.reset()
    with(scope) {
        val (monthRef, captionRef, amountRef) = createRefs()
        // Fraction of the row width: 0.33 on a 360 px row puts the guideline near 119 px.
        val guideline = createGuidelineFromStart(0.33f)

        Text(
            text = title,
            style = d4_2.b().titleMedium,
            color = d4_2.a().textPrimary,
            modifier = Modifier
                .constrainAs(monthRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    end.linkTo(guideline)
                    bottom.linkTo(captionRef.top)
                }
                .testTag("billing_list_item_month_text")
        )
        Text(
            text = total,
            modifier = Modifier
                .constrainAs(amountRef) {
                    top.linkTo(monthRef.top)
                    // The amount has no start link, so it sits at the right edge on the title's
                    // top line.
                    end.linkTo(parent.end)
                }
                .testTag("billing_list_item_amount_text"),
            style = d4_2.b().titleMedium
        )
        Text(
            text = caption,
            color = d4_2.a().textPrimary,
            style = d4_2.b().labelLarge,
            maxLines = 2,
            modifier = Modifier
                .constrainAs(captionRef) {
                    top.linkTo(monthRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(guideline)
                }
                .testTag("billing_list_item_caption_text")
        )
    }
    // Helpers changed in this composition, so the layout has to be measured again
    if (scope.helpersHashCode != previousHelpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
