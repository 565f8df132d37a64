package com.google.android.gms.measurement.internal

import android.content.Context
import androidx.compose.ui.text.input.OffsetMapping
import app.braze.contentcard.ContentCard
import com.braze.Braze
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
 *
 * Role 19 (the Braze wrapper's SDK provider): [invoke] gives the SDK instance for a context.
 * The no-argument form is the DI module instance; A_2(roleMapper, mapper) is the order mapper
 * the DI root builds over the customer role mapper and a second mapper.
 */
class A_2(val tag: Int) : OffsetMapping, (Context) -> Braze {

    constructor() : this(0)

    /**
     * Role 25 over the pay-by-QR pay-at-table options (C_2 role 18): the pay-at-table view model
     * keeps it without calling it.
     */
    constructor(payAtTableOptions: C_2, tag: Int) : this(tag)

    /** The order mapper's two collaborators (null in the other roles). */
    var roleMapper: z_2? = null
        private set
    var mapper: C_2? = null
        private set

    constructor(roleMapper: z_2, mapper: C_2) : this(0) {
        this.roleMapper = roleMapper
        this.mapper = mapper
    }

    override fun invoke(context: Context): Braze = Braze.getInstance(context)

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
