/*
 * Builds the activity's Compose content in two layers chosen by index. The default branch wraps a
 * nested index-0 instance in DojoTheme. The index-0 branch obtains the navigation controller and
 * the lifecycle owner, remembers the activity's onCreate block keyed on them and draws the
 * activity's NavHost. Both branches stop early when the changed flags and the composer show that
 * nothing needs redrawing.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.K_2;

import com.ui.dojo.theme.DojoThemeKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ActivityContent implements Function2 {
    /**
     * 0 selects the inner navigation content; any other value, such as 1, selects the themed outer
     * wrapper, which creates an index-0 instance itself.
     */
    public final int index;

    public final BusinessFundingActivity activity;

    public ActivityContent(BusinessFundingActivity businessFundingActivity, int index) {
        this.index = index;
        this.activity = businessFundingActivity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (index) {
            case 0:
                Composer snapshot = (Composer) composer;
                // When the low two bits of changed equal 2 (for example, changed is 6) and the
                // composer reports that it is skipping, the branch ends its group and the previous
                // output stands; with changed 0 it always recomposes.
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) snapshot;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                K_2 navHostController = androidx.navigation.compose.m_2.k(new androidx.navigation.a0_2[0], snapshot);
                t0_2 localLifecycleOwner = androidx.lifecycle.compose.i_2.a;
                LifecycleOwner localLifecycleOwner1 = (LifecycleOwner) ((Composer) snapshot).consume(localLifecycleOwner);
                ((Composer) snapshot).startReplaceableGroup(-149071031);
                BusinessFundingActivity businessFundingActivity = this.activity;
                Composer composerImpl = (Composer) snapshot;
                // The three changedInstance checks are joined with | rather than ||, so every
                // check runs in each composition. A new instance of the activity, the lifecycle
                // owner or the controller rebuilds the remembered block with the current values;
                // otherwise the stored block is reused.
                boolean activityChanged = composerImpl.changedInstance(businessFundingActivity);
                boolean ownerChanged = activityChanged | composerImpl.changedInstance(localLifecycleOwner1);
                boolean invalid = ownerChanged | composerImpl.changedInstance(navHostController);
                Object rememberedValue = composerImpl.rememberedValue();
                if (invalid ||
                        rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new BusinessFundingActivity$onCreate$1$1$1$1(businessFundingActivity, localLifecycleOwner1, navHostController, null);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function2 function2 = (Function2) rememberedValue;
                ((Composer) snapshot).endReplaceGroup();
                Unit unit = Unit.INSTANCE;
                androidx.compose.runtime.J_2.d(function2, composerImpl, unit);

                int defaultValue = BusinessFundingActivity.DEFAULT_VALUE;
                // NavHost draws with the same controller that the remembered block captured, so
                // both stay bound to one controller instance.
                businessFundingActivity.NavHost(navHostController, composerImpl, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The nested instance shares this activity, so the themed wrapper and the
                // navigation content both refer to a single activity object.
                DojoThemeKt.DojoTheme(false, androidx.compose.runtime.internal.b_2.c(-1319624431, new ActivityContent(activity, 0), composer2), composer2, 48, 1);
                return Unit.INSTANCE;
        }
    }
}
