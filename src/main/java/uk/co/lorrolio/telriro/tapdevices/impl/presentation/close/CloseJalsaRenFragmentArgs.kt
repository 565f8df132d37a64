/*
 * Rebuilds the close screen's navigation arguments from a Bundle by reading the required device
 * details under the "device_details" key; a missing key or a null value throws
 * IllegalArgumentException.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.close

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CloseJalsaRenFragmentArgs(
    val deviceDetails: CloseDeviceEntity,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloseJalsaRenFragmentArgs {
            // This is set before reading so the Bundle can deserialize the app's own
            // CloseDeviceEntity class.
            bundle.classLoader = CloseJalsaRenFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("device_details")) {
                throw java.lang.IllegalArgumentException("Required argument \"device_details\" is missing and does not have an android:defaultValue")
            }
            // CloseDeviceEntity implements Serializable, so this check passes and the stored value
            // is cast.
            return if (Parcelable::class.java.isAssignableFrom(CloseDeviceEntity::class.java) ||
                Serializable::class.java.isAssignableFrom(CloseDeviceEntity::class.java)
            ) {
                CloseJalsaRenFragmentArgs(
                    bundle.get("device_details") as CloseDeviceEntity?
                        ?: throw java.lang.IllegalArgumentException("Argument \"device_details\" is marked as non-null but was passed a null value."),
                )
            } else {
                throw java.lang.UnsupportedOperationException(
                    CloseDeviceEntity::class.java.name + " must implement Parcelable or Serializable or must be an" +
                        " Enum.",
                )
            }
        }
    }
}
