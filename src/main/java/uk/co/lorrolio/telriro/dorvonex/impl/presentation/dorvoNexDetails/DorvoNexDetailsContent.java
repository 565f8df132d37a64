/*
 * Draws the details screen as a Compose function of a Composer and changed flags, with the body
 * chosen by id. Any id other than 0 wraps the screen in DojoTheme and gives it a remembered lambda
 * built from a new id 0 instance. Id 0 observes the view model's UI state and the fragment's
 * network LiveData. Once the state is non-null, it remembers six callbacks, each keyed on the
 * fragment or its view model, and passes them with both values to i6_2.c. Every path returns
 * Unit.INSTANCE.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;

import com.ui.dojo.theme.DojoThemeKt;

import kotlin.Unit;

import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.viewmodel.DorvoNexDetailsViewModel;
import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class DorvoNexDetailsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction and picks the branch in invoke: 0 draws the screen body, and any other
     * value wraps a new id 0 instance in DojoTheme.
     */
    public final int id;
    public final DorvoNexDetailsFragment fragment;

    public DorvoNexDetailsContent(DorvoNexDetailsFragment dorvoNexDetailsFragment, int i) {
        this.id = i;
        this.fragment = dorvoNexDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // The body may be skipped only when the low two bits are 2 and composerImpl.getSkipping() is
                // true. For example, 6 & 3 = 2 may skip, while 7 & 3 = 3 always runs.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                final DorvoNexDetailsFragment dorvoNexDetailsFragment = this.fragment;
                // observeAsState ties the LiveData to this composition, so a new UI state runs
                // this body again; its value can be null.
                DorvoNexDetailsState dorvoNexDetailsState = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(dorvoNexDetailsFragment.getViewModel().getUiState(), composer, 0).getValue();
                // The network value may also be null; it is passed to i6_2.c as is and does not
                // decide whether anything is drawn.
                CommonBase commonBase = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(dorvoNexDetailsFragment.getNetworkCapabilitiesLiveData(), composer, 8).getValue();
                // While there is no UI state yet, this pass draws nothing and remembers no
                // callbacks.
                if (dorvoNexDetailsState != null) {
                    Composer composerImpl2 = composer;
                    // Each callback lives in its own replaceable group with a fixed key, so its
                    // remembered slot stays matched to the same callback across passes; changing
                    // the order or keys of the six groups would mix them up.
                    composerImpl2.startReplaceableGroup(215688191);
                    boolean changed = composerImpl2.changedInstance(dorvoNexDetailsFragment);
                    Object cached = composerImpl2.rememberedValue();
                    // The empty sentinel marks a slot that has never been written; it is read once
                    // and compared by identity in all six checks.
                    Object composeNavigatorHostFacade = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The handler is rebuilt only when the fragment changed or the slot holds
                    // androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored instance is reused, so
                    // its identity stays stable across recompositions.
                    if (changed || cached == composeNavigatorHostFacade) {
                        cached = new DorvoNexDetailsActionHandler(dorvoNexDetailsFragment, 0);
                        composerImpl2.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function1 oneArgAction = (kotlin.jvm.functions.Function1) cached;
                    composerImpl2.endReplaceGroup();
                    composerImpl2.startReplaceableGroup(215691370);
                    boolean changed2 = composerImpl2.changedInstance(dorvoNexDetailsFragment);
                    Object cached2 = composerImpl2.rememberedValue();
                    if (changed2 || cached2 == composeNavigatorHostFacade) {
                        cached2 = new DorvoNexDetailsActionHandler(dorvoNexDetailsFragment, 1);
                        composerImpl2.updateRememberedValue(cached2);
                    }
                    kotlin.jvm.functions.Function1 oneArgAction2 = (kotlin.jvm.functions.Function1) cached2;
                    composerImpl2.endReplaceGroup();
                    composerImpl2.startReplaceableGroup(215693715);
                    boolean changed3 = composerImpl2.changedInstance(dorvoNexDetailsFragment);
                    Object cached3 = composerImpl2.rememberedValue();
                    if (changed3 || cached3 == composeNavigatorHostFacade) {
                        // Id 5 makes the provider call navigateUp() on the fragment's
                        // NavController.
                        cached3 = new DorvoNexDetailsValueProvider(dorvoNexDetailsFragment, 5);
                        composerImpl2.updateRememberedValue(cached3);
                    }
                    kotlin.jvm.functions.Function0 noArgAction = (kotlin.jvm.functions.Function0) cached3;
                    composerImpl2.endReplaceGroup();
                    // Keyed on the view model rather than the fragment, so a new view model
                    // instance rebuilds this reference even when the fragment is unchanged.
                    final DorvoNexDetailsViewModel viewModel = dorvoNexDetailsFragment.getViewModel();
                    composerImpl2.startReplaceableGroup(215700778);
                    boolean changed4 = composerImpl2.changedInstance(viewModel);
                    Object cached4 = composerImpl2.rememberedValue();
                    if (changed4 || cached4 == composeNavigatorHostFacade) {
                        cached4 = new DorvoNexDetailsViewModelReference(viewModel, 0);
                        composerImpl2.updateRememberedValue(cached4);
                    }
                    final kotlin.reflect.KFunction functionReference = (kotlin.reflect.KFunction) cached4;
                    composerImpl2.endReplaceGroup();
                    // The stored object is cast to KFunction and then to Function0, so
                    // DorvoNexDetailsViewModelReference must implement both.
                    kotlin.jvm.functions.Function0 noArgAction2 = (kotlin.jvm.functions.Function0) functionReference;
                    composerImpl2.startReplaceableGroup(215703337);
                    boolean changed5 = composerImpl2.changedInstance(dorvoNexDetailsFragment);
                    Object cached5 = composerImpl2.rememberedValue();
                    if (changed5 || cached5 == composeNavigatorHostFacade) {
                        // Id 6 falls into the default branch of DorvoNexDetailsValueProvider.
                        cached5 = new DorvoNexDetailsValueProvider(dorvoNexDetailsFragment, 6);
                        composerImpl2.updateRememberedValue(cached5);
                    }
                    kotlin.jvm.functions.Function0 noArgAction3 = (kotlin.jvm.functions.Function0) cached5;
                    composerImpl2.endReplaceGroup();
                    // Read again instead of reusing viewModel; each view model group compares
                    // against whatever instance getViewModel() returns at that point.
                    final DorvoNexDetailsViewModel viewModel2 = dorvoNexDetailsFragment.getViewModel();
                    composerImpl2.startReplaceableGroup(215706994);
                    boolean changed6 = composerImpl2.changedInstance(viewModel2);
                    Object cached6 = composerImpl2.rememberedValue();
                    if (changed6 || cached6 == composeNavigatorHostFacade) {
                        cached6 = new DorvoNexDetailsViewModelReference(viewModel2, 1);
                        composerImpl2.updateRememberedValue(cached6);
                    }
                    final kotlin.reflect.KFunction functionReference2 = (kotlin.reflect.KFunction) cached6;
                    composerImpl2.endReplaceGroup();
                    // Argument order: the two one-argument handlers, the navigate-up provider, the
                    // network value, the UI state, view model reference 0, provider 6, view model
                    // reference 1, then the composer and 0.
                    i6_2.c(oneArgAction, oneArgAction2, noArgAction, commonBase, dorvoNexDetailsState, noArgAction2, noArgAction3, (kotlin.jvm.functions.Function0) functionReference2, composerImpl2, 0);
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl3 = composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                // A new DorvoNexDetailsContent with id 0 is created on every pass of this
                // branch.
                DojoThemeKt.DojoTheme(false, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1711268982, true, new DorvoNexDetailsContent(this.fragment, 0), composer2, 54), composer2, 48, 1);
                break;
        }
        // Every path, including the skip paths, returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
