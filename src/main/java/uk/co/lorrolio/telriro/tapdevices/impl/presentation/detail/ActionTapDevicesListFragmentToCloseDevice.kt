/*
 * Names the navigation action to the close-device destination and packs its single
 * CloseDeviceEntity into a Bundle under the key "device_details" for that destination.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseDeviceEntity

data class ActionTapDevicesListFragmentToCloseDevice(val deviceDetails: CloseDeviceEntity) : NavDirections {
    override val actionId: Int
        get() = R.id.action_tapDevicesListFragment_to_closeDevice

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a new Bundle.
            val result = Bundle()
            // The test is on the declared class, not on the runtime object, so every call takes
            // the same branch. Parcelable wins if the class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(CloseDeviceEntity::class.java)) {
                result.putParcelable("device_details", this.deviceDetails as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(CloseDeviceEntity::class.java)) {
                    throw UnsupportedOperationException(
                        CloseDeviceEntity::class.java.name
                            .plus(" must implement Parcelable or Serializable or must be an Enum.")
                    )
                } else {
                    result.putSerializable("device_details", this.deviceDetails as Serializable)
                }
            }
            return result
        }
}
