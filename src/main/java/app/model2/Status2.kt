/*
 * Name and amount strings plus a nullable v5 status, under base m4_2.
 */
package app.model2

import com.google.android.gms.internal.mlkit_vision_barcode.v5
import com.google.android.gms.internal.mlkit_vision_common.m4_2

data class Status2(
    val name: String,
    val amount: String,
    val status: v5?
) : m4_2() {
    override fun toString(): String {
        // Logs the label Status, not Status2.
        return "Status(name=$name, amount=$amount, status=$status)"
    }
}
