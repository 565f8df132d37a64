/*
 * Runs many different flow operators through one class: the constructor stores an integer kind, an
 * upstream source and one extra argument, and collect picks, by kind, the collector that wraps the
 * downstream one before collecting the upstream. Kinds 7 and 8 come from their own constructors,
 * and every other kind comes from the general one. Kind 8 merges an array of flows through a
 * combiner rather than wrapping a single upstream. Kinds 9, 11, 19, 22, 23 and 24 cast their
 * upstream to H_2, so instances can be chained and one collect call runs down the chain. Nothing
 * is shared between collections except what each branch creates per call.
 */
package androidx.compose.material3.internal

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.`FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$1$2`
import kotlinx.coroutines.flow.J0_2
import kotlinx.coroutines.flow.K_2
import kotlinx.coroutines.flow.L0_2
import kotlinx.coroutines.flow.P_2
import kotlinx.coroutines.flow.W_2
import kotlinx.coroutines.flow.X0_2
import kotlinx.coroutines.flow.a1_2
import kotlinx.coroutines.flow.x0_2
import shared.BannerVisibilitySource
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.DorvoNexFilterCollector
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalOrdersMapCollector
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalOrdersRepoImpl
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor.FilteredIdsCollector
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.collection.SelectedCollectionCarrierCollector
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.collection.GetSelectedCollectionCarriersInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.dropoff.SelectedDropOffCarrierCollector
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.dropoff.GetSelectedDropOffCarriersInteractor
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.ContactResultMapper
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.contact.GetContactInteractor
import uk.co.lorrolio.telriro.data.common.datastore.ExistsFlowMapper
import uk.co.lorrolio.telriro.data.common.datastore.PreferenceFlowMapper
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.locations.SelectableLocationsCollector
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesCollector
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.PaymentsFilterChangeCollector
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.PaymentsFilterInteractor
import uk.co.lorrolio.telriro.pci.impl.data.repository.PciStatusMapper
import uk.co.lorrolio.telriro.pci.impl.data.repository.PciGatewayImpl
import uk.co.lorrolio.telriro.profile.impl.data.ProfileInformationCollector
import uk.co.lorrolio.telriro.profile.impl.data.ProfileRepositoryImpl
import uk.co.lorrolio.telriro.tapdevices.impl.domain.interactor.FilterMappingCollector
import uk.co.lorrolio.telriro.tapdevices.impl.domain.interactor.ObserveTapDevicesInteractor
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.FilterMapCollector
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamFilterInteractor
import uk.co.lorrolio.telriro.transactions.impl.presentation.filters.FilterChangesCollector
import uk.co.lorrolio.telriro.transferpresentation.list.mapper.BannerVisibilityCollector
import uk.co.lorrolio.telriro.transferpresentation.list.TransferListFlowCollector
import uk.co.lorrolio.telriro.transferpresentation.list.TransferListViewModel

/**
 * A flow whose [a] selects the collector that wraps the downstream one; [b] holds the
 * upstream flow (or flows) and [c] the argument handed to the wrapping collector.
 */
class H_2 : Flow<Any?> {
    /**
     * Values 0 to 25 have their own branch in collect; any other value, including negatives, falls
     * to the else branch.
     */
    @JvmField
    val a: Int

    /**
     * Its runtime type must match the cast in the branch chosen by a. A mismatch is not caught
     * here but raises a ClassCastException only when collect runs.
     */
    @JvmField
    val b: Any

    /**
     * Cast per branch as well, e.g. to TerminalOrdersRepoImpl for kind 10 or to W6.p_2 for kinds
     * 5, 6 and 7.
     */
    @JvmField
    val c: Any

    /**
     * Nothing checks kind against upstream's real type: kind 12, for example, needs a J0_2 even
     * though any Flow is accepted here.
     */
    constructor(upstream: Flow<*>, argument: Any, kind: Int) {
        a = kind
        b = upstream
        c = argument
    }

    /**
     * Fixes the kind at 7, so collect wraps the downstream collector in x0_2 together with this
     * transform.
     */
    constructor(transform: W6.p_2, upstream: Flow<*>) {
        a = 7
        b = upstream
        c = transform
    }

