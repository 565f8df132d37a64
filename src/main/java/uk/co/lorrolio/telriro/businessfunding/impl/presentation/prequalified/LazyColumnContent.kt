/*
 * Implements one reusable function object whose behaviour is picked by an integer variant and four
 * untyped argument slots, so a single class can stand in for many different lambdas. The
 * constructors fix the variant and place their arguments into primaryArg through quaternaryArg,
 * each in its own order; invoke later casts the slots back to the types that variant expects. Most
 * variants treat the invoke argument as a LazyListScope and hand it header and item content for
 * one screen. Variant 6 instead treats it as layout coordinates and writes two padding values into
 * MutableState slots, and variant 8 treats it as a navigation builder and hands it a set of
 * routes. Slot types are not checked until invoke runs, so the constructor used and the variant
 * must agree.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import actions.ActionItemContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.u
import androidx.compose.ui.layout.m
import s0.d0
import androidx.fragment.app.FragmentManager
import cards.DetailCardContent
import entity.UiCardMachineProductItem
import com.ui.dojo.components.CallbackItemContent
import app.pci.home.PciDate
import app.pci.home.PciHomeState
import app.pci.home.PciNotes
import app.pci.home.showIntro
import app.pci.home.PciStatus
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.OpenBankingListItems
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection.CantFindContactLazyItem
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection.`ContactSelectionScreenKt$ContactListItem$lambda$8$lambda$7$$inlined$items$default$1`
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection.`ContactSelectionScreenKt$ContactListItem$lambda$8$lambda$7$$inlined$items$default$3`
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection.`ContactSelectionScreenKt$ContactListItem$lambda$8$lambda$7$$inlined$items$default$4`
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ProductSelectionLazyItem
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.`ProductSelectionScreenKt$Content$lambda$18$lambda$17$$inlined$items$default$1`
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.`ProductSelectionScreenKt$Content$lambda$18$lambda$17$$inlined$items$default$3`
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.`ProductSelectionScreenKt$Content$lambda$18$lambda$17$$inlined$items$default$4`
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.DorvoNexOrderDetailState
import uk.co.lorrolio.telriro.domain.interactor.locations.LocationLambdas
import uk.co.lorrolio.telriro.locations.details.LocationDetailsComposableSingletons
import uk.co.lorrolio.telriro.locations.details.`LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$1`
import uk.co.lorrolio.telriro.locations.details.`LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$11`
import uk.co.lorrolio.telriro.locations.details.`LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$12`
import uk.co.lorrolio.telriro.locations.details.`LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$3`
import uk.co.lorrolio.telriro.locations.details.`LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$4`
import uk.co.lorrolio.telriro.locations.details.`LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$5`
import uk.co.lorrolio.telriro.locations.details.`LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$7`
import uk.co.lorrolio.telriro.locations.details.`LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$8`
import uk.co.lorrolio.telriro.locations.details.`LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$9`
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposComposables
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.CyteVioEposSelectionUiState
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.options
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.`CyteVioEposSelectionScreenKt$CyteVioEposSelectionScreen$lambda$6$lambda$5$$inlined$items$default$1`
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.`CyteVioEposSelectionScreenKt$CyteVioEposSelectionScreen$lambda$6$lambda$5$$inlined$items$default$3`
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos.`CyteVioEposSelectionScreenKt$CyteVioEposSelectionScreen$lambda$6$lambda$5$$inlined$items$default$4`
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.PciHomeComposableSingletons
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.`PciHomeScreenKt$addArticles$$inlined$items$default$1`
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.`PciHomeScreenKt$addArticles$$inlined$items$default$3`
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.`PciHomeScreenKt$addArticles$$inlined$items$default$4`
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesNavHostLambda as LandingComposableLambda
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesResultDestination as LandingLambda
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesNavHostArgLambda
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesNavHostArgLambda as QueuesNavHostLambda
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.ApplicationDetailsRoute
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementsComposables
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.`StatementListScreenKt$StatementListContent$lambda$9$lambda$8$$inlined$items$default$1`
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.`StatementListScreenKt$StatementListContent$lambda$9$lambda$8$$inlined$items$default$3`
import uk.co.lorrolio.telriro.spending.impl.presentation.statements.`StatementListScreenKt$StatementListContent$lambda$9$lambda$8$$inlined$items$default$4`

/**
 * Shared one-argument lambda that, depending on [variant], fills a LazyColumn for one of
 * several screens, updates paddings from layout coordinates, or builds the queues nav graph.
 */
