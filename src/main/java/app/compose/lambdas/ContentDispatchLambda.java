/*
 * Re-runs one of thirty composable calls when Compose restarts the scope that holds this object:
 * kinds 0 through 28 plus a default branch. The constructor stores a kind selector, one target
 * value and the changed flags from the first call. The runtime calls invoke with the Composer and
 * an Integer. invoke switches on kind, casts target to the type that branch needs, and calls that
 * composable with the Composer and newly derived flags. No field changes after construction, so
 * the same instance can be invoked on every restart.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.V_2;

import com.google.android.gms.internal.mlkit_vision_barcode.B6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.Y5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.f6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.h6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.w6_2;

import com.ui.dojo.components.ComponentItem;
import com.ui.dojo.components.ComponentState;
import com.ui.dojo.components.DojoComponents;
import com.ui.dojo.components.LogoTopBar;
import com.ui.dojo.components.PrimaryNavTopBar;
import com.ui.dojo.components.SecondaryNavTopBar;
import com.ui.dojo.components.SubtitleTopBar;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.lending.state.BusinessFundingOffersEntity;
import app.sheet.BottomSheetItem;
import app.braze.contentcard.ContentCard;
import app.checkout.items.DorvoNexProductItem;
import app.dorvonex.model.ReturnStatusBannerItemEntity;
import app.dorvonex.model.BannerTextSource;
import app.ui.entity2.UiItemEntity;
import app.ui.entity2.UiReturnInfoBannerItemEntity;
import app.callbacks.UiDorvoNexItem;
import app.returns.model.ReturnDetailBuilder;
import presentation.labels.UiDeliveryInfoBannerItemEntity;
import presentation.ui.text.LocalizedText;

import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.CustomerTestimonyEntity;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.FlexibleOffersLearnMoreScreenKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.FlexibleOffersLearnMoreState;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.PrequalifiedScreensKt;
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginScreenState;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.DorvoNexListScreenKt;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.OrderConfirmComposablesKt;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.DorvoNexOrderDetailState;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.OrderDetailsSectionsKt;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails.ReturnDetailsComponents;
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.UiReturnDetailConfirmItemEntity;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.DropOffCarrierScreenKt;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.UiDropOffPointItemEntity;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailScreenKt;
import uk.co.lorrolio.telriro.debugsettings.SettingsScreenKt;
import uk.co.lorrolio.telriro.debugsettings.SettingsState;
import uk.co.lorrolio.telriro.explainer.impl.compose.ImageSpec;
import uk.co.lorrolio.telriro.explainer.impl.compose.PillLabel;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerScreenKt;
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerViewModel;

import lifecycle.LifecycleEffects;

// Restart lambda: re-invokes the composable selected by kind on the target with the updated changed flags.
public final class ContentDispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each name one composable; any other value,
     * negative ones included, falls to the default branch, which calls PickerScreen.
     */
    public final int kind;
    /**
     * The one value the chosen branch works on. Its runtime type must match that kind's cast, for
     * example a ComponentState for kind 1, or invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Changed bits captured from the original call; invoke derives its flags from these, not from
     * the Integer the runtime passes in.
     */
    public final int changedFlags;

    /**
     * The parameter order (changedFlags, kind, target) differs from the field order. Swapping the
     * two int arguments at a call site still compiles, but it selects the wrong composable and
     * passes the wrong flags.
     */
    public ContentDispatchLambda(int changedFlags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    /**
     * Runs on each restart of the scope. The incoming Integer is unboxed and the result dropped,
     * so its only effect is a NullPointerException when it is null.
     */
    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        int kind = this.kind;
        Composer composer = (Composer) composerParam;
        Integer changedValue = (Integer) changedParam;
        switch (kind) {
            case 0: {
                changedValue.intValue();
                // OR-ing 1 sets bit 0, which the Compose runtime treats as the force flag for the
                // restarted call; updateChangedFlags then rewrites the per-parameter bits.
                // Example: stored flags 6 become 7 before the update, while stored flags 5 already
                // have bit 0 set and stay 5. Every branch below repeats this derivation.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Kinds 0 to 25, 27, 28 and the default pass the cast target as the first
                // argument, before the Composer and flags; kind 26 instead calls a on the target
                // itself.
                f6_2.b((BusinessFundingOffersEntity) target, composer, changed);
                // Returning Unit.INSTANCE satisfies the Object return type of Function2; no branch
                // produces a value of its own.
                return Unit.INSTANCE;
            }
            case 1: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Kinds 1 through 6 all route into DojoComponents, each expecting a different
                // target type.
                DojoComponents.ComponentStateContent((ComponentState) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DojoComponents.renderItem((ComponentItem) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DojoComponents.PrimaryAppBar((PrimaryNavTopBar) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DojoComponents.subtitleTopBar((SubtitleTopBar) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DojoComponents.LogoTopBar((LogoTopBar) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DojoComponents.SecondaryNavTopBar((SecondaryNavTopBar) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                kotlinx.serialization.json.internal.a.a((UiReturnDetailConfirmItemEntity) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The target is itself a composable lambda handed to HandleLifecycleEvents, so it
                // must implement Function2.
                LifecycleEffects.HandleLifecycleEvents((Function2) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                // This branch calls getClass instead of intValue on the incoming Integer. Both
                // throw NullPointerException on null and neither value is used, so the outcome is
                // the same.
                changedValue.getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Y5_2.a((LoginScreenState) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                h6_2.f((BottomSheetItem) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 11: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FlexibleOffersLearnMoreScreenKt.LearnMoreContent((FlexibleOffersLearnMoreState) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PrequalifiedScreensKt.CustomerTestimonyCard((CustomerTestimonyEntity) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Kinds 13 and 14 both dispatch into i6_2 but to different methods: g for a
                // ReturnStatusBannerItemEntity and f for a BannerTextSource. The kind must
                // therefore agree with the target's type.
                i6_2.g((ReturnStatusBannerItemEntity) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 14: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                i6_2.f((BannerTextSource) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 15: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DorvoNexListScreenKt.DorvoNexCard((ContentCard) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                OrderConfirmComposablesKt.ProductItem((DorvoNexProductItem) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 17: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Kind 17 gives OrderInfoRow a single UiDeliveryInfoBannerItemEntity, while kind
                // 18 gives OrderDetailsSection a whole DorvoNexOrderDetailState.
                OrderDetailsSectionsKt.OrderInfoRow((UiDeliveryInfoBannerItemEntity) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                OrderDetailsSectionsKt.OrderDetailsSection((DorvoNexOrderDetailState) target, composer, changed);
                return Unit.INSTANCE;
            }
            // Kinds 19, 20 and 21 share ReturnDetailsComponents, with target types UiItemEntity,
            // UiReturnInfoBannerItemEntity and LocalizedText respectively.
            case 19: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReturnDetailsComponents.ReturnDetailItem((UiItemEntity) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 20: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReturnDetailsComponents.ReturnDetailRow((UiReturnInfoBannerItemEntity) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 21: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReturnDetailsComponents.ReturnInfoMessage((LocalizedText) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 22: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                w6_2.c((UiDorvoNexItem) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 23: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DropOffCarrierScreenKt.DropOffPointItem((UiDropOffPointItemEntity) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 24: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReturnDetailScreenKt.ReturnMethodDescription((ReturnDetailBuilder) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 25: {
                // Another getClass null check on the Integer, as in kind 9.
                changedValue.getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SettingsScreenKt.DebugInformation((SettingsState) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 26: {
                changedValue.intValue();
                // Here the target is the receiver rather than an argument: it must be a V_2, and
                // its a method receives only the Composer and the flags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((V_2) target).a(composer, changed);
                return Unit.INSTANCE;
            }
            case 27: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Kinds 27 and 28 both use B6_2, choosing f for a PillLabel and e for an
                // ImageSpec.
                B6_2.f((PillLabel) target, composer, changed);
                return Unit.INSTANCE;
            }
            case 28: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                B6_2.e((ImageSpec) target, composer, changed);
                return Unit.INSTANCE;
            }
            // Catches every kind not listed above. An out-of-range kind therefore fails only at
            // the PickerViewModel cast, and only if the target has some other type.
            default: {
                changedValue.intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PickerScreenKt.PickerScreen((PickerViewModel) target, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
