/*
 * Declares the credit card type, whose b() returns its title.
 */
package cardinfo

import com.google.android.gms.internal.mlkit_vision_barcode.N0_2

data class CardTypeCredit(val title: String = "Credit") : N0_2() {
    override fun b(): String = title
}
