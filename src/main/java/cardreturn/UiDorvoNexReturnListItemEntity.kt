package cardreturn

import presentation.ui.text.MultiLineText
import presentation.ui.text.PlainText
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.SolviTiaStatus

/**
 * Represents a card machine return item shown in a list.
 */
data class UiDorvoNexReturnListItemEntity(
    val returnId: String,
    val title: PlainText,
    val subtitle: MultiLineText,
    val status: SolviTiaStatus?,
    val statusString: StringResource?,
)
