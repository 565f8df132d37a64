/*
 * Inspector callback for a clickable modifier that keeps the enabled flag, click label, role and
 * click handler but writes none of them into InspectorInfo.
 */
package uk.co.lorrolio.telriro.presentation.extensions

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role
import kotlin.jvm.internal.Lambda

class ClickableSingleInspectorLambda(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val onClick: () -> Unit,
) : Lambda<Unit>(1), (InspectorInfo) -> Unit {
    // No inspector details are recorded; invoking this always fails.
    override fun invoke(p: InspectorInfo) {
        throw NullPointerException()
    }
}
