package com.google.android.gms.internal.mlkit_vision_barcode

/**
 * A card's type (debit, credit, charge, other); [b] is its title.
 */
abstract class N0_2 {
    abstract fun b(): String
}
