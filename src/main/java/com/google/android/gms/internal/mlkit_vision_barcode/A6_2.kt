package com.google.android.gms.internal.mlkit_vision_barcode

import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

/**
 * An R8-merged class of the app. Only the roles whose callers are built are written here.
 *
 * [b]: the user's customers (accounts) as the transfers lists count them, from the cache unless it
 * is empty (CustomersRepoImpl.getCustomers with forceRemote false).
 */
open class A6_2 {
    companion object {
        @JvmStatic
        suspend fun b(customersRepo: CustomersRepoImpl) = customersRepo.getCustomers(false)
    }
}
