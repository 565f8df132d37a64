/*
 * Receives values from a Kotlin flow and routes each one into DorvoNexOrderViewModel, with the
 * constructor's kind deciding how the value is read. Kinds 0 and 1 hand a DojoResult to
 * handleResult, together with two callback objects bound to the view model. Any other kind treats
 * the value as a raw contact list, maps it and picks the next navigation target. emit never
 * suspends, and every branch returns Unit.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import contactmapping.ContactMapper;
import result.DojoResult;

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData;
import uk.co.lorrolio.telriro.coreentity.extensions.DojoResultExtensionsKt;

public final class DorvoNexOrderCollector implements FlowCollector {
    // 0: contacts result, 1: result paired with an index, otherwise: raw contact list
    public final int kind;
    public final DorvoNexOrderViewModel viewModel;

    public DorvoNexOrderCollector(DorvoNexOrderViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        DorvoNexOrderViewModel viewModel = this.viewModel;
        // The value's type must match the kind; a mismatch throws ClassCastException at that
        // branch's cast.
        switch (kind) {
            case 0:
                DojoResultExtensionsKt.handleResult((DojoResult) value,
                        new DorvoNexOrderViewModel$getContacts$1$1$1$1(viewModel),
                        new DorvoNexOrderViewModel$getContacts$1$1$1$2(viewModel));
                return unit;
            case 1:
                {
                    Pair pair = (Pair) value;
                    DojoResult result = (DojoResult) pair.component1();
                    // component2 is read as a Number and narrowed to int, then passed to
                    // IndexedViewModelAction beside a fixed 0.
                    int index = ((Number) pair.component2()).intValue();
                    DojoResultExtensionsKt.handleResult(result, new IndexedViewModelAction(index, 0, viewModel),
                            new DorvoNexOrderViewModel$handleProductsSuccess$2(viewModel));
                    return unit;
                }
            default:
                {
                    List list = (List) value;
                    // The list is mapped twice: with true into filteredContacts, which is tested
                    // here, and with false into contacts only when that filtered result has
                    // entries.
                    boolean empty = ((Collection) (viewModel.filteredContacts = ContactMapper.mapContacts(list, true))).isEmpty();
                    SingleUpdateLiveData navigation = viewModel.navigation;
                    // Navigation is set only after contacts are stored and the selection is
                    // cleared.
                    if (!empty) {
                        viewModel.contacts = ContactMapper.mapContacts(list, false);
                        viewModel.selectContact(null);
                        navigation.setValue(NavigateContactSelection.INSTANCE);
                    } else {
                        // With no filtered contacts, contacts and the current selection keep their
                        // previous values.
                        navigation.setValue(NavigateElneMex.INSTANCE);
                    }
                    return unit;
                }
        }
    }
}
