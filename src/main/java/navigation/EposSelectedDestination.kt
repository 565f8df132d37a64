package navigation

/** The pay-by-QR EPOS step's move on once the chosen EPOS is stored (to the lead source step). */
object EposSelectedDestination : NavigationEvent()

/** The pay-by-QR EPOS step's manual-entry link: the EPOS is typed in on the insert-EPOS step. */
object ManualEposDestination : NavigationEvent()
