/*
 * Holds the two navigation arguments of the modal picker, filterId and fieldId. fromBundle reads
 * them from a Bundle and fails fast with an IllegalArgumentException when either is absent or
 * null.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import android.os.Bundle
import androidx.navigation.NavArgs

data class PickerModalFragmentArgs(

    val filterId: String,

    val fieldId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickerModalFragmentArgs {
            // The class loader is set before reading so that values in the bundle are resolved
            // with this class's loader.
            bundle.classLoader = PickerModalFragmentArgs::class.java.classLoader
            val __filterId : String?
            if (bundle.containsKey("filterId")) {
                __filterId = bundle.getString("filterId")
                if (__filterId == null) {
                    throw IllegalArgumentException("Argument \"filterId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterId\" is missing and does not have an android:defaultValue")
            }
            val __fieldId : String?
            if (bundle.containsKey("fieldId")) {
                __fieldId = bundle.getString("fieldId")
                if (__fieldId == null) {
                    throw IllegalArgumentException("Argument \"fieldId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fieldId\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only after both checks pass, so neither id can be null.
            return PickerModalFragmentArgs(__filterId, __fieldId)
        }
    }
}
