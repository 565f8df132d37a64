/*
 * Describes a bank as a tree, where each sub-bank is another BankEntity.
 */
package openbanking.entity

data class BankEntity(
    val bankId: String,
    val logoUrl: String,
    val bankName: String,
    val subBanks: List<BankEntity>
)
