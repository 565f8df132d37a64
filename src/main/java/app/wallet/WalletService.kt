package app.wallet

import android.os.Parcelable

/** A request the wallet service is sent as a parcel (the payment data request). */
typealias WalletService = Parcelable
