/*
 * Draws an optional full-width continue button as one lazy-list item for an application status.
 * When shouldShowContinueButton() returns false, the item composes nothing and takes no space. A
 * click calls onContinue directly.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.state

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.lazy.ComposableLazyItem
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.FilledButton
import app.lending.state.ApplicationStatus
import uk.co.lorrolio.telriro.R

class ContinueButtonItem(
    val state: ApplicationStatus,
    val onContinue: () -> Unit,
) : ComposableLazyItem {
    @Composable
    override fun invoke(itemScope: LazyItemScope): Unit {
        if (state.shouldShowContinueButton()) {
            FilledButton(
                text = stringResource(id = R.string.funding_state_continue),
                modifier = Modifier.padding(vertical = 32.dp).fillMaxWidth(),
                onClick = onContinue
            )
        }
        return Unit
    }
}
