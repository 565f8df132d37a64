/*
 * Renders one of thirteen screen fragments from a single lambda object, chosen by the screenId
 * fixed at construction. Each branch casts the delegate object to the state or view model it
 * needs. The host passes four untyped arguments: the third is always treated as the Composer and
 * the fourth as an Int of changed bits, while the first two are cast only in branches 0 and 2 and
 * the fallback. Most branches first decide whether to skip, then either call a content composable
 * with the cast state or emit a column node by hand and fill it with list items. Branches 5 and 9
 * remember a callback or builder in a replace group, so it is rebuilt only on first composition or
 * when the delegate instance changes.
 */
package app.screen.adapters

import app.dispatch2.CommonUtils
import cashback.UiCashbackState
import app.details.state.CardHolderDetailsState
import app.model2.DccDetailsData
import app.productdetail.model.ProductDetailItem
import androidx.compose.animation.g
import androidx.compose.foundation.f_2
import androidx.compose.foundation.layout.Arrangement as j_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.layout.v
import androidx.compose.material3.E2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.j0_2
import androidx.navigation.q_2
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g7_2
import com.google.android.gms.internal.mlkit_vision_common.G2
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexMessage
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexState
import uk.co.lorrolio.telriro.debugsettings.SettingsState
import uk.co.lorrolio.telriro.debugsettings.UrlRow
import uk.co.lorrolio.telriro.presentation.resolveMessageText
import uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails.AccountDetailsState
import uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyState
import uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.BankAccountDetailsContent
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.ErrorPageContent
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementViewModel
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementsViewModelCallback
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.details.TransactionDetailsContent
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.SpendingTransactionState
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessContent
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess.EditRoleLocationsSuccessState
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.LocationList
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations.TeamsViewLocationState
import uk.co.lorrolio.telriro.transactions.impl.presentation.cashback.CashbackDetailsListBuilder
import androidx.compose.runtime.internal.a

/**
 * Implements a four-argument function type, so one instance can be handed wherever a lambda of
 * that shape is expected. Both fields are fixed at construction. If the delegate has the wrong
 * type for its screenId, the ClassCastException comes only when invoke runs, not when the object
 * is built.
 */
