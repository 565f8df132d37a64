/*
 * Builds the same loading placeholder in a ConstraintLayout scope, but schedules onHelpersChanged
 * only on compositions where scope.b ends up different from its value before the layout was built.
 * It writes contentTracker, snapshots scope.b, calls scope.g(), places three boxes against
 * scope.d() and a guideline at 25% of the width, then compares.
 */
package uk.co.lorrolio.telriro.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ui.dojo.components.applyEnabledFlag

@Composable
internal fun LoadingItemHelpersChanged(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
) {
    contentTracker.value = Unit
    // Snapshot taken before g() and the constraints below, so the check at the end sees any change
    // they make.
    val helperReferencesChanged = scope.b
    scope.g()
    with(scope) {
        val leftGuideline = createRef()
        val firstGuideline = createRef()
        val secondGuideline = createRef()
        val startGuideline = scope.d()
        val middleGuideline = createGuidelineFromStart(0.25f)
        // The remember keys match the refs each constraint uses, so constraints are recreated only
        // when those refs change.
        Box(
            modifier = Modifier
                .width(42.dp)
                .height(42.dp)
                .applyEnabledFlag(false)
                .constrainAs(
                    leftGuideline,
                    remember(startGuideline) { AnchorConstraint(startGuideline, 0) }
                )
        )
        Box(
            modifier = Modifier
                .width(24.dp)
                .applyEnabledFlag(false)
                .constrainAs(
                    firstGuideline,
                    remember(startGuideline, middleGuideline) {
                        AnchorsConstraint(startGuideline, middleGuideline, 0)
                    }
                )
        )
        Box(
            modifier = Modifier
                .width(24.dp)
                .applyEnabledFlag(false)
                .constrainAs(
                    secondGuideline,
                    remember(middleGuideline) { AnchorConstraint(middleGuideline, 1) }
                )
        )
    }
    // When scope.b is unchanged, no SideEffect is registered, so onHelpersChanged runs after
    // composition only on compositions that changed it.
    if (scope.b != helperReferencesChanged) {
        SideEffect(onHelpersChanged)
    }
}
