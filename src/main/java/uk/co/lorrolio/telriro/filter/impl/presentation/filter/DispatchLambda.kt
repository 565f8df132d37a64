/*
 * Provides one function object that can serve as many different UI callbacks. Each instance holds
 * two captured values and an integer kind, and invoke casts the incoming argument and both
 * captures to whatever that kind expects before acting on them. The kinds fill lazy lists for the
 * filter, team-role and transfer-reference screens, and forward option, category, feature,
 * location or permission clicks. Others validate text or focus input before forwarding or logging
 * it, build location and offer lists, apply layout constraints, report autofill focus, and route
 * navigation events. The captures are never reassigned, so one instance can be invoked repeatedly,
 * but a kind paired with the wrong capture types fails only at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import adoption.Adoption
import adoption.AdoptionTrackingData
import adoption.Location as AdoptionLocation
import adoption.Product
import android.graphics.Rect
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState as E2
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.compose.ui.autofill.Autofill as AutofillRequester
import app.scheduler.TaskHandle
import androidx.compose.ui.autofill.AndroidAutofill as ViewAutofillRequester
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import app.form.field.FieldOption
import app.form.field.FieldOption as NestedOption
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap
import location.LocationItem
import app.dorvonex.data.LocationEntity
import notification.NotificationCategory
import offers.QuboOffer
import onboarding.PayByQrOnboardingEvent
import app.teams.entity.PermissionEntity
import app.cache.QrCodeFeature
import throttle.Throttler as RouteCache
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import uk.co.lorrolio.telriro.core.extensions.navigateToRoute
import uk.co.lorrolio.telriro.domain.interactor.locations.LocationLambdas as LocationsLambda
import uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilterState
import uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilterViewModel
import uk.co.lorrolio.telriro.locationselector.domain.GetLocationsInteractor
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.CyteVioOnboardingFragment
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalState
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.TeamMemberRoleItem
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.TeamsEditRolesState
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamEditRoleItem
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole.TeamMemberEditRoleState
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.FragmentActionHandler as LearnMoreLambda
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.ListIdleState
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.ListItemClicked
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.ListState
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.TransferReferenceListFragment
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.ActionItem
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.PromptText
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.TransferReferenceListState
import uk.co.lorrolio.telriro.transferreference.impl.list.presentation.TransferReferenceListViewModel

/**
 * Single-argument lambda whose behaviour is chosen by [kind]; [first] and [second] are its captured values.
 */
class DispatchLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Casts to function types check only the function arity at runtime, not the parameter types,
     * so a wrongly typed capture surfaces later when the callback itself runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // The result is whatever the chosen branch yields: Unit for callbacks and list builders, a
        // List of LocationItem for kind 5 and a List of QuboOffer for kind 12. Any kind outside 0
        // to 19, including negatives, falls to the onboarding event handler.
        return when (kind) {
            0 -> {
                // The header item is added before the field items, so it always occupies the first
                // position in the list.
                val lazyListScope = value as LazyListScope
                lazyListScope.item(content = FilterScreenSingletons.header)
                val state = first as FilterState
                // Each field's key comes from this lambda. The `!!` in the key selector throws a
                // NullPointerException if it returns null for any field.
                val keyOf = LocationsLambda(4)
                val viewModel = second as FilterViewModel
                // Count, key and content all index into the same state.fields list, so key and
                // content for an index always refer to the same field.
                lazyListScope.items(
                    count = state.fields.size,
                    key = { keyOf(state.fields[it])!! },
                    itemContent = { index ->
                        FilterField(viewModel, state.fields[index])
                    }
                )
            }
            1 -> {
                // The callback runs only when the sheet state reports isVisible as false, so
                // invoking this while the sheet is still shown does nothing.
                val state = first as E2
                if (!state.isVisible) {
                    val callback = second as () -> Unit
                    callback()
                }
                Unit
            }
            2 -> {
                // The incoming option is only type-checked; the callback always receives the
                // captured option, with null as its second argument.
                value as FieldOption
                val onOptionSelected = first as (NestedOption, Any?) -> Unit
                val fieldOption = second as NestedOption
                onOptionSelected(fieldOption, null)
            }
            3 -> {
                // The Boolean argument is checked but ignored, so the captured option is forwarded
                // whether the value is true or false.
                value as Boolean
                val onOptionClick = first as (FieldOption) -> Unit
                val fieldOption = second as FieldOption
                onOptionClick(fieldOption)
            }
            4 -> {
                val optionId = value as String
                val state = first as State<QuickFilterState>
                val viewModel = second as QuickFilterViewModel
                // The lookup reads state.value at call time, so it sees the latest quick-filter
                // state rather than a snapshot. An id matching no option is silently ignored, and
                // if ids repeat, the first match wins.
                val selectedIxraToOption = state.value.ixraToOptions.firstOrNull { it.id == optionId }
                if (selectedIxraToOption != null) {
                    viewModel.setOptionSelected(selectedIxraToOption)
                }
                Unit
            }
            5 -> {
                val locationEntities = value as List<LocationEntity>
                val interactor = first as GetLocationsInteractor
                val selectedLocationIds = second as List<String>
                // Maps every entity to a LocationItem, keeping the input order; an empty input
                // gives an empty list.
                locationEntities.map { locationEntity ->
                    val context = interactor.dispatcher.resources
                    val nickname = locationEntity.nickname
                    val tradingName = locationEntity.tradingName
                    val tradingAddress = locationEntity.tradingAddress?.address
                    val deliveryAddress = locationEntity.deliveryAddress?.address
                    val id = locationEntity.id
                    // For the aggregate entry the label counts the other entries: with four
                    // entities, one of them this entry, the string is formatted with 3.
                    val displayName = if (id == "id-all-locations") {
                        context.getString(
                            R.string.locations_switch_bottom_sheet_all_locations_selector,
                            locationEntities.size - 1
                        )
                    } else {
                        // A nickname takes precedence over the trading name. If both are null, the
                        // `!!` below throws a NullPointerException.
                        nickname ?: tradingName
                    }
                    // The trading address is preferred, falling back to the delivery address, and
                    // may be null when neither is present.
                    LocationItem(locationEntity.id, displayName!!, tradingAddress ?: deliveryAddress, locationEntity.isSelected).apply {
                        // The selected flag passed to the constructor is replaced here by
                        // membership in selectedLocationIds, so only that list decides which items
                        // appear selected.
                        isSelected = id in selectedLocationIds
                    }
                }
            }
            6 -> {
                // The Boolean argument is ignored; every call forwards the captured category.
                value as Boolean
                val onCategoryClick = first as (NotificationCategory) -> Unit
                val fieldOption = second as NotificationCategory
                onCategoryClick(fieldOption)
            }
            7 -> {
                // As in the other click branches, the Boolean value is ignored and only the
                // captured feature is forwarded.
                value as Boolean
                val onFeatureClick = first as (QrCodeFeature) -> Unit
                val fieldOption = second as QrCodeFeature
                onFeatureClick(fieldOption)
            }
            8 -> {
                val orderReference = value as String
                val viewState = first as CreateVirtualTerminalState
                // A change is forwarded only if it differs from the current reference and is at
                // most 60 characters. A 61-character input, or a repeat of the current value, is
                // dropped.
                if (viewState.orderReference != orderReference && orderReference.length <= 60) {
                    val onOrderReferenceChange = second as (String) -> Unit
                    onOrderReferenceChange(orderReference)
                }
                Unit
            }
            9 -> {
                val collectFundsLater = value as Boolean
                val onNavigateUp = first as () -> Unit
                val logEvent = second as (String, String, String) -> Unit
                // Navigation happens before logging, and the logged value is the Boolean as "true"
                // or "false".
                onNavigateUp()
                logEvent("clickedCollectFundsLater", "collectFundsLater", collectFundsLater.toString())
            }
            10 -> {
                val focusState = value as FocusState
                val logEvent = first as (String, String, String) -> Unit
                val calculation = second as BigDecimal?
                if (focusState.hasFocus) {
                    logEvent("clickedAmount", "amount", calculation?.toString() ?: "0")
                }
                Unit
            }
            11 -> {
                val scope = value as ConstrainScope
                val titleRef = first as ConstrainedLayoutReference
                val checkboxRef = second as ConstrainedLayoutReference
                // Places the element 2dp below the title, 16dp from the parent's start, and ending
                // at the checkbox's start edge.
                scope.top.linkTo(titleRef.bottom, 2.dp)
                scope.start.linkTo(scope.parent.start, 16.dp)
                scope.end.linkTo(checkboxRef.start)
                z0_2.D(null, "spread", scope)
                Unit
            }
            12 -> {
                val adoptionTrackingData = value as AdoptionTrackingData
                val productId = second as String
                (adoptionTrackingData.adoptionsTracking.adoptions as List<Adoption>).flatMap { adoptionId ->
                    (adoptionId.locations as List<AdoptionLocation>).mapNotNull { innerLocation ->
                        innerLocation.takeIf { productId in (it.products as List<Product>).map { product -> product.productId } }?.let {
                            // productIds lists all of the location's products, not just the one
                            // being matched.
                            QuboOffer(
                                adoptionId = adoptionId.adoptionId,
                                adoptionStatus = adoptionId.status,
                                locationId = it.locationId,
                                locationName = it.tradingName,
                                productIds = (it.products as List<Product>).map { innerLocation -> innerLocation.productId }
                            )
                        }
                    }
                }
            }
            13 -> {
                val focusState = value as FocusState
                val requestor = first as AutofillRequester?
                if (requestor != null) {
                    val node = second as TaskHandle
                    val id = node.id
                    if (focusState.isFocused) {
                        val viewRequestor = requestor as ViewAutofillRequester
                        // Gaining focus requires the node's bounding box to be known; otherwise
                        // this throws IllegalStateException.
                        val bounds = node.boundingBox
                            ?: throw IllegalStateException("requestAutofill called before onChildPositioned()")
                        // Float bounds are rounded to whole pixels, so a left edge of 10.5 becomes
                        // 11.
                        val rect = Rect(
                            Math.round(bounds.left),
                            Math.round(bounds.top),
                            Math.round(bounds.right),
                            Math.round(bounds.bottom)
                        )
                        viewRequestor.autofillManager.notifyViewEntered(viewRequestor.view, id, rect)
                    } else {
                        val viewRequestor = requestor as ViewAutofillRequester
                        // Losing focus needs no bounds, so it succeeds even when no bounding box
                        // has been recorded.
                        viewRequestor.autofillManager.notifyViewExited(viewRequestor.view, id)
                    }
                }
                Unit
            }
            14 -> {
                // The Boolean is ignored, and the captured location entity is always passed on.
                value as Boolean
                val onLocationClick = first as (LocationEntity) -> Unit
                val fieldOption = second as LocationEntity
                onLocationClick(fieldOption)
            }
            15 -> {
                // The Boolean is ignored; the captured permission is forwarded unchanged.
                value as Boolean
                val onPermissionClick = first as (PermissionEntity) -> Unit
                val item = second as PermissionEntity
                onPermissionClick(item)
            }
            16 -> {
                val lazyListScope = value as LazyListScope
                val state = first as TeamsEditRolesState
                val onRoleItemClick = second as (Int) -> Unit
                // Items have no explicit keys, so they are identified by position. Each row
                // receives its index, which is also what onRoleItemClick is given.
                lazyListScope.items(
                    count = state.roleDescriptions.size,
                    itemContent = {
                        TeamMemberRoleItem(it, state.roleDescriptions[it], onRoleItemClick)
                    }
                )
            }
            17 -> {
                val lazyListScope = value as LazyListScope
                val editRoleState = first as TeamMemberEditRoleState
                val onRoleItemClick = second as (Int) -> Unit
                // Built the same way as the team-role list, but reading roleDescriptions from the
                // team-member edit-role state.
                lazyListScope.items(
                    count = editRoleState.roleDescriptions.size,
                    itemContent = {
                        TeamEditRoleItem(it, editRoleState.roleDescriptions[it], onRoleItemClick)
                    }
                )
            }
            18 -> {
                val listState = value as ListState
                val navController = first as NavController
                // The idle state navigates up, a clicked item opens the edit screen with its
                // location and reference, and any other state does nothing.
                when (listState) {
                    is ListIdleState -> {
                        navController.navigateUp()
                        Unit
                    }
                    is ListItemClicked -> {
                        second as TransferReferenceListFragment
                        // The bundle keys are what the destination reads its arguments by, so
                        // renaming them here requires the same change there.
                        navController.navigateToAction(
                            R.id.action_transferListFragment_to_transferEditFragment,
                            bundleOf(
                                "locationId" to listState.locationId,
                                "locationAddress" to listState.locationAddress,
                                "transferReference" to listState.transferReference
                            )
                        )
                        Unit
                    }
                    else -> Unit
                }
            }
            19 -> {
                val lazyListScope = value as LazyListScope
                val state = first as TransferReferenceListState
                val viewModel = second as TransferReferenceListViewModel
                val transferReferences = state.transferReferences
                // The prompt is added first, so it always appears above every reference row,
                // including when the list is empty.
                lazyListScope.item { PromptText() }
                lazyListScope.items(
                    count = transferReferences.size,
                    itemContent = { index ->
                        val reference = state.transferReferences[index]
                        ActionItem(
                            title = reference.address,
                            subtitle = reference.reference ?: "-",
                            onClick = { viewModel.onReferenceClick(reference) }
                        )
                    }
                )
            }
            else -> {
                val event = value as PayByQrOnboardingEvent
                val fragment = first as CyteVioOnboardingFragment
                val navController = second as NavHostController
                // Most events navigate to a fixed route name, so each string must match a route
                // registered in the navigation graph.
                when (event) {
                    PayByQrOnboardingEvent.GetStarted -> {
                        navController.navigateToRoute("getStarted")
                    }
                    PayByQrOnboardingEvent.SelectFeatures -> {
                        navController.navigateToRoute("selectFeatures")
                    }
                    PayByQrOnboardingEvent.LeadSourceSelection -> {
                        navController.navigateToRoute("leadSourceSelection")
                    }
                    PayByQrOnboardingEvent.InsertEpos -> {
                        navController.navigateToRoute("insertEpos")
                    }
                    PayByQrOnboardingEvent.LearnMore -> {
                        // The navigation options are applied inside the navigate builder for the
                        // submit screen.
                        val navigationOptions = LearnMoreLambda(navController, 9)
                        // The route cache is read before navigating; its value is not used here.
                        val routes: ConcurrentHashMap<*, *> = RouteCache.lastInvocations
                        navController.navigate("submitScreen") { navigationOptions(this) }
                    }
                    PayByQrOnboardingEvent.Back -> {
                        // The fragment's own back handling runs only when navigateUp() returns false.
                        if (!navController.navigateUp()) {
                            fragment.navigateBack()
                        }
                        Unit
                    }
                    PayByQrOnboardingEvent.Close -> {
                        // Close always uses the fragment's back handling directly, without first
                        // trying navigateUp as Back does.
                        fragment.navigateBack()
                    }
                    PayByQrOnboardingEvent.PayAtTable -> {
                        navController.navigateToRoute("payAtTable")
                    }
                    PayByQrOnboardingEvent.SelectEpos -> {
                        navController.navigateToRoute("selectEpos")
                    }
                }
            }
        }
    }
}
