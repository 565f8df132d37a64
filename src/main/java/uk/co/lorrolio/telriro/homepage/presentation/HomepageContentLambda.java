/*
 * Hosts the homepage's Compose content for a HomepageFragment, with kind choosing one of two
 * bodies. Any kind other than 0 wraps the content in DojoTheme, passing a new kind-0 instance
 * through b_2.c as the theme's content. Kind 0 gathers the fragment's network state, the nearest
 * ParentListener ancestor and a remembered navigation-controller callback. It hands them to
 * homepageAllProductsScreen.
 */
package uk.co.lorrolio.telriro.homepage.presentation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.b_2;
import androidx.fragment.app.Fragment;

import com.ui.dojo.theme.DojoThemeKt;

import host.ParentListener;

import kotlin.reflect.KFunction;
import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;
import uk.co.lorrolio.telriro.homepage.presentation.screen.HomepageScreenKt;

public final class HomepageContentLambda
implements Function2<Object, Object, Object> {
    /**
     * 0 selects the screen body; every other value selects the themed wrapper.
     */
    public final int kind;
    public final HomepageFragment fragment;

    public HomepageContentLambda(HomepageFragment homepageFragment, int kind) {
        this.kind = kind;
        this.fragment = homepageFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                Composer skippingComposer;
                // Skips when recomposition is not needed.
                if ((((Number) object2).intValue() & 3) == 2 && (skippingComposer = composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    HomepageFragment homepageFragment = this.fragment;
                    NetworkStateLiveData networkState = homepageFragment.getNetworkCapabilitiesLiveData();
                    Fragment parentFragment = homepageFragment.getParentFragment();
                    ParentListener parentListener;
                    // Finds the nearest parent fragment implementing ParentListener.
                    while (true) {
                        // Example: if the fragment's parent is A and A's parent is B, and only B
                        // implements ParentListener, A is passed over and B is used. With no match
                        // up to the top, null is passed.
                        if (parentFragment == null) {
                            parentListener = null;
                            break;
                        }
                        if (parentFragment instanceof ParentListener) {
                            parentListener = (ParentListener) parentFragment;
                            break;
                        }
                        parentFragment = parentFragment.getParentFragment();
                    }
                    Composer composerImpl = composer;
                    // This group stays open while the remembered value is read or stored, and
                    // endReplaceGroup below closes it, so the two calls must stay paired.
                    composerImpl.startReplaceableGroup(1571139015);
                    boolean changed = composerImpl.changed(homepageFragment);
                    Object remembered = composerImpl.rememberedValue();
                    // The callback is rebuilt only when the fragment changed or the stored slot
                    // holds Composer.Companion.getEmpty(), so later recompositions reuse the same instance.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = homepageFragment.getNavControllerProvider();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    KFunction function = (KFunction) remembered;
                    composerImpl.endReplaceGroup();
                    // The first two arguments are always null and the flags always 512. The
                    // remembered value is cast to KFunction and then Function0, so
                    // getNavControllerProvider must return an object of both types.
                    HomepageScreenKt.homepageAllProductsScreen(null, null, networkState, parentListener, (Function0) function, composerImpl, 512);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                Composer skippingComposer;
                if ((((Number) object2).intValue() & 3) == 2 && (skippingComposer = composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    // A fresh kind-0 instance is built on each non-skipped run and handed to b_2.c
                    // with a fixed key and this composer.
                    DojoThemeKt.DojoTheme(false,
                            b_2.c(2022617878, new HomepageContentLambda(this.fragment, 0), composer),
                            composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
