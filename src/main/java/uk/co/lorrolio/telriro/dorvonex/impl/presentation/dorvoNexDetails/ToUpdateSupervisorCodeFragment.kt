/*
 * Typed navigation directions to the update-supervisor-code screen. The action id is fixed, and
 * the arguments bundle copies the five constructor fields under keys named after them.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.lorrolio.telriro.R

data class ToUpdateSupervisorCodeFragment(
    val dorvoNexName: String,
    val locationId: String,
    val terminalId: String,
    val modelId: String?,
    val serialNumber: String?,
) : NavDirections {

    override val actionId: Int
        get() {
            return R.id.to_updateSupervisorCodeFragment
        }

    /**
     * A new Bundle is built on each read. When modelId or serialNumber is null, putString still
     * stores the key with a null value, so the key is present even though the value is absent.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("dorvoNexName", dorvoNexName)
            bundle.putString("locationId", locationId)
            bundle.putString("terminalId", terminalId)
            bundle.putString("modelId", modelId)
            bundle.putString("serialNumber", serialNumber)
            return bundle
        }
}
