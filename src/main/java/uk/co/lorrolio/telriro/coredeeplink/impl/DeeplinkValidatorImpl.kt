/*
 * Decides which account a deeplink belongs to. A link carrying the customer mid query parameter is
 * looked up in the customer database on the io dispatcher. An unknown mid gives
 * InvalidDeeplinkResult, while a known one is handed, with the customer id, to
 * isValidDeepLinkBlock. That block writes its verdict into a shared Ref. A link without the
 * parameter becomes SameAccountResult, and errors other than cancellation are logged and leave the
 * invalid default.
 */
package uk.co.lorrolio.telriro.coredeeplink.impl

import android.net.Uri
import deeplinkresult.DeeplinkResult
import deeplinkresult.DeeplinkResult.InvalidDeeplinkResult
import deeplinkresult.DeeplinkResult.SameAccountResult
import deeplinkresult.DeeplinkResult.SwitchAccountResult
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import logging2.Logger2
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkQueryParam
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import dispatchers.DispatcherProvider

class DeeplinkValidatorImpl @Inject constructor(
    internal val accountInteractor: CustomerLoader,
    internal val customersRepo: CustomersRepoImpl,
    private val dispatcher: DispatcherProvider,
) {

    suspend fun isValidDeepLink(
        uri: Uri
    ): DeeplinkResult {
        // The result starts invalid, so any caught exception ends in InvalidDeeplinkResult.
        var result: DeeplinkResult = InvalidDeeplinkResult

        try {
            val mid = uri.getQueryParameter(DeeplinkQueryParam.CustomerMid.param)
            if (mid != null) {
                withContext(dispatcher.io) {
                    val customer =
                        customersRepo.getCustomerByMidDatabase(mid)

                    result = if (customer == null) {
                        InvalidDeeplinkResult
                    } else {
                        // The block gives the verdict; a link without an authority keeps the invalid start value.
                        val state = Ref.ObjectRef<DeeplinkResult>().also { it.element = result }
                        isValidDeepLinkBlock(uri, this@DeeplinkValidatorImpl, customer.id, state)
                        state.element
                    }
                }
            } else {
                result = SameAccountResult(uri, "")
            }
        } catch (e: CancellationException) {
            // This is rethrown so coroutine cancellation still propagates instead of being logged
            // and swallowed as a failure.
            throw e
        } catch (e: Exception) {
            Logger2.error(e)
        }

        return result
    }
}
