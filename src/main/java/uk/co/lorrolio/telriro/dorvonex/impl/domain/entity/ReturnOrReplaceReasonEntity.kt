package uk.co.lorrolio.telriro.dorvonex.impl.domain.entity

import presentation.ui.text.LocalizedText

/**
 * A reason on the return-or-replace screen, shown by its [title]. Its kind decides what follows the
 * choice (ReturnOrReplaceReasonReasonClick): a subtitled reason the replacement, a standard one the
 * return, a plain one a talk with support.
 */
sealed class ReturnOrReplaceReasonEntity {
    abstract val title: LocalizedText
}

/** A reason with a [subtitle] under its title: the machine is replaced. */
data class ReturnOrReplaceReasonEntitySubtitled(
    override val title: LocalizedText,
    val subtitle: LocalizedText,
) : ReturnOrReplaceReasonEntity()

/** A reason that needs support: no card machine flow starts. */
data class ReturnOrReplaceReasonEntityPlain(override val title: LocalizedText) : ReturnOrReplaceReasonEntity()

/** A reason to send the machine back: the return. */
data class ReturnOrReplaceReasonEntityStandard(override val title: LocalizedText) : ReturnOrReplaceReasonEntity()
