/*
 * Packs five captured values and a selector into one callback object, so that several unrelated
 * one-argument callbacks can share one class. Each branch casts the captured values and the
 * argument to the types it expects, so whoever builds the object must pass values of matching
 * types for the chosen kind. Kind 0 forwards everything to v2.a. Kinds 1 and 2 treat the argument
 * as an n_2 scope and add items to it. Any other kind handles a BigDecimal input: it stores the
 * value, checks its range and reports the outcome through a callback.
 */
package app.dispatch2

import androidx.compose.foundation.lazy.n_2
import androidx.compose.runtime.MutableState
import bo.app.g7
import bo.app.k7
import bo.app.v2
import com.braze.enums.CardKey
import com.braze.storage.ICardStorageProvider
import com.ui.dojo.components.forms.StepAnswerType
import app.lending.state.ApplicationStatus
import notification.NotificationChannelState
import org.json.JSONArray
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.state.ContinueButtonItem
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.state.StateItemContent
import uk.co.lorrolio.telriro.notification.category.impl.presentation.NotificationCategoryComposables
import uk.co.lorrolio.telriro.notification.category.impl.presentation.NotificationCategoryItemContent
import uk.co.lorrolio.telriro.notification.category.impl.presentation.NotificationStatusComposables
import validation.InRangeValidation
import java.math.BigDecimal

/** Single-argument callback with five captured values; the body is selected by [kind]. */
class CapturingLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
): (Any?) -> Any? {
    /**
     * Only 0, 1 and 2 have their own branches, so every other value of kind, negatives included,
     * runs the BigDecimal branch.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            // Passes all five captured values and the argument to v2.a in a fixed order.
            val cardKeyParams = fourth as k7

            val cardsJson = fifth as JSONArray

             v2.a(
                first as CardKey.Provider,
                second as g7,
                third as ICardStorageProvider,
                cardKeyParams,
                cardsJson,
                p0
            )
        }
        // Adds two items, each wrapped by androidx.compose.runtime.internal.a with its own fixed
        // key and the flag true. Both items read the ApplicationStatus held in first.
        1 -> with(p0 as n_2) {
            n_2.c(
                this,
                null,
                androidx.compose.runtime.internal.a(
                    1128205854,
                    StateItemContent(
                        first as ApplicationStatus,
                        second as (Any?) -> Any?,
                        third as (Any?) -> Any?,
                        fourth as () -> Any?,
                    ),
                    true
                ),
                3
            )
            // This item uses only first and fifth. The other captured callbacks go only to the
            // status item above.
            n_2.c(
                this,
                null,
                androidx.compose.runtime.internal.a(
                    104597461,
                    ContinueButtonItem(
                        first as ApplicationStatus,
                        fifth as () -> Any?,
                    ),
                    true
                ),
                3
            )
            Unit
        }
        // Calls n_2.c for a fixed header item, then for a status item, then calls u once for the
        // list in first, in that order.
        2 -> with(p0 as n_2) {
            n_2.c(this, null, NotificationCategoryComposables.contentLambda, 3)
            val onDismiss = third as () -> Any?
            val channelState = this@CapturingLambda.second as NotificationChannelState
            n_2.c(
                this,
                null,
                androidx.compose.runtime.internal.a(
                    621514298,
                    NotificationStatusComposables(channelState, 0, onDismiss),
                    true
                ),
                3
            )

            // Items have no content type of their own, so every one maps to null.
            val defaultContentType: (Any?) -> Any? = { null }
            val items = first as List<*>
            // The size is read once, so u receives the list size as it is at this call. An empty
            // list passes a count of 0.
            val count = items.size
            // Maps an index to its list item and then through defaultContentType, so index 2 gives
            // defaultContentType(items[2]).
            val contentType: (Int) -> Any? = { index -> defaultContentType(items[index]) }
            val itemContent = NotificationCategoryItemContent(
                items,
                channelState,
                fourth as (Any?) -> Any?,
                fifth as (Any?) -> Any?
            )
            (this as androidx.compose.foundation.lazy.h).u(
                count,
                null,
                contentType,
                androidx.compose.runtime.internal.a(-632812321, itemContent, true)
            )
            Unit
        }
        else -> {
            // A null argument is accepted and goes through the same store-and-check steps.
            val bigDecimal = p0 as BigDecimal?
            fourth as MutableState<BigDecimal?>

            // The value is stored before the check, so the range test reads the new value back
            // from the state.
            fourth.value = bigDecimal

            // hasErrors is the negation of InRangeValidation.isInRange for the stored value with
            // first and second as its other arguments.
            val hasErrors = !InRangeValidation
                .isInRange(
                    fourth.value,
                    first as BigDecimal?,
                    second as BigDecimal?)

            fifth as MutableState<Boolean>

            fifth.value = hasErrors

            // When there are errors, third receives null, so a rejected value is never passed on.
            if (fifth.value) {
                third as (Any?) -> Any?

                third.invoke(
                    null
                )
            } else {
                third as (Any?) -> Any?

                third.invoke(
                    bigDecimal?.let {
                        // A valid null input stays null through the safe call. Only a non-null
                        // value is wrapped.
                        StepAnswerType.InputBigDecimal(
                            inputValue = it
                        )
                    }
                )
            }
            // Returns Unit whatever third returns.
            Unit
        }
    }
}
