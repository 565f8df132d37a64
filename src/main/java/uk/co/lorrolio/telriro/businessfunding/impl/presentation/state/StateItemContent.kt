/*
 * Shows a status header for a funding application: a title and description chosen from string
 * resources by the status subtype, then a section for that status. Rejected shows rejected() with
 * both click callbacks. LeadSubmitted calls onRetry from an effect and shows incomplete().
 * LoanFunded shows funded(). OnBoarding and ContractSigned show submitted() and signed(), which
 * get no callbacks. Branching uses runtime type checks, so a subtype not listed gets the
 * incomplete texts and no section.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.compose.lazy.ComposableLazyItem
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ui.dojo.components.titleColor
import app.lending.state.ApplicationStatus
import app.lending.state.ContractSigned
import app.lending.state.LeadSubmitted
import app.lending.state.LoanFunded
import app.lending.state.OnBoarding
import app.lending.state.Rejected
import typography.titleTextStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.rejected

class StateItemContent(
    val state: ApplicationStatus,
    val onPrimaryClick: (String) -> Unit,
    val onSecondaryClick: (String) -> Unit,
    val onRetry: () -> Unit,
) : ComposableLazyItem {
    @Composable
    override fun invoke(itemScope: LazyItemScope): Unit {
        // The outer LeadSubmitted check and the inner else both give the incomplete title, so
        // LeadSubmitted and any unlisted subtype resolve to the same resource; LoanFunded, for
        // example, gives funded_title.
        val stateTitle = stringResource(
            if (state !is LeadSubmitted) {
                when (state) {
                    is LoanFunded -> R.string.funding_state_funded_title
                    is OnBoarding -> R.string.funding_state_submitted_title
                    is Rejected -> R.string.funding_state_rejected_title
                    is ContractSigned -> R.string.funding_state_signed_title
                    else -> R.string.funding_state_incomplete_title
                }
            } else {
                R.string.funding_state_incomplete_title
            }
        )
        // This matches the title selection branch for branch, so the title and description always
        // describe the same status.
        val stateDescription = stringResource(
            if (state !is LeadSubmitted) {
                when (state) {
                    is LoanFunded -> R.string.funding_state_funded_description
                    is OnBoarding -> R.string.funding_state_submitted_description
                    is Rejected -> R.string.funding_state_rejected_description
                    is ContractSigned -> R.string.funding_state_signed_description
                    else -> R.string.funding_state_incomplete_description
                }
            } else {
                R.string.funding_state_incomplete_description
            }
        )
        // Computed once and used for both the box padding and the branch below, so the two always
        // agree.
        val isRejected: Boolean = (state is Rejected)
        Column(
            modifier = Modifier
        ) {
            Text(
                text = stateTitle,
                modifier = Modifier.padding(top = 24.dp),
                color = titleColor().compositeOver(LocalContentColor.current),
                lineHeight = 28.sp,
                style = titleTextStyle(MaterialTheme.typography.headlineSmall)
            )
            Text(
                text = stateDescription,
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.bodyLarge
            )
            Box(
                modifier = Modifier.padding(top = if (isRejected) 0.dp else 32.dp)
            ) {
                if (isRejected) {
                    rejected(
                        onPrimaryClick = onPrimaryClick,
                        onSecondaryClick = onSecondaryClick
                    )
                } else {
                    // Rejected is already handled above, so this when covers only the other
                    // subtypes; the else branch draws nothing.
                    when (state) {
                        is LeadSubmitted -> {
                            // Fires once when the incomplete state is first shown
                            LaunchedEffect(Unit) {
                                // Because the key is Unit, recomposition does not restart the
                                // effect; it runs again only if this branch leaves and re-enters
                                // composition, for example when the status changes away from
                                // LeadSubmitted and back.
                                onRetry()
                            }
                            incomplete(
                                onPrimaryClick,
                                onSecondaryClick
                            )
                        }
                        is LoanFunded -> {
                            funded(
                                onPrimaryClick,
                                onSecondaryClick
                            )
                        }
                        is OnBoarding -> {
                            // The OnBoarding and ContractSigned sections receive none of this
                            // item's callbacks.
                            submitted()
                        }
                        is ContractSigned -> {
                            signed()
                        }
                        else -> Unit
                    }
                }
            }
        }
        return Unit
    }
}
