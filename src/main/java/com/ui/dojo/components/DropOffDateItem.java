package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import app.braze.contentcard.ContentCard;
import functions.ComposeFunction2;
import functions.NoArgAction;
import functions.OneArgAction;

/**
 * Three constructors reuse the same untyped fields for three different calls. The constructor that
 * runs fixes kind: 0 is ButtonByType, 1 is PriveDexContent, 2 is QuestionsContent.
 */
public final class DropOffDateItem implements ComposeFunction2 {
    public final boolean $content;
    public final Object $enabled;
    public final Object $icon;
    public final Object $interactionSource;
    public final boolean $iconResId;
    public final Object $tint;
    public final NoArgAction $text;
    public final Object $onClick;
    public final int $$changed;
    public final int kind;

    /**
     * Kind 2: the list goes to $tint and the map to $onClick. The two action callbacks are stored
     * in $interactionSource and $enabled.
     */
    public DropOffDateItem(List list, Map map, boolean iconResId, boolean content, ComposeFunction2 icon, OneArgAction interactionSource, OneArgAction enabled, NoArgAction text, int changed) {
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
     * Kind 1: the content card goes to $tint, the list to $icon and the string to $onClick.
     */
    public DropOffDateItem(boolean iconResId, ContentCard contentCard, List list, OneArgAction interactionSource, String str, NoArgAction text, boolean content, NoArgAction enabled, int changed) {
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
     * Kind 0: the verificationState argument becomes the change mask that is later passed to
     * ButtonByType.
     */
    public DropOffDateItem(androidx.compose.ui.q_2 modifier, String dateText, IconConfig dropOffDateText, boolean dropOffValue, NoArgAction countdownText, boolean contentColor, String compositeText, ButtonType onClickStartRide, int verificationState) {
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
        // Each cast must match what that kind's constructor stored in the same field. If it does
        // not, a ClassCastException is thrown only when invoke runs, not at construction time.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ButtonComponents.ButtonByType((androidx.compose.ui.q_2) this.$tint, (String) this.$onClick, (IconConfig) this.$interactionSource, this.$iconResId, this.$text, this.$content, (String) this.$icon, (ButtonType) this.$enabled, composer, androidx.compose.runtime.c_2.X(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.DorvoNexListScreenKt.PriveDexContent(this.$iconResId, (ContentCard) this.$tint, (List) this.$icon, (OneArgAction) this.$interactionSource, (String) this.$onClick, this.$text, this.$content, (NoArgAction) this.$enabled, composer, androidx.compose.runtime.c_2.X(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                // For kind 2 the same fields are read as List and Map, not as the modifier and
                // String used by kind 0.
                uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing.KbaLandingComposablesKt.QuestionsContent((List) this.$tint, (Map) this.$onClick, this.$iconResId, this.$content, (ComposeFunction2) this.$icon, (OneArgAction) this.$interactionSource, (OneArgAction) this.$enabled, this.$text, composer, androidx.compose.runtime.c_2.X(this.$$changed | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
