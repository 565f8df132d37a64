/*
 * Works as one (Any?) -> Any? function whose job is fixed by the integer key given at
 * construction. The branches cover unrelated tasks: empty type checks, a top-edge draw clip,
 * navigation argument typing, string-to-enum parsing, payload field picking, error logging and
 * unwrapping of response fields. Each branch casts its argument to the type it expects, so a wrong
 * argument type for a key throws ClassCastException. Keys outside 0 to 28, negative ones included,
 * fall into the final branch.
 */
package com.ui.dojo.components

import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavArgumentBuilder
import app.catalog.CatalogEntry
import app.funding.AcceptOfferData
import app.funding.CancelAccountVerificationAndLeadData
import app.funding.DeleteBusinessFundingDocumentData
import app.graphql.ContractDocumentData
import app.graphql.PollBusinessFundingStateChangeData
import app.sheet.BottomSheetItem
import billing.BillingInvoiceSignedUrlData
import logging2.Logger2
import openbanking.entity.OpenBankingAccountVerificationEntity
import kotlin.coroutines.CoroutineContext
import uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.domain.CustomersPickerOption
import uk.co.lorrolio.telriro.authentication.impl.user.domain.gateway.ContactsGateway.ProfileNotFoundException
import uk.co.lorrolio.telriro.billing.impl.data.repository.BillingRepoImpl.InvoiceUrlException
import uk.co.lorrolio.telriro.domain.entity.invite.InviteEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import uk.co.lorrolio.telriro.tapdevices.impl.domain.entity.JalsaRenStatus
import uk.co.lorrolio.telriro.teams.impl.domain.entity.TeamMemberInviteStatus

// Runs one of several small callbacks, chosen by [key].
class SwitchLambda(private val key: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (key) {
            // Keys 0, 1, 22 and 25 only cast the argument, which checks its type, and then return
            // Unit from the empty let block.
            0 -> return (p1 as WebView).let { }
            1 -> return (p1 as SemanticsPropertyReceiver).let { }
            // Clips only the top edge so the content may overflow sideways and downward.
            2 -> return (p1 as ContentDrawScope).let { scope ->
                scope.clipRect(
                    left = -Float.MAX_VALUE,
                    top = 0f,
                    right = Float.MAX_VALUE,
                    bottom = Float.MAX_VALUE
                ) {
                    scope.drawContent()
                }
            }

            // Keys 3 and 28 set the same argument type; because an assignment is the last
            // statement, the branch returns Unit.
            3 -> return (p1 as NavArgumentBuilder).let {
                it.type = androidx.navigation.X_2.o
            }

            // Keys 4 and 11 return the argument cast to a non-null String, so a null argument
            // fails the cast as well.
            4 -> return p1 as String
            5 -> return (p1 as String).let {
                try {
                    // Uppercasing first lets input in any letter case match an all-capitals
                    // constant name; an unknown name makes valueOf throw, which is logged and
                    // turned into null.
                    return@let JalsaRenStatus.valueOf(it.uppercase())
                } catch (e: Throwable) {
                    Logger2.d(e)
                    return@let null
                }
            }

            6 -> return (p1 as CatalogEntry).value
            7 -> return (p1 as Map.Entry<*, *>).let { "${it.key}: ${it.value}" }
            // Keys 8 and 9 use a safe cast, so they return the element only when it has that type
            // and null otherwise.
            8 -> return (p1 as CoroutineContext.Element) as? kotlinx.coroutines.x_2
            9 -> return (p1 as CoroutineContext.Element) as? kotlinx.coroutines.e0_2
            // Returns the argument unchanged, null included.
            10 -> return p1
            11 -> return p1 as String
            12 -> return (p1 as String).let {
                try {
                    // Same parsing as key 5 but without logging, so an unknown status gives a
                    // silent null.
                    return@let TeamMemberInviteStatus.valueOf(it.uppercase())
                } catch (e: Throwable) {
                    return@let null
                }
            }

            13 -> return (p1 as String).let {
                try {
                    // Unlike keys 5 and 12, there is no uppercasing, so the string must match a
                    // CustomerRole constant name exactly or the result is null.
                    return@let CustomerRole.valueOf(it)
                } catch (e: Throwable) {
                    return@let null
                }
            }

            // The new content fades in while the old fades out at the same time; the scope is only
            // cast.
            14 -> return (p1 as AnimatedContentTransitionScope<*>).let { fadeIn() togetherWith fadeOut() }
            // The first payload type that matches wins: a customer id for an invite customer, the
            // entity id for a CustomerEntity, the item's title for a picker option, or an empty
            // string for anything else.
            15 -> return (p1 as BottomSheetItem).let { item ->
                when (val payload = item.payload) {
                    is InviteEntity.Customer -> payload.customerId
                    is CustomerEntity -> payload.id
                    is CustomersPickerOption -> item.title
                    else -> ""
                }
            }

            16 -> {
                // Keys 16 to 19 log the throwable with a fixed message and return Unit; 16 and 17
                // use log, while 18 and 19 use e.
                Logger2.log(
                    p1 as Throwable,
                    "Customer Role not found"
                )
                return Unit
            }

            17 -> {
                Logger2.log(
                    p1 as Throwable,
                    "Customer permission failed"
                )
                return Unit
            }

            18 -> {
                Logger2.e(
                    p1 as Throwable,
                    "Selected customer not found"
                )
                return Unit
            }

            19 -> {
                Logger2.e(
                    p1 as Throwable,
                    "Permissions error"
                )
                return Unit
            }

            // Discards the incoming throwable and returns a new ProfileNotFoundException rather
            // than throwing it.
            20 -> return (p1 as Throwable).let { ProfileNotFoundException() }
            // A null signed URL throws InvoiceUrlException instead of passing null on to the
            // caller.
            21 -> return (p1 as BillingInvoiceSignedUrlData)
                .billingInvoiceSignedUrl
                ?: throw InvoiceUrlException("no url for invoice")

            22 -> return (p1 as AcceptOfferData).let { }
            // Keys 23, 24 and 26 each unwrap the nested result field of a response object.
            23 -> return (p1 as PollBusinessFundingStateChangeData).pollBusinessFundingStateChange.result
            24 -> return (p1 as ContractDocumentData).contractDocument.result
            25 -> return (p1 as CancelAccountVerificationAndLeadData).let { }
            26 -> return (p1 as DeleteBusinessFundingDocumentData).deleteBusinessFundingDocument.result
            27 -> return (p1 as OpenBankingAccountVerificationEntity).accounts
            28 -> return (p1 as NavArgumentBuilder).let {
                it.type = androidx.navigation.X_2.o
            }

            else -> return (p1 as NavArgumentBuilder).let {
                // Any key not matched above ends here and sets the argument type built from the
                // CurrencyType class.
                it.type = androidx.navigation.S(CurrencyType::class.java)
            }
        }
    }
}
