/*
 * Reads the supervisor code update screen's arguments out of a navigation Bundle into a typed
 * NavArgs data class. fromBundle checks the keys in declaration order and throws
 * IllegalArgumentException at the first missing one, so all five keys must be present. The first
 * three values must also be non-null, while modelId and serialNumber may hold null as long as
 * their keys exist.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode

import android.os.Bundle
import androidx.navigation.NavArgs

public data class UpdateSupervisorCodeFragmentArgs(
    public val dorvoNexName: String,
    public val locationId: String,
    public val terminalId: String,
    public val modelId: String?,
    public val serialNumber: String?,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): UpdateSupervisorCodeFragmentArgs {
            // Sets the loader before any read so the Bundle unparcels its contents with this
            // class's loader.
            bundle.setClassLoader(UpdateSupervisorCodeFragmentArgs::class.java.classLoader)
            val __dorvoNexName : String?
            if (bundle.containsKey("dorvoNexName")) {
                __dorvoNexName = bundle.getString("dorvoNexName")
                // containsKey passes for a key mapped to null, so a null value has to be rejected
                // separately here.
                if (__dorvoNexName == null) {
                    throw IllegalArgumentException("Argument \"dorvoNexName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dorvoNexName\" is missing and does not have an android:defaultValue")
            }
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __terminalId : String?
            if (bundle.containsKey("terminalId")) {
                __terminalId = bundle.getString("terminalId")
                if (__terminalId == null) {
                    throw IllegalArgumentException("Argument \"terminalId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"terminalId\" is missing and does not have an android:defaultValue")
            }
            // Unlike the first three arguments, a present key whose value is null is accepted, so
            // a Bundle holding modelId = null yields null here.
            val __modelId : String?
            if (bundle.containsKey("modelId")) {
                __modelId = bundle.getString("modelId")
            } else {
                throw IllegalArgumentException("Required argument \"modelId\" is missing and does not have an android:defaultValue")
            }
            val __serialNumber : String?
            if (bundle.containsKey("serialNumber")) {
                __serialNumber = bundle.getString("serialNumber")
            } else {
                throw IllegalArgumentException("Required argument \"serialNumber\" is missing and does not have an android:defaultValue")
            }
            return UpdateSupervisorCodeFragmentArgs(__dorvoNexName, __locationId, __terminalId,
                __modelId, __serialNumber)
        }
    }
}