class LazyColumnContent : (Any?) -> Any? {

    /**
     * Set once at construction and read on every invoke to pick a branch. Values 0 to 8 each have
     * their own branch, and any other value, negative included, takes the else branch that lays
     * out statements.
     */
    @JvmField
    val variant: Int

    /**
     * The four Any? slots hold the arguments for whichever variant was chosen, and their meaning
     * changes per variant and per constructor. For example, tertiaryArg is the PciHomeState in
     * variant 7 but the bottom padding state in variant 6, so read the constructor and the
     * matching branch together before moving a value between slots.
     */
    @JvmField
    val tertiaryArg: Any?

    @JvmField
    val secondaryArg: Any?

    @JvmField
    val primaryArg: Any?

    @JvmField
    val quaternaryArg: Any?

    constructor(state: PciHomeState, onIntroClick: Function0<*>, onNotesClick: Function1<*, *>, onArticleClick: Function1<*, *>) {
        // Variant 7 layout: state goes in tertiaryArg, the intro callback in secondaryArg, the
        // notes callback in primaryArg and the article callback in quaternaryArg, which is exactly
        // where branch 7 reads them.
        variant = 7
        tertiaryArg = state
        secondaryArg = onIntroClick
        primaryArg = onNotesClick
        quaternaryArg = onArticleClick
    }

    /**
     * Takes the variant from the caller and places target in secondaryArg rather than primaryArg;
     * branches 2 and 3 read their state from there. Branch 2 also casts tertiaryArg to a
     * two-argument function of UiCardMachineProductItem and Boolean, so function must have that
     * shape when variant is 2.
     */
    constructor(target: Any?, firstCallback: Function1<*, *>, function: Function<*>, secondCallback: Function1<*, *>, variant: Int) {
        this.variant = variant
        secondaryArg = target
        primaryArg = firstCallback
        tertiaryArg = function
        quaternaryArg = secondCallback
    }

    /**
     * Positional form that fills the slots in order. Together with the constructor above, it is
     * the only way to reach variants 0, 2, 3, 8 and the else branch, since every other constructor
     * fixes its variant to 1, 4, 5, 6 or 7.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) {
        this.variant = variant
        primaryArg = first
        secondaryArg = second
        tertiaryArg = third
        quaternaryArg = fourth
    }

    /**
     * The search query goes in quaternaryArg. Branch 1 reads it only when the contact list is
     * empty, to decide whether the can't-find item is shown.
     */
    constructor(contacts: List<*>, searchQuery: String, onContactClick: Function1<*, *>, onCantFindClick: Function0<*>) {
        variant = 1
        tertiaryArg = contacts
        quaternaryArg = searchQuery
        primaryArg = onContactClick
        secondaryArg = onCantFindClick
    }

    /**
     * The three lists go in secondaryArg, tertiaryArg and quaternaryArg in that order. The single
     * click callback in primaryArg is shared by the items of all three lists.
     */
    constructor(firstList: List<*>, secondList: List<*>, thirdList: List<*>, onItemClick: Function1<*, *>) {
        variant = 4
        secondaryArg = firstList
        tertiaryArg = secondList
        quaternaryArg = thirdList
        primaryArg = onItemClick
    }

    /**
     * Branch 6 reads density and expanded as inputs and writes the computed top and bottom values
     * into secondaryArg and tertiaryArg. Those two states are therefore outputs of invoke, and
     * each call overwrites them.
     */
    constructor(density: s0.b_2, expanded: MutableState<*>, topPadding: MutableState<*>, bottomPadding: MutableState<*>) {
        variant = 6
        primaryArg = density
        quaternaryArg = expanded
        secondaryArg = topPadding
        tertiaryArg = bottomPadding
    }

    /**
     * Internal, so only callable from within the same module. The empty-list callback lives in
     * secondaryArg and is read only when the state has no options.
     */
    internal constructor(state: CyteVioEposSelectionUiState, onHeaderAction: Function1<*, *>, onEmptyAction: Function0<*>, onOptionClick: Function1<*, *>) {
        variant = 5
        tertiaryArg = state
        primaryArg = onHeaderAction
        secondaryArg = onEmptyAction
        quaternaryArg = onOptionClick
    }

