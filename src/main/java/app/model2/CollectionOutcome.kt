/*
 * Name and amount pair, both strings, extending m4_2 rather than TransactionOutcome2.
 */
package app.model2

import com.google.android.gms.internal.mlkit_vision_common.m4_2

data class CollectionOutcome(
    val name: String,
    val amount: String
) : m4_2() {
    override fun toString(): String = "CollectionOutcome(name=$name, amount=$amount)"
}
