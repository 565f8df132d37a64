/*
 * UI event carrying total takings, which may be null.
 */
package ui.event

import uk.co.lorrolio.telriro.transactions.impl.presentation.entity.UiTotalTakingsEntity

data class OpenCashback(val totalTakings: UiTotalTakingsEntity?) : UiEvent()
