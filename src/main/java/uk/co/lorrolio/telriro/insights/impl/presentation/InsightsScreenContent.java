/*
 * Provides the Compose content for InsightsFragment. On each composition it reads the fragment's
 * InsightsViewModel and remembers two callbacks: an access callback tied to that view model and a
 * back callback tied to the activity's OnBackPressedDispatcher. It then passes both, with the
 * composer, to D6_2.a.
 */
package uk.co.lorrolio.telriro.insights.impl.presentation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.D6_2;

import kotlin.Unit;

public final class InsightsScreenContent implements Function2<Object, Object, Object> {
    public final InsightsFragment fragment;

    public InsightsScreenContent(InsightsFragment insightsFragment) {
        this.fragment = insightsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // When the low two bits of the change flags are 2 (for example, flags 6) and the composer
        // is skipping, the body is jumped over and nothing is recomposed.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            InsightsFragment insightsFragment = this.fragment;
            InsightsViewModel viewModel = (InsightsViewModel) insightsFragment.viewModelDelegate.getValue();
            Composer composerImpl2 = (Composer) composer;
            composerImpl2.startReplaceableGroup(1691074831);
            boolean viewModelChanged = composerImpl2.changedInstance(viewModel);
            Object accessAction = composerImpl2.rememberedValue();
            e0_2 empty = Composer.Companion.getEmpty();
            // The stored callback is rebuilt only when the view model instance differs from the
            // last composition or the slot is still empty. Otherwise recompositions reuse the same
            // object.
            if (viewModelChanged || accessAction == empty) {
                accessAction = new InsightsFragment$onCreateView$1$1$1$1(viewModel);
                composerImpl2.updateRememberedValue(accessAction);
            }
            kotlin.reflect.g accessFunction = (kotlin.reflect.g) accessAction;
            composerImpl2.endReplaceGroup();
            Function0 onAccessClick = (Function0) accessFunction;
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity when this runs.
            OnBackPressedDispatcher onBackPressedDispatcher = insightsFragment.requireActivity().getOnBackPressedDispatcher();
            // A separate group key keeps the back callback's remembered slot apart from the access
            // callback's slot.
            composerImpl2.startReplaceableGroup(1691077029);
            boolean dispatcherChanged = composerImpl2.changedInstance(onBackPressedDispatcher);
            Object backAction = composerImpl2.rememberedValue();
            if (dispatcherChanged || backAction == empty) {
                backAction = new InsightsFragment$onCreateView$1$1$2$1(onBackPressedDispatcher);
                composerImpl2.updateRememberedValue(backAction);
            }
            kotlin.reflect.g backFunction = (kotlin.reflect.g) backAction;
            composerImpl2.endReplaceGroup();
            D6_2.a(onAccessClick, (Function0) backFunction, composerImpl2, 0);
        }
        return Unit.INSTANCE;
    }
}
