/*
 * Packs three composable behaviours into one function object, selected by kind. Kind 0 draws the
 * channel banner. Kind 1 draws a card whose title and body depend on whether all or some channels
 * are disabled, followed by a tappable action line. Any other kind decorates the Modifier argument
 * with a click that reports one category. The meaning of the state and onAction fields changes
 * with kind, so callers must pair each kind with matching values.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.R
import notification.AllChannelsDisabledState
import notification.SomeChannelsDisabledState
import notification.NotificationChannelState
import notification.NotificationCategory

class NotificationStatusComposables(
    private val state: Any,
    private val kind: Int,
    private val onAction: Any
) : @Composable (Any?) -> Any {

    @Composable
    override fun invoke(p1: Any?): Any {
        // Only the last branch uses p1. Kinds 0 and 1 ignore it.
        when (kind) {
            0 -> {
                // channelBanner
                channelBanner(
                    state = state as NotificationChannelState,
                    onAction = onAction as () -> Unit
                )
            }

            1 -> {
                // Card content telling that some or all notification channels are disabled
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Title and body are chosen by the same two states. Any other state, for
                    // example one where no channel is disabled, makes error throw
                    // IllegalStateException during composition.
                    val title = when (state) {
                        AllChannelsDisabledState -> {
                            R.string.notifications_overview_all_disabled_title
                        }

                        SomeChannelsDisabledState -> {
                            R.string.notifications_overview_some_disabled_title
                        }

                        else -> {
                            error("Invalid NotificationChannelState")
                        }
                    }
                    val body = when (state) {
                        AllChannelsDisabledState -> {
                            R.string.notifications_overview_all_disabled_description
                        }

                        SomeChannelsDisabledState -> {
                            R.string.notifications_overview_some_disabled_description
                        }

                        else -> {
                            error("Invalid NotificationChannelState")
                        }
                    }
                    // The title gets 16dp on every side, and the body only horizontal padding, so
                    // the body sits directly under the title.
                    Text(
                        text = stringResource(title),
                        modifier = Modifier.padding(
                            all = 16.dp
                        ),
                        color = LocalContentColor.current.copy(alpha = DojoComponents.getHighEmphasisAlpha()),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        text = stringResource(body),
                        modifier = Modifier.padding(
                            horizontal = 16.dp
                        ),
                        color = LocalContentColor.current.copy(alpha = DojoComponents.getHighEmphasisAlpha()),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The 48dp minimum height keeps the tap area usable even when the text line is
                    // shorter. onAction is the handler that runs on tap.
                    Text(
                        text = stringResource(R.string.notifications_overview_disabled_action),
                        modifier = Modifier
                            .padding(
                                all = 16.dp
                            )
                            .heightIn(min = 48.dp)
                            .clickable(
                                onClick = onAction as () -> Unit
                            ),
                        color = MaterialTheme.colorScheme.actionTextColor,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }

            else -> {
                // Makes a category row clickable
                p1 as Modifier
                // In this branch state holds the click callback and onAction holds the category,
                // the reverse of their names.
                val onClick = state as (NotificationCategory) -> Unit
                val category = onAction as NotificationCategory
                // Returns the new Modifier instead of Unit. remember keyed on onClick and category
                // reuses the same lambda across recompositions until either of them changes.
                return p1.clickable(
                    onClick = remember(onClick, category) {
                        { onClick(category) }
                    }
                )
            }
        }
        // Kinds 0 and 1 emit UI and have no value to return.
        return Unit
    }
}
