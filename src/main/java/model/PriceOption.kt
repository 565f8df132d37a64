package model

/**
 * One way a card machine product can be paid for: Upfront or ServiceFee.
 */
sealed class PriceOption
