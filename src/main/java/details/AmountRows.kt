package details

import com.google.android.gms.internal.mlkit_vision_common.m4_2

/**
 * A transaction's amount row in its full details, by operation and status: its [label] and the
 * formatted amount ([value]).
 */
sealed class AmountRow(val label: String, val value: String) : m4_2()

class PaymentAmountRow(label: String, value: String) : AmountRow(label, value)

class PaymentDeclinedRow(label: String, value: String) : AmountRow(label, value)

class PaymentReversedRow(label: String, value: String) : AmountRow(label, value)

class RefundAmountRow(label: String, value: String) : AmountRow(label, value)

class RefundDeclinedRow(label: String, value: String) : AmountRow(label, value)

class RefundReversedRow(label: String, value: String) : AmountRow(label, value)

/** A pre-authorisation's amount; its only caller passes no [expiryDate]. */
class PreAuthAmountRow(label: String, value: String, val expiryDate: String?) : AmountRow(label, value)

class OtherAmountRow(label: String, value: String) : AmountRow(label, value)
