@file:JvmName("TransferStates")

package transfer2

import com.google.android.gms.internal.mlkit_vision_barcode.Z5

// The transfer statuses that stand alone, under the names the list mapper (TypedValueHolder.mapTransfer)
// gives them: the six single-instance classes, in the order that mapper lists these statuses. Cancelled,
// complete, returned and the fallback share FourVariantSingleton (its first to fourth instance).

@JvmField
val PendingTransferState: Z5 = EmptySingletonOne.instance

@JvmField
val FailedTransferState: Z5 = EmptySingletonTwo.instance

@JvmField
val NoTransferState: Z5 = EmptySingletonThree.instance

@JvmField
val UnderReviewTransferState: Z5 = EmptySingletonFour.instance

@JvmField
val PartiallyReleasedTransferState: Z5 = EmptySingletonFive.instance

@JvmField
val FullyReleasedTransferState: Z5 = EmptySingletonSix.instance
