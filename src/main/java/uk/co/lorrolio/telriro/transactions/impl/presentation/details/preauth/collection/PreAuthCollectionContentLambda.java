/*
 * Runs as composable content for the captured fragment. Unless Compose lets it skip, it reads the
 * fragment's network state, NavController and view model, and remembers a callback built from the
 * NavController. It then passes these to k7_2.e.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import com.google.android.gms.internal.mlkit_vision_barcode.k7_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class PreAuthCollectionContentLambda
        implements Function2 {
    public final PreAuthCollectionFragment fragment;

    public PreAuthCollectionContentLambda(PreAuthCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Composer skippingComposer;
        // Skips the content when the composer reports nothing changed.
        if ((((Number) object2).intValue() & 3) == 2 && (skippingComposer = composer).getSkipping()) {
            // Reached only when the low two bits of the second argument equal 2 (2 and 6 do, 3
            // does not) and getSkipping() is true.
            skippingComposer.skipToGroupEnd();
        } else {
            PreAuthCollectionFragment currentFragment = fragment;
            NetworkStateLiveData state = currentFragment.getNetworkCapabilitiesLiveData();
            NavController navController = androidx.navigation.fragment.h.c(currentFragment);
            // Closed by endReplaceGroup before k7_2.e is called, which keeps Compose's group
            // nesting balanced.
            composer.startReplaceableGroup(1610673817);
            boolean navControllerChanged = composer.changedInstance(navController);
            Object remembered = composer.rememberedValue();
            // Rebuilt when a different NavController instance arrives or nothing is remembered
            // yet, so the callback always matches the current controller.
            if (navControllerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new PreAuthCollectionFragment$onCreateView$1$1$1$1(navController);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            k7_2.e(state, onConfirm, currentFragment.getViewModel(), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
