/*
 * Builds composable lambdas for the KBA landing screen: one renders a numbered security-question
 * card as a SelectableRow, and the other renders a single paged listing item chosen by index.
 * Callers place these lambdas in a layout or lazy-list scope, where they run on composition.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import androidx.compose.foundation.layout.v
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.p7_2
import com.ui.dojo.components.SelectableRow
import listing.ListingItem
import uk.co.lorrolio.telriro.R

/**
 * The number fills the card_further_security_question string to form the label, so card 2 gets a
 * label built with 2.
 */
fun securityQuestionCardContent(
    onClick: () -> Unit,
    question: String?,
    number: Int
): @Composable v.() -> Unit = {
    val label = g5_2.g(R.string.card_further_security_question, number)
    SelectableRow(
        // Falls back to a prompt while no question has been chosen yet
        text = question ?: g5_2.h(R.string.card_further_security_choose_question),
        onClick = onClick,
        label = label
    )
}

/**
 * Each time it composes, the returned lambda reads items at index and passes the result, together
 * with eventHandler, to p7_2.h.
 */
fun pagedItemContent(
    index: Int,
    eventHandler: (Any?) -> Unit,
    items: LazyPagingItems<ListingItem>
): @Composable LazyItemScope.() -> Unit = {
    p7_2.h(items.b(index), eventHandler)
}
