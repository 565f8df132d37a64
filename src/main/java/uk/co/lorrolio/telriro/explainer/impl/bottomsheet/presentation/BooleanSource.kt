package uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation

/** Whether an explainer is to be shown: not yet checked, yes or no. */
sealed interface BooleanSource

object Unknown : BooleanSource

object Yes : BooleanSource

object No : BooleanSource
