package model

/**
 * Hardware care as the order and replacement screens show it: the price already formatted with its
 * currency, and whether it comes free (disabled or absent care is a free entry priced at zero).
 */
data class HardwareCare(
    val price: String,
    val isFree: Boolean,
)
