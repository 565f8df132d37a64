@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J7

import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer

/*
 * kotlinx.serialization internals under the R8 names that app/home/bottomnav/DeferredAction.kt uses
 * (kinds 1 and 2 build an enum's and an object's descriptor).
 */

internal typealias y_2 = EnumSerializer<*>

internal typealias x_2 = EnumDescriptor

internal typealias Y_2 = ObjectSerializer<*>
