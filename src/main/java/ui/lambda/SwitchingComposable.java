package ui.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.homepage.ProductItem;

import com.google.android.gms.internal.mlkit_vision_barcode.O7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.k7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n5_2;

import kotlin.reflect.jvm.internal.impl.load.kotlin.h;
import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailScreenKt;
import uk.co.lorrolio.telriro.homepage.presentation.screen.HomepageScreenKt;

public final class SwitchingComposable implements Function2 {
    public final int flags;
    public final int kind;
    public final Object modifier;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;
    public final int changed;

    public SwitchingComposable(Modifier modifier,
                               Function0 onCta,
                               String ctaLabel,
                               String description,
                               Function0 onLearnMore,
                               int flags,
                               int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.second = onCta;
        this.fourth = ctaLabel;
        this.fifth = description;
        this.third = onLearnMore;
        this.flags = flags;
        this.changed = changed;
    }

    public SwitchingComposable(Modifier modifier,
                               ProductItem item,
                               androidx.compose.foundation.lazy.q_2 lazyItemScope,
                               int index,
                               Function1 onProductButtonAction,
                               Function1 onArrowClicked,
                               int changed) {
        this.kind = 3;
        this.modifier = modifier;
        this.second = item;
        this.third = lazyItemScope;
        this.flags = index;
        this.fourth = onProductButtonAction;
        this.fifth = onArrowClicked;
        this.changed = changed;
    }

    public SwitchingComposable(String key,
                               String title,
                               int flags,
                               O7_2 dateSelectorChoiceMode,
                               Function1 onProceed,
                               Function0 onDismiss,
                               int changed) {
        this.kind = 2;
        this.fourth = key;
        this.fifth = title;
        this.flags = flags;
        this.modifier = dateSelectorChoiceMode;
        this.third = onProceed;
        this.second = onDismiss;
        this.changed = changed;
    }

    public SwitchingComposable(h opponent,
                               String key,
                               Function1 onDateClicked,
                               Function0 onClearDate,
                               Function0 onClearName,
                               int flags,
                               int changed) {
        this.kind = 1;
        this.modifier = opponent;
        this.fourth = key;
        this.fifth = onDateClicked;
        this.second = onClearDate;
        this.third = onClearName;
        this.flags = flags;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (kind) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | '\u0001');
                n5_2.a(
                        (Modifier) this.modifier
                        , (Function0) this.second
                        , (String) this.fourth
                        , (String) this.fifth
                        , (Function0) this.third
                        , $composer
                        , updatedFlags
                        , this.changed
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | '\u0001');
                k7_2.d(
                        (h) this.modifier
                        , (String) this.fourth
                        , (Function1) this.fifth
                        , (Function0) this.second
                        , (Function0) this.third
                        , $composer
                        , updatedFlags
                        , this.changed
                );
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | '\u0001');
                ReturnDetailScreenKt.CollectionDatePickerDialog(
                        (java.lang.String) this.fourth
                        , (java.lang.String) this.fifth
                        , this.flags
                        , (O7_2) this.modifier
                        , (Function1) this.third
                        , (Function0) this.second
                        , $composer
                        , updatedFlags
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | '\u0001');
                HomepageScreenKt.productItem(
                        (Modifier) this.modifier
                        , (ProductItem) this.second
                        , (androidx.compose.foundation.lazy.q_2) this.third
                        , this.flags
                        , (Function1) this.fourth
                        , (Function1) this.fifth
                        , $composer
                        , updatedFlags
                );
                return Unit.INSTANCE;
            }
        }
    }

}
