/*
 * Draws one screen's body inside a scaffold: contentIndex picks the composable, and the held
 * State's value is cast to the type that composable takes. content.value is read during
 * composition, so Compose redraws this content when that State changes.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.compliance.ComplianceEvent
import app.unit.DensityCompat
import uk.co.lorrolio.telriro.pci.impl.presentation.complete.CompleteComplianceMessages
import uk.co.lorrolio.telriro.queues.impl.presentation.details.ApplicationDetailsContent
import uk.co.lorrolio.telriro.queues.impl.presentation.details.ApplicationDetailsState
import uk.co.lorrolio.telriro.queues.impl.presentation.details.FaqDetailsState
import uk.co.lorrolio.telriro.queues.impl.presentation.details.FaqItem

// Content of a BaseScaffold; contentIndex selects which screen's content is drawn from the state
class BaseScaffoldContent(
    private val content: State<*>,
    private val contentIndex: Int
) {

    @Composable
    operator fun invoke(
        scaffoldScope: p_2,
        padding: DensityCompat
    ) {
        // Indexes 0 to 2 each map to one state type, and any other index, negatives included,
        // falls to the FAQ branch. A value of the wrong type makes the cast throw
        // ClassCastException, so the index and the State must be paired.
        when (contentIndex) {
            0 -> {
                LearnMoreContent(
                    content.value as FlexibleOffersLearnMoreState
                )
            }

            1 -> {
                CompleteComplianceMessages(
                    content.value as ComplianceEvent,
                )
            }

            2 -> {
                ApplicationDetailsContent(
                    content.value as ApplicationDetailsState,
                )
            }

            else -> {
                val state = content.value as FaqDetailsState
                // A FAQ state with no faqType draws nothing.
                state.faqType?.let {
                    FaqItem(
                        it,
                    )
                }
            }
        }
    }
}
