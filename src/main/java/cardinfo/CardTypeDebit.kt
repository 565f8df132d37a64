/*
 * Declares the debit card type, whose b() returns its title.
 */
package cardinfo

import com.google.android.gms.internal.mlkit_vision_barcode.N0_2

data class CardTypeDebit(val title: String = "Debit") : N0_2() {
    override fun b(): String = title
}
