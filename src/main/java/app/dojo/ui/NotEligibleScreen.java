/*
 * Composes the not-eligible screen. It fetches a TrackerViewModel from the current
 * ViewModelStoreOwner, registers lifecycle handling, and wires up system back and a top bar with
 * back and close icons. It also builds a scaffold whose bottom Done button runs a submit action
 * that holds the tracker. Each callback is cached in the composition and rebuilt only when its
 * inputs change. The group start and end calls must stay balanced and in this order, because
 * remembered values are read from slots in call order.
 */
package app.dojo.ui;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavHostController;

import app.actions.DeferredAction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.inputfield.lambda.ClickAction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.compose.ui.res.StringResources_androidKt;
import com.google.android.gms.internal.mlkit_vision_common.q4_2;
import com.google.android.gms.internal.mlkit_vision_common.z2_2;
import com.ui.dojo.components.AppBarButtons;
import com.ui.dojo.components.AppBarIcon;
import com.ui.dojo.components.BottomButton;
import com.ui.dojo.components.DojoComponents;
import com.ui.dojo.components.SecondaryNavTopBar;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class NotEligibleScreen implements Function2 {
    /**
     * Used only to build the cached navigation action. A different controller instance forces that
     * action to be rebuilt, along with the back actions built on it.
     */
    public final NavHostController navController;
    /**
     * Reached by two paths. The close icon calls it through a cached ClickAction, and the Done
     * button calls it through a DeferredAction that also holds the tracker.
     */
    public final Function0 onDone;

    public NotEligibleScreen(NavHostController navController, Function0 onDone) {
        this.navController = navController;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composeInput, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composeInput;
        Composer impl;
        // Worked cases: flags 2 or 6 give 2, and drawing is skipped when the composer reports
        // skipping. Flags 0, 1 or 3 give other values and always draw the screen.
        if ((((Number) flags).intValue() & 3) == 2 && (impl = composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            // With no owner in scope the screen cannot build its view model, so it throws instead
            // of drawing.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = q4_2.a(owner, composer, 0);
            composer.startReplaceGroup(1729797275);
            // Owners that offer a default factory also supply their creation extras. Any other
            // owner falls back to CreationExtras.Empty.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = z2_2.b(TrackerViewModel.class, owner, factory, extras, composer, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            TrackerViewModel trackerViewModel = (TrackerViewModel) viewModel;
            composer.startReplaceableGroup(-175245006);
            boolean changed = composer.changedInstance(trackerViewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each cached action is rebuilt only when one of its inputs reports a change or J()
            // returns Composer.Companion.getEmpty(). Otherwise the earlier instance is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new LifecycleEventHandler(trackerViewModel, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 lifecycleHandler = (Function2) rememberedValue;
            composer.endReplaceGroup();
            // The handler is remembered with the tracker as its only key, so a new view model
            // instance yields a new handler.
            app.compose.screens.LifecycleEventHandler.HandleLifecycleEvents(lifecycleHandler, composer, 0);
            composer.startReplaceableGroup(-175240824);
            boolean trackerChanged = composer.changedInstance(trackerViewModel);
            NavHostController navController = this.navController;
            // The non-short-circuit OR makes both changedInstance checks run on every pass. The
            // action is rebuilt if either the tracker or the controller instance differs.
            boolean changedAny = trackerChanged | composer.changedInstance(navController);
            Object cachedNavAction = composer.rememberedValue();
            if (changedAny || cachedNavAction == empty) {
                cachedNavAction = new DeferredAction(trackerViewModel, 26, navController);
                composer.updateRememberedValue(cachedNavAction);
            }
            Function0 navAction = (Function0) cachedNavAction;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-175238023);
            // System back and the back icon each wrap navAction in their own ClickAction, keyed
            // only on navAction. Both are rebuilt whenever the navigation action is.
            boolean navChanged = composer.changed(navAction);
            Object cachedBackAction = composer.rememberedValue();
            if (navChanged || cachedBackAction == empty) {
                cachedBackAction = new ClickAction(navAction, 2);
                composer.updateRememberedValue(cachedBackAction);
            }
            Function0 backAction = (Function0) cachedBackAction;
            composer.endReplaceGroup();
            androidx.activity.compose.BackHandlerKt.BackHandler(false, backAction, composer, 0, 1);
            composer.startReplaceableGroup(-175234003);
            boolean navChanged2 = composer.changed(navAction);
            Object cachedCloseAction = composer.rememberedValue();
            if (navChanged2 || cachedCloseAction == empty) {
                cachedCloseAction = new ClickAction(navAction, 3);
                composer.updateRememberedValue(cachedCloseAction);
            }
            Function0 closeAction = (Function0) cachedCloseAction;
            composer.endReplaceGroup();
            AppBarIcon backIcon = AppBarButtons.INSTANCE.backButton(closeAction, composer, 0);
            composer.startReplaceableGroup(-175232014);
            Function0 onDone = this.onDone;
            boolean onDoneChanged = composer.changed(onDone);
            Object cachedDone = composer.rememberedValue();
            if (onDoneChanged || cachedDone == empty) {
                cachedDone = new ClickAction(onDone, 4);
                composer.updateRememberedValue(cachedDone);
            }
            Function0 doneAction = (Function0) cachedDone;
            composer.endReplaceGroup();
            // The close icon is built without the composer and takes onDone through its own cached
            // ClickAction. It holds no reference to the tracker.
            AppBarIcon closeIcon = AppBarButtons.INSTANCE.closeButton(true, doneAction);
            // The top bar has an empty centred title and carries the back and close icons built
            // above.
            SecondaryNavTopBar topBar = new SecondaryNavTopBar("", com.ui.dojo.components.TitleGravity.CENTER, backIcon, closeIcon, true, null);
            String doneText = StringResources_androidKt.stringResource(R.string.global_button_done, composer, 0);
            composer.startReplaceableGroup(-175226664);
            // Rebuilt when either the tracker or onDone changes, since the submit action holds
            // both.
            boolean changedTracker = composer.changedInstance(trackerViewModel) | composer.changed(onDone);
            Object cachedSubmit = composer.rememberedValue();
            if (changedTracker || cachedSubmit == empty) {
                cachedSubmit = new DeferredAction(trackerViewModel, 27, onDone);
                composer.updateRememberedValue(cachedSubmit);
            }
            Function0 submitAction = (Function0) cachedSubmit;
            composer.endReplaceGroup();
            // The Done label comes from a string resource. The scaffold body is the shared lambda
            // from ComposableSingletons rather than content built here.
            DojoComponents.DojoScaffold(null, topBar, null, false, new BottomButton(doneText, submitAction, true, null, null, false, null, com.ui.dojo.components.ButtonType.Default, "bottom_button"), null, ComposableSingletons.composableLambda, composer, 1572864, 45);
        }
        return Unit.INSTANCE;
    }
}
