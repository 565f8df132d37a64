package navigation

/**
 * Where a reason chosen on the return-or-replace screen leads, by the reason's kind; sent on the
 * screen's events and carried out by its fragment.
 */
sealed class ReasonNavigation : NavigationEvent()

/** A subtitled reason: the replacement flow. */
object NavigateSubtitledReason : ReasonNavigation()

/** A standard reason: the return flow. */
object NavigateStandardReason : ReasonNavigation()

/** A plain reason: support (the replacement contact-us screen). */
object NavigatePlainReason : ReasonNavigation()
