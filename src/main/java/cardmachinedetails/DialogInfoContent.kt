package cardmachinedetails

/**
 * What the card machine details' supervisor code content reads (app/compose/screens/ScreenContent.kt
 * kind 1): whether the code is being updated rather than set for the first time.
 */
data class DialogInfoContent(val isUpdate: Boolean)