    /**
     * Each branch casts Any? slots to generic function and state types that the runtime cannot
     * fully check, which is why the unchecked-cast warning is suppressed for the whole method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(args: Any?): Any? {
        // Each branch casts args and the slots it needs, so a slot holding the wrong type fails
        // with ClassCastException here at invoke time rather than at construction. Unit is
        // returned after every branch; results leave only through the calls made on args and the
        // writes into MutableState slots.
        when (variant) {
            // Gives the scope two pieces in sequence: first a header built from the primaryArg
            // callback, then content that combines both Function0 slots with the expanded state
            // from quaternaryArg.
            0 -> {
                val scope = args as androidx.compose.foundation.lazy.LazyListScope
                val onAction = primaryArg as Function1<*, *>
                val header = PrequalifiedHeaderItem(onAction, 1)
                androidx.compose.foundation.lazy.n_2.c(scope, null,
                        androidx.compose.runtime.internal.a(-2037809231, header, true), 3)
                val expandedState = quaternaryArg as MutableState<*>
                val firstAction = secondaryArg as Function0<*>
                val secondAction = tertiaryArg as Function0<*>
                // Because of type erasure, these casts do not verify that the actions take no
                // arguments or that the state holds a Boolean. A wrong element type only surfaces
                // later, when the value is used.
                val content = LazyItemContent(firstAction as () -> Unit, secondAction as () -> Unit, expandedState as MutableState<Boolean>)
                androidx.compose.foundation.lazy.n_2.c(scope, null,
                        androidx.compose.runtime.internal.a(700117786, content, true), 3)
            }
            // Three outcomes are possible. A non-empty list gives one entry per contact, whatever
            // the query. An empty list with a non-empty query, say contacts = [] and searchQuery =
            // "ab", gives only the can't-find item. An empty list with an empty query adds
            // nothing.
            1 -> {
                val scope = args as androidx.compose.foundation.lazy.LazyListScope
                val contacts = tertiaryArg as List<*>
                if (!contacts.isEmpty()) {
                    val defaultContentType = `ContactSelectionScreenKt$ContactListItem$lambda$8$lambda$7$$inlined$items$default$1`
                    val size = contacts.size
                    // The content type and the item content both capture the same contacts list,
                    // and size is read from it up front. Entries are therefore indexed against the
                    // list as it stood at this call.
                    val contentType = `ContactSelectionScreenKt$ContactListItem$lambda$8$lambda$7$$inlined$items$default$3`(defaultContentType,
                            contacts)
                    val onContactClick = primaryArg as Function1<*, *>
                    val itemContent = `ContactSelectionScreenKt$ContactListItem$lambda$8$lambda$7$$inlined$items$default$4`(contacts,
                            onContactClick)
                    val itemLambda = androidx.compose.runtime.internal.a(-632812321, itemContent, true)
                    (scope as androidx.compose.foundation.lazy.h).u(size, null, contentType, itemLambda)
                } else if ((quaternaryArg as String).length > 0) {
                    val onCantFindClick = secondaryArg as Function0<*>
                    val cantFindItem = CantFindContactLazyItem(onCantFindClick)
                    androidx.compose.foundation.lazy.n_2.c(scope, null,
                            androidx.compose.runtime.internal.a(2091532515, cantFindItem, true), 3)
                }
            }
            // Product layout: a top item from the state, one entry per product, then a bottom item
            // from the same state, in that order. ProductSelectionLazyItem tells the two single
            // items apart only by its second argument, 0 or 1.
            2 -> {
                val scope = args as androidx.compose.foundation.lazy.LazyListScope
                val state = secondaryArg as DorvoNexOrderState
                val topItem = ProductSelectionLazyItem(state, 0)
                androidx.compose.foundation.lazy.n_2.c(scope, null,
                        androidx.compose.runtime.internal.a(-500976914, topItem, true), 3)
                val defaultContentType = `ProductSelectionScreenKt$Content$lambda$18$lambda$17$$inlined$items$default$1`
                val products = state.products
                val size = products.size
                val contentType = `ProductSelectionScreenKt$Content$lambda$18$lambda$17$$inlined$items$default$3`(defaultContentType,
                        products)
                // tertiaryArg must hold a function of product and Boolean, while primaryArg and
                // quaternaryArg hold single-argument product callbacks. All three are handed to
                // the per-item content, in first, quantity, second order.
                val onQuantityChange = tertiaryArg as (UiCardMachineProductItem, Boolean) -> Unit
                val secondCallback = quaternaryArg as (UiCardMachineProductItem) -> Unit
                val firstCallback = primaryArg as (UiCardMachineProductItem) -> Unit
                val itemContent = `ProductSelectionScreenKt$Content$lambda$18$lambda$17$$inlined$items$default$4`(products,
                        firstCallback, onQuantityChange, secondCallback)
                val itemLambda = androidx.compose.runtime.internal.a(-632812321, itemContent, true)
                (scope as androidx.compose.foundation.lazy.h).u(size, null, contentType, itemLambda)
                // Built from the same state as the top item, so both reflect the state captured at
                // construction, not a newer one.
                val bottomItem = ProductSelectionLazyItem(state, 1)
                androidx.compose.foundation.lazy.n_2.c(scope, null,
                        androidx.compose.runtime.internal.a(-1015199579, bottomItem, true), 3)
            }
            // Adds one block only. OpenBankingListItems receives the order detail state and the
            // three Function1 slots, in primary, tertiary, quaternary order, together with the
            // trailing value 2.
            3 -> {
                val scope = args as androidx.compose.foundation.lazy.LazyListScope
                val state = secondaryArg as DorvoNexOrderDetailState
                val secondCallback = tertiaryArg as Function1<*, *>
                val thirdCallback = quaternaryArg as Function1<*, *>
                val firstCallback = primaryArg as Function1<*, *>
                val listItems = OpenBankingListItems(state, firstCallback, secondCallback, thirdCallback, 2)
                androidx.compose.foundation.lazy.n_2.c(scope, null,
                        androidx.compose.runtime.internal.a(1681682250, listItems, true), 3)
            }
            // The first list is always handed over with its size, even when empty; with 0 entries
            // it adds nothing and has no header of its own. The second and third lists each get a
            // section header only when non-empty. Example: sizes 2, 0 and 3 give two entries, no
            // second header, then the third header and three entries.
            4 -> {
                val scope = args as androidx.compose.foundation.lazy.LazyListScope
                val defaultContentType = `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$1`
                val firstList = secondaryArg as List<*>
                val size = firstList.size
                val contentType = `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$3`(defaultContentType,
                        firstList)
                val onItemClick = primaryArg as Function1<*, *>
                val itemContent = `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$4`(firstList,
                        onItemClick)
                val itemLambda = androidx.compose.runtime.internal.a(-632812321, itemContent, true)
                // The scope is cast to h once and reused for all three lists.
                val intervalContent = scope as androidx.compose.foundation.lazy.h
                intervalContent.u(size, null, contentType, itemLambda)
                val secondList = tertiaryArg as List<*>
                if (!secondList.isEmpty()) {
                    androidx.compose.foundation.lazy.n_2.c(scope, null,
                            LocationDetailsComposableSingletons.secondSectionHeader, 3)
                    val secondDefaultContentType = `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$5`
                    val secondSize = secondList.size
                    val secondContentType = `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$7`(secondDefaultContentType,
                            secondList)
                    // All three sections share the onItemClick callback from primaryArg, so one
                    // handler receives clicks from every section.
                    val secondItemContent = `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$8`(secondList,
                            onItemClick)
                    intervalContent.u(secondSize, null, secondContentType,
                            androidx.compose.runtime.internal.a(-632812321, secondItemContent, true))
                }
                val thirdList = quaternaryArg as List<*>
                if (!thirdList.isEmpty()) {
                    androidx.compose.foundation.lazy.n_2.c(scope, null,
                            LocationDetailsComposableSingletons.thirdSectionHeader, 3)
                    val thirdDefaultContentType = `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$9`
                    val thirdSize = thirdList.size
                    val thirdContentType = `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$11`(thirdDefaultContentType,
                            thirdList)
                    val thirdItemContent = `LocationDetailsScreenKt$Content$lambda$6$lambda$5$$inlined$items$default$12`(thirdList,
                            onItemClick)
                    intervalContent.u(thirdSize, null, thirdContentType,
                            androidx.compose.runtime.internal.a(-632812321, thirdItemContent, true))
                }
            }
            // Fixed order: the first composable, then header content built from the state, then
            // either the empty-state action or the options followed by the second composable. The
            // second composable therefore never appears when options is empty.
            5 -> {
                val scope = args as androidx.compose.foundation.lazy.LazyListScope
                androidx.compose.foundation.lazy.n_2.c(scope, null,
                        CyteVioEposComposables.firstComposable, 3)
                val state = tertiaryArg as CyteVioEposSelectionUiState
                val onHeaderAction = primaryArg as Function1<*, *>
                // Both the header and each option entry receive the whole state, not only the
                // options list.
                val headerContent = CallbackItemContent(state, 4, onHeaderAction)
                androidx.compose.foundation.lazy.n_2.c(scope, null,
                        androidx.compose.runtime.internal.a(1115712167, headerContent, true), 3)
                val options = state.options
                // An empty options list replaces the option entries with the action item built
                // from secondaryArg. Here quaternaryArg is never read.
                if (options.isEmpty()) {
                    val onEmptyAction = secondaryArg as Function0<*>
                    val emptyContent = ActionItemContent(onEmptyAction, 10)
                    androidx.compose.foundation.lazy.n_2.c(scope, null,
                            androidx.compose.runtime.internal.a(-1436071989, emptyContent, true), 3)
                } else {
                    val defaultContentType = `CyteVioEposSelectionScreenKt$CyteVioEposSelectionScreen$lambda$6$lambda$5$$inlined$items$default$1`
                    val size = options.size
                    val contentType = `CyteVioEposSelectionScreenKt$CyteVioEposSelectionScreen$lambda$6$lambda$5$$inlined$items$default$3`(defaultContentType,
                            options)
                    val onOptionClick = quaternaryArg as Function1<*, *>
                    val itemContent = `CyteVioEposSelectionScreenKt$CyteVioEposSelectionScreen$lambda$6$lambda$5$$inlined$items$default$4`(options,
                            state, onOptionClick)
                    val itemLambda = androidx.compose.runtime.internal.a(-632812321, itemContent, true)
                    (scope as androidx.compose.foundation.lazy.h).u(size, null, contentType, itemLambda)
                    androidx.compose.foundation.lazy.n_2.c(scope, null,
                            CyteVioEposComposables.secondComposable, 3)
                }
            }
            // Runs with layout coordinates rather than a scope and derives both paddings as
            // fractions of the height. The fractions are 8% top and 6% bottom when expanded, and
            // 3% top and 8% bottom otherwise. For a height of 1000, that gives 80 and 60 when
            // expanded, or 30 and 80 when collapsed. Each value passes through density.d0 and then
            // s0.e_2 before it is stored.
            6 -> {
                val coordinates = args as androidx.compose.ui.layout.r_2
                // The lower 32 bits of the packed size hold the height
                val height = (coordinates.m() and 0xffffffffL).toInt().toFloat()
                // expanded.value is read twice and cast to Boolean each time, so a non-Boolean
                // value throws here.
                val expanded: State<*> = quaternaryArg as MutableState<*>
                val scaledTop = height * (if (expanded.value as Boolean) 0.08f else 0.03f)
                val density = primaryArg as s0.b_2
                val topPadding = density.d0(scaledTop)
                val topValue = s0.e_2(topPadding)
                (secondaryArg as MutableState<Any?>).value = topValue
                // Recomputes the height from coordinates.m() instead of reusing height. The Int
                // times Float product gives the same number as the Float path above.
                val bottomPadding = density.d0((0xffffffffL and coordinates.m()).toInt()
                        * (if (expanded.value as Boolean) 0.06f else 0.08f))
                val bottomValue = s0.e_2(bottomPadding)
                (tertiaryArg as MutableState<Any?>).value = bottomValue
            }
            // Each section is optional and keeps a fixed order: the intro when showIntro is true,
            // then status, date and notes each only when non-null, then the articles header and
            // entries only when the list is non-empty. Example: showIntro false, only date set and
            // two articles gives the date card, the header and two article entries.
            7 -> {
                val scope = args as androidx.compose.foundation.lazy.LazyListScope
                val state = tertiaryArg as PciHomeState
                if (state.showIntro) {
                    val onIntroClick = secondaryArg as Function0<*>
                    val introContent = ActionItemContent(onIntroClick, 11)
                    androidx.compose.foundation.lazy.n_2.c(scope, null,
                            androidx.compose.runtime.internal.a(-618853666, introContent, true), 3)
                }
                val status: PciStatus? = state.status
                if (status != null) {
                    // DetailCardContent is shared by status and date and told apart only by its
                    // second argument, 18 for status and 17 for date.
                    val statusContent = DetailCardContent(status, 18)
                    androidx.compose.foundation.lazy.n_2.c(scope, null,
                            androidx.compose.runtime.internal.a(-784700211, statusContent, true), 3)
                }
                val date: PciDate? = state.date
                if (date != null) {
                    val dateContent = DetailCardContent(date, 17)
                    androidx.compose.foundation.lazy.n_2.c(scope, null,
                            androidx.compose.runtime.internal.a(-1580968875, dateContent, true), 3)
                }
                val notes: PciNotes? = state.notes
                if (notes != null) {
                    // The notes callback is read only when notes is non-null, so primaryArg is
                    // never cast when there are no notes.
                    val onNotesClick = primaryArg as Function1<*, *>
                    val notesContent = CallbackItemContent(notes, 7, onNotesClick)
                    androidx.compose.foundation.lazy.n_2.c(scope, null,
                            androidx.compose.runtime.internal.a(-2070366272, notesContent, true), 3)
                }
                val articles = state.articles
                if (!articles.isEmpty()) {
                    androidx.compose.foundation.lazy.n_2.c(scope, null,
                            PciHomeComposableSingletons.articlesHeader, 3)
                    val defaultContentType = `PciHomeScreenKt$addArticles$$inlined$items$default$1`
                    val size = articles.size
                    val contentType = `PciHomeScreenKt$addArticles$$inlined$items$default$3`(defaultContentType,
                            articles)
                    // The article callback is cast only when articles is non-empty; otherwise
                    // quaternaryArg is never read in this branch.
                    val onArticleClick = quaternaryArg as Function1<*, *>
                    val itemContent = `PciHomeScreenKt$addArticles$$inlined$items$default$4`(articles,
                            onArticleClick)
                    val itemLambda = androidx.compose.runtime.internal.a(-632812321, itemContent, true)
                    (scope as androidx.compose.foundation.lazy.h).u(size, null, contentType, itemLambda)
                }
            }
            // Treats args as a navigation builder and passes it one route string and one content
            // lambda per screen. Every lambda closes over the same navController from primaryArg,
            // and most also take the FragmentManager from secondaryArg. Only the first route gets
            // hostNavigation from tertiaryArg, and only direct-debit and review get the Function2
            // result callback from quaternaryArg.
            8 -> {
                val builder = args as androidx.navigation.I_2
                val fragmentManager = secondaryArg as FragmentManager
                val hostNavigation = tertiaryArg as androidx.navigation.u_2
                val navController = primaryArg as androidx.navigation.K_2
                // The lambda names here are import aliases. QueuesNavHostLambda is
                // QueuesNavHostArgLambda, LandingComposableLambda is the landing package's
                // QueuesNavHostLambda, and LandingLambda is QueuesResultDestination, so check the
                // imports before renaming or swapping them.
                val landingContent = QueuesNavHostLambda(navController, fragmentManager, hostNavigation, 2)
                androidx.navigation.compose.m_2.j(builder, "queues-landing", null,
                        androidx.compose.runtime.internal.a(1654676721, landingContent, true), 254)
                // The six routes from rms-landing to months-ahead use the same lambda type and
                // differ only in the trailing index, 0 to 5.
                val rmsLandingContent = LandingComposableLambda(navController, fragmentManager, 0)
                androidx.navigation.compose.m_2.j(builder, "rms-landing", null,
                        androidx.compose.runtime.internal.a(584935528, rmsLandingContent, true), 254)
                val notEligibleContent = LandingComposableLambda(navController, fragmentManager, 1)
                androidx.navigation.compose.m_2.j(builder, "not-eligible", null,
                        androidx.compose.runtime.internal.a(2075504233, notEligibleContent, true), 254)
                val takeDepositsContent = LandingComposableLambda(navController, fragmentManager, 2)
                androidx.navigation.compose.m_2.j(builder, "take-deposits", null,
                        androidx.compose.runtime.internal.a(-728894358, takeDepositsContent, true), 254)
                val depositsInMonthContent = LandingComposableLambda(navController, fragmentManager, 3)
                androidx.navigation.compose.m_2.j(builder, "deposits-in-month", null,
                        androidx.compose.runtime.internal.a(761674347, depositsInMonthContent, true), 254)
                val depositsAmountContent = LandingComposableLambda(navController, fragmentManager, 4)
                androidx.navigation.compose.m_2.j(builder, "deposits-amount", null,
                        androidx.compose.runtime.internal.a(-2042724244, depositsAmountContent, true), 254)
                val monthsAheadContent = LandingComposableLambda(navController, fragmentManager, 5)
                androidx.navigation.compose.m_2.j(builder, "months-ahead", null,
                        androidx.compose.runtime.internal.a(-552155539, monthsAheadContent, true), 254)
                // One result callback instance is shared by direct-debit (index 0) and review
                // (index 1).
                val onResult = quaternaryArg as Function2<*, *, *>
                val directDebitContent = QueuesNavHostLambda(navController, fragmentManager, onResult, 0)
                androidx.navigation.compose.m_2.j(builder, "direct-debit", null,
                        androidx.compose.runtime.internal.a(938413166, directDebitContent, true), 254)
                val reviewContent = QueuesNavHostLambda(navController, fragmentManager, onResult, 1)
                androidx.navigation.compose.m_2.j(builder, "review", null,
                        androidx.compose.runtime.internal.a(-1865985425, reviewContent, true), 254)
                // success, error, faq-details and the details route all use
                // QueuesResultDestination with indices 0 to 3 and receive only the navController.
                val successContent = LandingLambda(navController, 0)
                androidx.navigation.compose.m_2.j(builder, "success", null,
                        androidx.compose.runtime.internal.a(-375416720, successContent, true), 254)
                val errorContent = LandingLambda(navController, 1)
                androidx.navigation.compose.m_2.j(builder, "error", null,
                        androidx.compose.runtime.internal.a(1620099164, errorContent, true), 254)
                // faqType is declared with LocationLambdas(26) and matches the {faqType}
                // placeholder in the route. The trailing value changes from 254 to 252 on exactly
                // the two calls that pass an argument list instead of null.
                val faqArguments = listOf(androidx.navigation.B_2.j("faqType",
                        LocationLambdas(26)))
                val faqContent = LandingLambda(navController, 2)
                androidx.navigation.compose.m_2.j(builder, "faq-details/{faqType}", faqArguments,
                        androidx.compose.runtime.internal.a(-1184299427, faqContent, true), 252)
                // These four argument names have to match the placeholders in
                // ApplicationDetailsRoute.applicationDetails.fieldNames, just as faqType does above.
                val detailsRoute = ApplicationDetailsRoute.applicationDetails.fieldNames
                // Spreading the array into listOf keeps the arguments in the order locationId,
                // locationName, status, productIds. status and productIds are built with the same
                // LocationLambdas value.
                val detailsArguments = listOf(*arrayOf<androidx.navigation.f_2>(
                        androidx.navigation.B_2.j("locationId", LocationLambdas(27)),
                        androidx.navigation.B_2.j("locationName", LocationLambdas(28)),
                        androidx.navigation.B_2.j("status", LocationLambdas(29)),
                        androidx.navigation.B_2.j("productIds", LocationLambdas(29))))
                // Index 3 of QueuesResultDestination serves the details route, after success,
                // error and faq.
                val detailsContent = LandingLambda(navController, 3)
                androidx.navigation.compose.m_2.j(builder, detailsRoute, detailsArguments,
                        androidx.compose.runtime.internal.a(306269278, detailsContent, true), 252)
            }
            else -> {
                // Default for any variant outside 0 to 8: the header comes first, then one entry
                // per statement. With an empty list, the size of 0 adds nothing after the header.
                // The three callbacks reach the item content in primary, tertiary, quaternary
                // order, so the slot order from the positional constructor must match.
                val scope = args as androidx.compose.foundation.lazy.LazyListScope
                androidx.compose.foundation.lazy.n_2.c(scope, null,
                        StatementsComposables.HeaderLambda, 3)
                val defaultContentType = `StatementListScreenKt$StatementListContent$lambda$9$lambda$8$$inlined$items$default$1`
                val statements = secondaryArg as List<*>
                val size = statements.size
                val contentType = `StatementListScreenKt$StatementListContent$lambda$9$lambda$8$$inlined$items$default$3`(defaultContentType,
                        statements)
                val secondCallback = tertiaryArg as Function1<*, *>
                val thirdCallback = quaternaryArg as Function1<*, *>
                val firstCallback = primaryArg as Function1<*, *>
                val itemContent = `StatementListScreenKt$StatementListContent$lambda$9$lambda$8$$inlined$items$default$4`(statements,
                        firstCallback, secondCallback, thirdCallback)
                val itemLambda = androidx.compose.runtime.internal.a(-632812321, itemContent, true)
                (scope as androidx.compose.foundation.lazy.h).u(size, null, contentType, itemLambda)
            }
        }
        return Unit
    }
}
