/*
 * Packs the arguments of one of three composable calls into a shared set of slots and replays that
 * call when invoked with a Composer. Each constructor writes its arguments into a different
 * arrangement of slots, and invoke undoes that arrangement with casts for the matching kind. A
 * constructor and its branch must therefore be changed together. Two booleans, one Function0 and
 * the flags are typed; the other five slots are Object and rely on the casts.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import app.braze.contentcard.ContentCard;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Three constructors reuse the same untyped fields for three different calls. The constructor that
 * runs fixes kind: 0 is ButtonByType, 1 is PriveDexContent, 2 is QuestionsContent.
 */
public final class DropOffDateItem implements Function2 {
    public final boolean $content;
    public final Object $enabled;
    public final Object $icon;
    public final Object $interactionSource;
    public final boolean $iconResId;
    /**
     * How the slots are used by kind: $tint holds a Modifier (kind 0), a ContentCard (kind 1) or a
     * List (kind 2). $onClick holds a String (kinds 0 and 1) or a Map (kind 2).
     */
    public final Object $tint;
    public final Function0 $text;
    public final Object $onClick;
    public final int $$changed;
    public final int kind;

    /**
     * Kind 2 layout: the list goes in $tint and the map in $onClick. The Function2 goes in $icon,
     * and the two Function1 values go in $interactionSource and $enabled.
     */
    public DropOffDateItem(List list, Map map, boolean iconResId, boolean content, Function2 icon, Function1 interactionSource, Function1 enabled, Function0 text, int changed) {
        this.kind = 2;
        this.$tint = list;
        this.$onClick = map;
        this.$iconResId = iconResId;
        this.$content = content;
        this.$icon = icon;
        this.$interactionSource = interactionSource;
        this.$enabled = enabled;
        this.$text = text;
        this.$$changed = changed;
    }

    /**
     * Kind 1 layout: the ContentCard goes in $tint, the list in $icon and str in $onClick. The
     * second Function0 goes in $enabled, an Object slot that the other kinds use for a Function1
     * or a ButtonType.
     */
    public DropOffDateItem(boolean iconResId, ContentCard contentCard, List list, Function1 interactionSource, String str, Function0 text, boolean content, Function0 enabled, int changed) {
        this.kind = 1;
        this.$iconResId = iconResId;
        this.$tint = contentCard;
        this.$icon = list;
        this.$interactionSource = interactionSource;
        this.$onClick = str;
        this.$text = text;
        this.$content = content;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    /**
     * Kind 0 layout: the IconConfig goes in $interactionSource, compositeText in $icon and the
     * ButtonType in $enabled. verificationState is stored as $$changed, so it is the flag value
     * passed on.
     */
    public DropOffDateItem(androidx.compose.ui.Modifier modifier, String dateText, IconConfig dropOffDateText, boolean dropOffValue, Function0 countdownText, boolean contentColor, String compositeText, ButtonType onClickStartRide, int verificationState) {
        this.kind = 0;
        this.$tint = modifier;
        this.$onClick = dateText;
        this.$interactionSource = dropOffDateText;
        this.$iconResId = dropOffValue;
        this.$text = countdownText;
        this.$content = contentColor;
        this.$icon = compositeText;
        this.$enabled = onClickStartRide;
        this.$$changed = verificationState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // kind is always 0, 1 or 2, set only by the constructors. The default branch serves kind
        // 2.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ButtonComponents.ButtonByType((androidx.compose.ui.Modifier) this.$tint, (String) this.$onClick, (IconConfig) this.$interactionSource, this.$iconResId, this.$text, this.$content, (String) this.$icon, (ButtonType) this.$enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.DorvoNexListScreenKt.PriveDexContent(this.$iconResId, (ContentCard) this.$tint, (List) this.$icon, (Function1) this.$interactionSource, (String) this.$onClick, this.$text, this.$content, (Function0) this.$enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing.KbaLandingComposablesKt.QuestionsContent((List) this.$tint, (Map) this.$onClick, this.$iconResId, this.$content, (Function2) this.$icon, (Function1) this.$interactionSource, (Function1) this.$enabled, this.$text, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
