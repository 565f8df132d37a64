package navigation

/** The pay-by-QR EPOS step's move on once the chosen EPOS is stored (to the lead source step). */
object EposSelectedDestination : NavigationEvent()
