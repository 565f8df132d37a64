/*
 * Turns stored card-machine entities into an ArrayList of UI items, one per entity in the same
 * order, with a missing name becoming an empty string, an icon picked from the model description
 * and every item starting unselected.
 */
package app.callbacks

import app.dorvonex.data.DorvoNexEntity
import uk.co.lorrolio.telriro.R

class DorvoNexMapper {

    fun mapToItems(from: List<DorvoNexEntity>) : ArrayList<UiDorvoNexItem> {
        return ArrayList(from.map {
            UiDorvoNexItem(
                name = it.dorvoNexName.orEmpty(),
                terminalId = it.terminalId,
                modelId = it.modelId,
                icon = when (it.modelDescription) {
                    // Only exact matches on the two descriptions get a specific icon; any other
                    // value, including null, gets the generic machine icon.
                    DOJO_A920_MODEL_DESCRIPTION -> R.drawable.ic_dojo_one
                    DOJO_GO_MODEL_DESCRIPTION -> R.drawable.ic_dojo_go
                    else -> R.drawable.ic_generic_card_machine
                },
                isSelected = false
            )
        })
    }

    companion object {
        private const val DOJO_A920_MODEL_DESCRIPTION = "Dojo A920"
        private const val DOJO_GO_MODEL_DESCRIPTION = "Dojo Go"
    }
}
