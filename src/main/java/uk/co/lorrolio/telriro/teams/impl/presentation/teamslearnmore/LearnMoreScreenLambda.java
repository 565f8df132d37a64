/*
 * Builds the learn-more screen in two layers chosen by branch. Any non-zero branch wraps a new
 * branch-0 instance for the same fragment in ThemeKt.AppTheme, passing it through b_2.c with key
 * 1970359805. Branch 0 fetches the fragment's view model and network LiveData and remembers a
 * LearnMoreCloseAction for that view model. It passes the state LiveData, the network data and
 * that action to d7_2.a with flags 64. Both branches skip their work when the changed bits say so
 * and the composer is skipping.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.d7_2;

import com.ui.dojo.theme.ThemeKt;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class LearnMoreScreenLambda implements Function2 {
    public final int branch;
    public final TeamsLearnMoreFragment fragment;

    public LearnMoreScreenLambda(TeamsLearnMoreFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        switch (branch) {
            case 0: {
                Composer composer = (Composer) o;
                Composer composerImpl;
                // The low two bits decide skipping: changed 6 gives 6 & 3 = 2, so with skipping
                // allowed the previous output is kept, while 0, 1 or 3 run the body.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TeamsLearnMoreFragment fragment = this.fragment;
                    // The view model is read twice through the lazy: the first read supplies the
                    // state LiveData, and the second keys and builds the remembered close action.
                    TeamsLearnMoreViewModel viewModelState = fragment.getViewModelLazy().getValue();
                    NetworkStateLiveData liveData = fragment.getNetworkCapabilitiesLiveData();
                    TeamsLearnMoreViewModel viewModel = fragment.getViewModelLazy().getValue();
                    Composer composerImpl1 = composer;
                    composerImpl1.startReplaceableGroup(1116164140);
                    boolean viewModelChanged = composerImpl1.changedInstance(viewModel);
                    Object remembered = composerImpl1.rememberedValue();
                    // The close action is rebuilt only when a different view model instance
                    // appears or the slot is still empty, so the back callback keeps its identity
                    // across recompositions.
                    if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new LearnMoreCloseAction(viewModel);
                        composerImpl1.updateRememberedValue(remembered);
                    }
                    Object invoke = remembered;
                    composerImpl1.endReplaceGroup();
                    Function0 onBackClick = (Function0) invoke;
                    d7_2.a(viewModelState.getStateLiveData(), liveData, onBackClick, composerImpl1, 64);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                Composer composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // A fresh branch-0 lambda is made on every call, but b_2.c always gets the
                    // same key for it.
                    ThemeKt.AppTheme(false,
                            androidx.compose.runtime.internal.b_2.c(1970359805, new LearnMoreScreenLambda(this.fragment, 0), composer),
                            composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
