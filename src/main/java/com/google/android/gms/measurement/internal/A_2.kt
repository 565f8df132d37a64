package com.google.android.gms.measurement.internal

import androidx.compose.ui.text.input.OffsetMapping
import app.braze.contentcard.ContentCard
import com.braze.models.cards.Card
import uk.co.lorrolio.telriro.braze.api.ContentCard.DisplayType
import uk.co.lorrolio.telriro.braze.api.ContentCard.Type

/**
 * An R8-merged class of the app: one instance per role, chosen by [tag] (the DI files create
 * A_2(13), A_2(19), ...). Only the roles whose callers are built are written here.
 *
 * [f]: the content card shown for one Braze card.
 *
 * Role 16 (DateMaskFilter's cursor mapping for "##/##/####"): a separator is shown before the
 * third and the fifth digit once that digit is typed, so a cursor after n digits sits after n
 * characters plus the separators shown before it.
 */
class A_2(val tag: Int) : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int = when {
        offset <= 2 -> offset
        offset <= 4 -> offset + 1
        else -> offset + 2
    }

    override fun transformedToOriginal(offset: Int): Int = when {
        offset <= 2 -> offset
        offset <= 5 -> offset - 1
        else -> offset - 2
    }

    companion object {

        /**
         * The card for [card]. [category] (the card's "section" extra) names the screen it is for,
         * any case; an unknown or missing one gives [Type.UNKNOWN]. A missing title is empty.
         * Showing and clicking the card are logged to Braze.
         */
        @JvmStatic
        fun f(
            category: String?,
            displayType: DisplayType,
            imageUrl: String?,
            title: String?,
            description: String,
            card: Card
        ): ContentCard = ContentCard(
            imageUrl = imageUrl,
            title = title.orEmpty(),
            message = description,
            type = Type.entries.firstOrNull { it.name.equals(category, ignoreCase = true) } ?: Type.UNKNOWN,
            displayType = displayType,
            deeplink = card.url,
            trackImpression = { card.logImpression() },
            trackClick = { card.logClick() }
        )
    }
}