class ScreenContentLambda(
  @JvmField val delegate: Any,
  @JvmField val screenId: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {

  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
  ): Unit {
    // Branches 0 and the fallback call their content with no skip check, so they compose every
    // time they are invoked. Every other branch can skip. Any screenId outside 0 through 11,
    // negatives included, lands in the fallback branch.
    when (screenId) {
      0 -> {
        // These casts check argument types before anything is composed. A host that passes the
        // arguments in another order fails here with ClassCastException.
        p1 as g
        p2 as q_2
        p3 as Composer
        p4 as Int
        // A null from p2.a() is replaced by Bundle.EMPTY, so the lookups below return null rather
        // than throwing when no arguments were supplied.
        val arguments = p2.a() ?: Bundle.EMPTY
        // A missing carrierId becomes an empty string, so the delegate always receives a non-null
        // id.
        val carrierId = arguments.getString("carrierId") ?: ""
        // The return mode stays null when the key is absent. When the key is present, its value
        // must match a ReturnMode constant name exactly, since Enum.valueOf throws
        // IllegalArgumentException otherwise.
        val returnMode = arguments.getString("carrierReturnMode")?.let { ReturnMode.valueOf(it) }
        (delegate as a).invoke(carrierId, returnMode, p3, 0)
      }

      1 -> {
        p3 as Composer
        p4 as Int
        // Skips only when p4 masked with 0x81 equals exactly 0x80 and the composer reports
        // skipping. For example, p4 = 0x80 on a skipping composer skips, while p4 = 0x81 or p4 = 0
        // always composes the message. The same test guards branches 1 through 11.
        if ((p4 and 0x81) == 0x80 && (p3 as Composer).skipping) {
          p3.skipToGroupEnd()
        } else {
          // With no location, the message receives null as its location text.
          val locationText = (delegate as ElneMexState).location?.let { location ->
            val address = location.tradingAddress.fullAddressSingleLine
            val nickname = location.nickname
            // With a nickname, the nickname, a newline and the single-line trading address are
            // passed to CommonUtils.concatThreeStrings. If that call returns null, the address
            // alone is used, just as when there is no nickname.
            if (nickname != null) {
              CommonUtils.concatThreeStrings(nickname, "\n", address) ?: address
            } else {
              address
            }
          }
          ElneMexMessage(
            location = locationText,
            composer = p3,
            changed = 0,
          )
        }
      }

      2 -> {
        p1 as v
        p2 as E2
        p3 as Composer
        p4 as Int
        if ((p4 and 0x81) == 0x80 && (p3 as Composer).skipping) {
          p3.skipToGroupEnd()
        } else {
          val modifier = f_2.v(
            androidx.compose.foundation.layout.b_2.w(androidx.compose.ui.Modifier, 16f, 0f, 2),
            f_2.s(p3),
          )
          val measurePolicy = t_2.a(j_2.Top, androidx.compose.ui.Alignment.Start, p3, 0)
          val composerImpl = p3 as Composer
          // Emit the column layout node: measure policy, locals, key hash and modifier.
          val compoundKeyHash = composerImpl.compoundKeyHash
          val localMap = composerImpl.currentCompositionLocalMap
          val materializedModifier = androidx.compose.ui.a.d(p3, modifier)
          val factory = androidx.compose.ui.node.g.b
          // startReusableNode pairs with endNode at the end of this branch, and the property
          // setters between them apply to the node opened here. Removing or reordering any of
          // these calls breaks that pairing.
          composerImpl.startReusableNode()
          // On first composition (inserting), a new node is built from the factory. On
          // recomposition, the node already held by the composer is reused.
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, p3, measurePolicy)
          androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, p3, localMap)
          val setKeyHash = androidx.compose.ui.node.g.g
          // The key hash is written only on insertion or when the remembered value differs from
          // the current compound key hash. Recompositions with an unchanged hash skip this write.
          if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
            androidx.compose.runtime.c_2.w(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
          }
          androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, p3, materializedModifier)
          // The replace group wraps the loop so the number of UrlRow children can differ between
          // compositions. An empty deepLinks list leaves the column with no children.
          composerImpl.startReplaceGroup(-872225143)
          (delegate as SettingsState).deepLinks.forEach { deepLink ->
            UrlRow(deepLink, p3, 0)
          }
          composerImpl.endReplaceGroup()
          composerImpl.endNode()
        }
      }

      3 -> {
        p3 as Composer
        p4 as Int
        if ((p4 and 0x81) == 0x80 && (p3 as Composer).skipping) {
          p3.skipToGroupEnd()
        } else {
          val modifier = androidx.compose.ui.Modifier
          val measurePolicy = t_2.a(j_2.Top, androidx.compose.ui.Alignment.Start, p3, 0)
          val composerImpl = p3 as Composer
          // Emit the column layout node: measure policy, locals, key hash and modifier.
          val compoundKeyHash = composerImpl.compoundKeyHash
          val localMap = composerImpl.currentCompositionLocalMap
          val materializedModifier = androidx.compose.ui.a.d(p3, modifier)
          val factory = androidx.compose.ui.node.g.b
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, p3, measurePolicy)
          androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, p3, localMap)
          val setKeyHash = androidx.compose.ui.node.g.g
          if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
            androidx.compose.runtime.c_2.w(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
          }
          androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, p3, materializedModifier)
          // All three rows share one column node. Each row sits in its own replace group, so any
          // row can appear or disappear without shifting the slots of the others.
          val accountDetails = delegate as AccountDetailsState
          composerImpl.startReplaceGroup(1105383696)
          val nameLabel = accountDetails.nameLabel
          // The name row is shown only when both nameLabel and name are non-null. Unlike the other
          // two rows, its label comes from state rather than from a string resource.
          if (nameLabel != null) {
            val name = accountDetails.name
            if (name != null) {
              DojoComponents.ListItem(
                null, name, 0L, nameLabel, 0L, null, 0L, null, null, null, null, null, null, null, 0, 0,
                p3, 0, 0, 65525,
              )
            }
          }
          composerImpl.endReplaceGroup()
          composerImpl.startReplaceGroup(1105391751)
          // The address and customer reference rows need only their value to be non-null. Their
          // labels are resolved from string resources through g5_2.h.
          val address = accountDetails.address
          if (address != null) {
            DojoComponents.ListItem(
              null, address, 0L, g5_2.h(p3, R.string.account_details_overview_address_label), 0L,
              null, 0L, null, null, null, null, null, null, null, 0, 0, p3, 0, 0, 65525,
            )
          }
          composerImpl.endReplaceGroup()
          composerImpl.startReplaceGroup(1105399698)
          val customerReference = accountDetails.customerReference
          if (customerReference != null) {
            DojoComponents.ListItem(
              null, customerReference, 0L,
              g5_2.h(p3, R.string.account_details_overview_customer_reference_label), 0L,
              null, 0L, null, null, null, null, null, null, null, 0, 0, p3, 0, 0, 65525,
            )
          }
          composerImpl.endReplaceGroup()
          composerImpl.endNode()
        }
      }

      4 -> {
        p3 as Composer
        p4 as Int
        if ((p4 and 0x81) == 0x80 && (p3 as Composer).skipping) {
          p3.skipToGroupEnd()
        } else {
          // Only the bankAccount field of the delegate is passed, so other AddMoneyState fields
          // have no effect on this content.
          BankAccountDetailsContent((delegate as AddMoneyState).bankAccount, p3, 0)
        }
      }

      5 -> {
        p3 as Composer
        p4 as Int
        if ((p4 and 0x81) == 0x80 && (p3 as Composer).skipping) {
          p3.skipToGroupEnd()
        } else {
          val composerImpl = p3 as Composer
          // The replace group encloses only the remember logic and closes before ErrorPageContent
          // runs. This keeps the remembered slot at a fixed position in the group.
          composerImpl.startReplaceGroup(1729920540)
          val statementsViewModel = delegate as StatementViewModel
          // Recreate the callback only when the view model instance changes.
          val viewModelChanged = composerImpl.changedInstance(statementsViewModel)
          var rememberedCallback = composerImpl.rememberedValue()
          // Composer.Empty means nothing is remembered yet, as on first composition, so a callback
          // is built then as well. The new value is stored with updateRememberedValue so later
          // passes reuse the same retry handler.
          if (viewModelChanged || rememberedCallback == androidx.compose.runtime.Composer.Empty) {
            rememberedCallback = StatementsViewModelCallback(statementsViewModel, 0)
            composerImpl.updateRememberedValue(rememberedCallback)
          }
          @Suppress("UNCHECKED_CAST")
          val onRetry = rememberedCallback as (Any?) -> Unit
          composerImpl.endReplaceGroup()
          ErrorPageContent(
            onRetry = onRetry,
            composer = composerImpl,
            changed = 0,
          )
        }
      }

      6 -> {
        p3 as Composer
        p4 as Int
        if ((p4 and 0x81) == 0x80 && (p3 as Composer).skipping) {
          p3.skipToGroupEnd()
        } else {
          // Only selectedTransaction is read from the delegate.
          TransactionDetailsContent(
            (delegate as SpendingTransactionState).selectedTransaction,
            p3,
            0
          )
        }
      }

      7 -> {
        p3 as Composer
        p4 as Int
        if ((p4 and 0x81) == 0x80 && (p3 as Composer).skipping) {
          p3.skipToGroupEnd()
        } else {
          // The whole state object is passed, unlike branches 4, 6 and 11, which pass a single
          // field.
          EditRoleLocationsSuccessContent(delegate as EditRoleLocationsSuccessState, p3, 0)
        }
      }

      8 -> {
        p3 as Composer
        p4 as Int
        if ((p4 and 0x81) == 0x80 && (p3 as Composer).skipping) {
          p3.skipToGroupEnd()
        } else {
          LocationList(
            locationsState = delegate as TeamsViewLocationState,
            composer = p3,
            changed = 0,
          )
        }
      }

      9 -> {
        p3 as Composer
        p4 as Int
        if ((p4 and 0x81) == 0x80 && (p3 as Composer).skipping) {
          p3.skipToGroupEnd()
        } else {
          val composerImpl = p3 as Composer
          composerImpl.startReplaceGroup(-963542071)
          val uiCashbackState = delegate as UiCashbackState
          // Recreate the list content only when the state instance changes.
          val stateChanged = composerImpl.changedInstance(uiCashbackState)
          var rememberedContent = composerImpl.rememberedValue()
          // Composer.Empty covers first composition, when no builder has been remembered yet. The
          // 1 passed alongside the state is forwarded to CashbackDetailsListBuilder as given.
          if (stateChanged || rememberedContent == androidx.compose.runtime.Composer.Empty) {
            rememberedContent = CashbackDetailsListBuilder(uiCashbackState, 1)
            composerImpl.updateRememberedValue(rememberedContent)
          }
          @Suppress("UNCHECKED_CAST")
          val listContent = rememberedContent as (Any?) -> Unit
          composerImpl.endReplaceGroup()
          // The remembered builder goes in as the content argument. The leading arguments stay
          // null or false, followed by composerImpl and the values 0 and 255.
          androidx.compose.foundation.lazy.b_2.a(
            null, null, null, false, null, null, null, false, listContent,
            composerImpl, 0, 255,
          )
        }
      }

      10 -> {
        p3 as Composer
        p4 as Int
        if ((p4 and 0x81) == 0x80 && (p3 as Composer).skipping) {
          p3.skipToGroupEnd()
        } else {
          val alignment = androidx.compose.ui.Alignment.CenterHorizontally
          val modifier = androidx.compose.ui.Modifier
          val listModifier = f_2.v(modifier, f_2.s(p3))
          // This column passes Alignment.CenterHorizontally and 48, whereas branches 2 and 3 pass
          // Alignment.Start and 0.
          val measurePolicy = t_2.a(j_2.Top, alignment, p3, 48)
          val composerImpl = p3 as Composer
          // Emit the column layout node: measure policy, locals, key hash and modifier.
          val compoundKeyHash = composerImpl.compoundKeyHash
          val localMap = composerImpl.currentCompositionLocalMap
          val materializedModifier = androidx.compose.ui.a.d(p3, listModifier)
          val factory = androidx.compose.ui.node.g.b
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, p3, measurePolicy)
          androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, p3, localMap)
          val setKeyHash = androidx.compose.ui.node.g.g
          if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
            androidx.compose.runtime.c_2.w(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
          }
          androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, p3, materializedModifier)
          // Each of the three rows gets its own string through j0_2.A. The rows are emitted in a
          // fixed order: merchant amount, cardholder amount, then rate.
          val amountModifier = j0_2.A(modifier, "dcc_details_merchant_amount")
          val saleAmountLabel = g5_2.h(p3, R.string.transactions_dcc_details_sale_amount_label)
          val dataObject = delegate as DccDetailsData
          // Each value is a message turned into text by resolveMessageText with the current
          // composer, and each label comes from a string resource. These rows pass a modifier as
          // the first argument, unlike the rows in branch 3.
          DojoComponents.ListItem(
            amountModifier, resolveMessageText(dataObject.merchantAmount, p3), 0L, saleAmountLabel, 0L, null, 0L,
            null, null, null, null, null, null, null, 0, 0, p3, 6, 0, 65524,
          )
          val cardholderAmountModifier = j0_2.A(modifier, "dcc_details_cardholder_amount")
          val dccSaleAmountLabel = g5_2.h(p3, R.string.transactions_dcc_details_dcc_sale_amount_label)
          DojoComponents.ListItem(
            cardholderAmountModifier, resolveMessageText(dataObject.cardholderAmount, p3), 0L, dccSaleAmountLabel,
            0L, null, 0L, null, null, null, null, null, null, null, 0, 0, p3, 6, 0, 65524,
          )
          val rateModifier = j0_2.A(modifier, "dcc_details_rate")
          val rateLabel = g5_2.h(p3, R.string.transactions_dcc_details_dcc_rate_label)
          DojoComponents.ListItem(
            rateModifier, resolveMessageText(dataObject.rate, p3), 0L, rateLabel, 0L, null, 0L,
            null, null, null, null, null, null, null, 0, 0, p3, 6, 0, 65524,
          )
          // Closes the column node opened above, after all three rows have been emitted inside it.
          composerImpl.endNode()
        }
      }

      11 -> {
        p3 as Composer
        p4 as Int
        if ((p4 and 0x81) == 0x80 && (p3 as Composer).skipping) {
          p3.skipToGroupEnd()
        } else {
          // Only cardHolderDetailsEntityList is read from the delegate.
          g7_2.c((delegate as CardHolderDetailsState).cardHolderDetailsEntityList, p3, 0)
        }
      }

      else -> {
        // Both p1 and p2 must be supplied here, and p2 must be an Int, since it feeds the image
        // index below.
        p1 as androidx.compose.foundation.pager.n_2
        p2 as Int
        p3 as Composer
        p4 as Int
        val masterProductItem = delegate as ProductDetailItem
        // G2.f is given p2 and the bounds 0 and carouselImages.size - 1. Its result selects which
        // carousel image is shown.
        val imageIndex = G2.f(p2, 0, masterProductItem.carouselImages.size - 1)
        // Scale i_2.f is used only for index 0 of the product whose id equals this literal; every
        // other index and product gets i_2.b. For example, that product at index 0 gets i_2.f,
        // while the same product at index 1 gets i_2.b.
        val contentScale = if (imageIndex != 0 || masterProductItem.id != "locations.priveDex.model:paxA920Portable") {
          androidx.compose.ui.layout.i_2.b
        } else {
          androidx.compose.ui.layout.i_2.f
        }
        com.google.android.gms.internal.mlkit_vision_common.n_2.b(
          masterProductItem.carouselImages[imageIndex],
          contentScale,
          p3,
          0,
        )
      }
    }
  }
}
