/*
 * Builds the Compose content of the product view-more screen in two layers, chosen by variant. Any
 * variant other than 0 applies the theme around a composable lambda whose body is a variant-0
 * instance for the same fragment. Variant 0 reads the order view model and the screen flag from
 * the fragment, remembers an action callback bound to the fragment, and calls
 * ProductViewMoreScreen with them.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.ui.dojo.theme.DojoThemeKt;

import kotlin.Unit;
import kotlin.reflect.KFunction;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;

public final class ProductViewMoreContent implements Function2 {
    public final int variant;
    public final ProductViewMoreFragment fragment;

    public ProductViewMoreContent(ProductViewMoreFragment productViewMoreFragment, int i) {
        this.variant = i;
        this.fragment = productViewMoreFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // Skips the content when the composer reports nothing changed.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ProductViewMoreFragment fragment = this.fragment;
                    DorvoNexOrderViewModel dorvoNexOrderViewModel = fragment.getDorvoNexOrderViewModel();
                    // The value is unboxed to a primitive, so screenFlagState must hold a non-null
                    // Boolean.
                    boolean screenFlag = (Boolean) fragment.screenFlagState.getValue();
                    Composer group = (Composer) composer;
                    group.startReplaceableGroup(1586825767);
                    boolean changed = group.changedInstance(fragment);
                    Object remembered = group.rememberedValue();
                    // The callback is rebuilt only when the check on the fragment reports true or
                    // the stored value is Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ProductViewMoreFragment$onCreateView$1$1$1$1$1(fragment);
                        group.updateRememberedValue(remembered);
                    }
                    KFunction onAction = (KFunction) remembered;
                    group.endReplaceGroup();
                    // Passes null for the lifecycle owner, the remembered callback as the action
                    // handler, and 0 as the changed flags.
                    ProductViewMoreScreenKt.ProductViewMoreScreen(dorvoNexOrderViewModel, screenFlag, null, (Function1) onAction, group, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                Composer composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (Composer) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // The inner content is a new ProductViewMoreContent with variant 0 and the
                    // same fragment. It is passed through rememberComposableLambda under a fixed
                    // key.
                    DojoThemeKt.DojoTheme(false,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1453415807, true, new ProductViewMoreContent(this.fragment, 0), composer2, 54),
                            composer2, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
