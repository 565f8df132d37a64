/*
 * Called with a LazyListScope, the builder lays out rows for one of seven branches picked by kind:
 * 0 through 5 each use one screen's row classes, and any other value takes the else branch. Each
 * branch wraps the shared items list and onItemClicked in that screen's content lambda and runs it
 * through composableItemContent with the same two constants. It also builds a content-type
 * function over the same list. It then hands the count, a key function or null, the content type
 * and the content to u on the scope. Branches 1, 2 and else also call addItem with fixed
 * composables around the rows.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderstab

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListScope as h
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex.DorvoNexComposables
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex.DorvoNexListItemContentLambda
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex.DorvoNexListItemContentTypeLambda
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex.DorvoNexListNullContentType
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.DamageListComposables
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.ReplacementDamageListItemContentLambda
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.ReplacementDamageListItemContentTypeLambda
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist.ReplacementDamageListNullContentType
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionItemContentLambda
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionItemContentTypeLambda
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionItemKeyLambda
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionNullContentType
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingMappingLambda
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.TapDevicesListItemContentLambda
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.TapDevicesListItemContentTypeLambda
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.TapDevicesListNullContentType
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamMemberListItemContentLambda
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamMemberListItemContentTypeLambda
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamMemberListNullContentType
import uk.co.lorrolio.telriro.transferpresentation.details.TransferDetailListItemContentLambda
import uk.co.lorrolio.telriro.transferpresentation.details.TransferDetailListItemContentTypeLambda
import uk.co.lorrolio.telriro.transferpresentation.details.TransferDetailListNullContentType
import uk.co.lorrolio.telriro.transferpresentation.details.TransferDetailsComposables

// Fills a LazyColumn with the items of one of several screens' lists, chosen by kind
class OrderTabLazyListBuilder(
    val items: List<Any?>,
    onItemClicked: Function1<Nothing, Any?>,
    val kind: Int
) : Function1<Any?, Any?> {
    /** The row click callback of whichever list is built; each list's rows hand it their own item type. */
    @Suppress("UNCHECKED_CAST")
    val onItemClicked = onItemClicked as Function1<Any?, Any?>

    override fun invoke(p1: Any?): Unit {
        // A p1 that is not a LazyListScope throws ClassCastException before anything reaches the
        // scope.
        val scope = p1 as LazyListScope
        when (kind) {
            // Kind 0 uses the order rows, with no key and no extra entries.
            // OrderListItemContentLambda casts each item to DorvoNexOrder, so any other item type
            // fails only when its row is drawn.
            0 -> run {
                val productList = items
                val productCount = productList.size
                // Index n maps to items[n] and then to OrderListNullContentType, so every row's
                // content type is null.
                val productContentType = OrderListItemContentTypeLambda(
                    OrderListNullContentType,
                    productList
                )
                // Every branch passes -632812321 and true here; only the wrapped row lambda
                // changes from branch to branch.
                val productContentLambda = composableItemContent(
                    -632812321,
                    OrderListItemContentLambda(
                        productList,
                        onItemClicked
                    ),
                    true
                )
                (scope as h).u(productCount, null, productContentType, productContentLambda)
            }

            // Kind 1 is the only branch that calls addItem both before and after the rows:
            // firstLambda goes ahead of u and secondLambda after it, each with null and 3.
            1 -> run {
                addItem(
                    scope,
                    null,
                    DorvoNexComposables.firstLambda,
                    3
                )
                // The same items reference is read on every invoke, so the count reflects the list
                // as it is at that call.
                val productList = items
                val productCount = productList.size
                val productContentType = DorvoNexListItemContentTypeLambda(
                    DorvoNexListNullContentType,
                    productList
                )
                val productContentLambda = composableItemContent(
                    -632812321,
                    DorvoNexListItemContentLambda(
                        productList,
                        onItemClicked
                    ),
                    true
                )
                (scope as h).u(
                    productCount,
                    null,
                    productContentType,
                    productContentLambda
                )
                // This call must come after u so that secondLambda follows the rows rather than
                // preceding them.
                addItem(
                    scope,
                    null,
                    DorvoNexComposables.secondLambda,
                    3
                )
            }

            // Kind 2 calls addItem once, with damageListLambda ahead of the rows, and adds nothing
            // after them.
            2 -> run {
                addItem(
                    scope,
                    null,
                    DamageListComposables.damageListLambda,
                    3
                )
                val productList = items
                val productCount = productList.size
                val productContentType = ReplacementDamageListItemContentTypeLambda(
                    ReplacementDamageListNullContentType,
                    productList
                )
                val productContentLambda = composableItemContent(
                    -632812321,
                    ReplacementDamageListItemContentLambda(
                        productList,
                        onItemClicked
                    ),
                    true
                )
                (scope as h).u(productCount, null, productContentType, productContentLambda)
            }

            3 -> run {
                // Kind 3 is the only branch that gives u a key function. It is built from
                // BusinessFundingMappingLambda(0x17) wrapped with productList in
                // CarrierSelectionItemKeyLambda.
                val carrierKey = BusinessFundingMappingLambda(0x17)
                val productList = items
                val productCount = productList.size
                val productKey = CarrierSelectionItemKeyLambda(
                    carrierKey,
                    productList
                )
                val productContentType = CarrierSelectionItemContentTypeLambda(
                    CarrierSelectionNullContentType,
                    productList
                )
                // The click callback reaches the carrier rows through the same onItemClicked cast
                // to Function1<Any?, Any?>, so the rows decide what item type they pass to it.
                val productContentLambda = composableItemContent(
                    -632812321,
                    CarrierSelectionItemContentLambda(productList, onItemClicked),
                    true
                )
                (scope as h).u(
                    productCount,
                    productKey,
                    productContentType,
                    productContentLambda
                )
            }

            // Kind 4 uses the tap-device rows, with a null key and no extra entries, the same
            // shape as kind 0.
            4 -> run {
                val productList = items
                val productCount = productList.size
                val productContentType = TapDevicesListItemContentTypeLambda(
                    TapDevicesListNullContentType,
                    productList
                )
                val productContentLambda = composableItemContent(
                    -632812321,
                    TapDevicesListItemContentLambda(productList, onItemClicked),
                    true
                )
                (scope as h).u(productCount, null, productContentType, productContentLambda)
            }

            // Kind 5 uses the team-member rows, with a null key and no extra entries.
            5 -> run {
                val productList = items
                val productCount = productList.size
                val productContentType = TeamMemberListItemContentTypeLambda(
                    TeamMemberListNullContentType,
                    productList
                )
                val productContentLambda = composableItemContent(
                    -632812321,
                    TeamMemberListItemContentLambda(productList, onItemClicked),
                    true
                )
                (scope as h).u(productCount, null, productContentType, productContentLambda)
            }

            else -> {
                // Any kind outside 0 to 5, including negative values, lands here.
                val productList: List<Any?> = items
                // Only this branch makes its extra entry depend on the list. With two items,
                // detailsComposable goes ahead and u receives 2. With an empty list, addItem is
                // skipped and u receives 0.
                if (productList.isNotEmpty()) {
                    addItem(
                        scope,
                        null,
                        TransferDetailsComposables.detailsComposable,
                        3
                    )
                }
                val productCount: Int = productList.size
                val productContentType: Function1<Any?, Any?> =
                    TransferDetailListItemContentTypeLambda(
                        TransferDetailListNullContentType,
                        productList
                    )
                // The row lambda is built on its own here. productContentTypeLambda below holds
                // the wrapped content, not a content type, and is passed as the last argument to
                // u.
                val productContentLambda =
                    TransferDetailListItemContentLambda(productList, onItemClicked)
                val productContentTypeLambda =
                    composableItemContent(
                        -632812321,
                        productContentLambda,
                        true
                    )
                (scope as h).u(
                    productCount,
                    null,
                    productContentType,
                    productContentTypeLambda
                )
            }
        }
    }
}
