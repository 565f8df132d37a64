/*
 * Data class that wraps a string value as an l4_2 subtype and prints it with a PREAUTH tag.
 */
package app.model2

import com.google.android.gms.internal.mlkit_vision_common.l4_2

data class PreAuthType(val stringValue: String) : l4_2() {
    override fun toString(): String = "PREAUTH(stringValue=$stringValue)"
}