    /**
     * The array is stored as b and, in collect, is passed whole to the combining helper rather
     * than collected by itself.
     */
    constructor(upstreams: Array<Flow<*>>, transform: W6.r_2) {
        a = 8
        b = upstreams
        c = transform
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The upstream is collected exactly once per call, with the downstream collector inside
        // the wrapper, so each wrapper sees every upstream value before anything reaches the
        // caller.
        when (a) {
            0 -> (b as Flow<*>).collect(G_2(collector, c as I_2))
            1 -> (b as L0_2).collect(
                androidx.slidingpanelayout.widget.a(collector, c as androidx.slidingpanelayout.widget.b_2)
            )
            2 -> (b as a1_2).collect(
                com.apollographql.apollo3.network.ws.h(collector, c as com.apollographql.apollo3.api.e_2)
            )
            3 -> (b as com.apollographql.apollo3.network.ws.k_2).collect(
                com.apollographql.apollo3.network.ws.i_2(collector, c as com.apollographql.apollo3.internal.c_2)
            )
            4 -> (b as K_2).collect(
                com.google.firebase.sessions.v(collector, c as com.google.firebase.sessions.w_2)
            )
            5 -> {
                // A new flag is made on every collect call, so two collections of the same
                // instance never share it.
                val flag = Ref.BooleanRef()
                (b as kotlinx.coroutines.flow.internal.i_2).collect(P_2(flag, collector, c as W6.p_2))
            }
            6 -> (b as L0_2).collect(W_2(c as W6.p_2, collector))
            7 -> (b as Flow<*>).collect(x0_2(c as W6.p_2, collector))
            8 -> {
                // The combiner gets null as its first argument and the stored W6.r_2 as its
                // transform.
                val combiner = `FlowKt__ZipKt$combine$$inlined$combineUnsafe$FlowKt__ZipKt$1$2`(null, c as W6.r_2)
                // The downstream collector, the flow array and the combiner all go to one helper,
                // which does the collecting for this kind.
                kotlinx.coroutines.flow.internal.b_2.a(collector, b as Array<Flow<*>>, combiner)
            }
            // Upstream here is another H_2, so this call runs that instance's own branch first.
            9 -> (b as H_2).collect(
                DorvoNexFilterCollector(collector, c as kotlin.reflect.jvm.internal.impl.load.kotlin.h)
            )
            10 -> (b as Flow<*>).collect(TerminalOrdersMapCollector(collector, c as TerminalOrdersRepoImpl))
            11 -> (b as H_2).collect(
                FilteredIdsCollector(collector, c as kotlin.reflect.jvm.internal.impl.load.kotlin.h)
            )
            // Kinds 12 and 13 collect the flow held in J0_2's field a, not b itself.
            12 -> (b as J0_2).a.collect(
                SelectedCollectionCarrierCollector(collector, c as GetSelectedCollectionCarriersInteractor)
            )
            13 -> (b as J0_2).a.collect(
                SelectedDropOffCarrierCollector(collector, c as GetSelectedDropOffCarriersInteractor)
            )
            14 -> (b as kotlinx.coroutines.flow.internal.i_2).collect(
                ContactResultMapper(collector, c as GetContactInteractor)
            )
            15 -> (b as Flow<*>).collect(
                ExistsFlowMapper(collector, c as androidx.datastore.preferences.core.e_2)
            )
            16 -> (b as K_2).collect(
                PreferenceFlowMapper(collector, c as androidx.datastore.preferences.core.e_2)
            )
            17 -> (b as Flow<*>).collect(SelectableLocationsCollector(collector, c as LocationsRepositoryImpl))
            18 -> (b as X0_2).collect(FilterValuesCollector(collector, c as FilterValuesRepositoryImpl))
            19 -> (b as H_2).collect(PaymentsFilterChangeCollector(collector, c as PaymentsFilterInteractor))
            20 -> (b as Flow<*>).collect(PciStatusMapper(collector, c as PciGatewayImpl))
            21 -> (b as Flow<*>).collect(ProfileInformationCollector(collector, c as ProfileRepositoryImpl))
            22 -> (b as H_2).collect(FilterMappingCollector(collector, c as ObserveTapDevicesInteractor))
            23 -> (b as H_2).collect(FilterMapCollector(collector, c as TeamFilterInteractor))
            24 -> (b as H_2).collect(
                FilterChangesCollector(collector, c as kotlin.reflect.jvm.internal.impl.load.kotlin.h)
            )
            25 -> (b as kotlinx.coroutines.flow.x_2).collect(
                TransferListFlowCollector(collector, c as TransferListViewModel)
            )
            else -> (b as kotlinx.coroutines.flow.internal.j_2).collect(
                BannerVisibilityCollector(collector, c as BannerVisibilitySource)
            )
        }
    }
}
