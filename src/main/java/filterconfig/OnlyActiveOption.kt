package filterconfig

/**
 * A fixed first choice of the card machine filter: show only active machines (the options whose
 * properties say "isActiveMachine"). The filter screen shows it as a switch above the options.
 */
data class OnlyActiveOption(
    val displayName: String,
    val id: String = ID,
) {
    companion object {
        const val ID = "only_active"
    }
}
