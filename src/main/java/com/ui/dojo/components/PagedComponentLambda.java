/*
 * Replays one of four composables, chosen by caseIndex, from three shared Object slots plus a
 * float and a change mask. Each constructor fixes how its arguments fill modifier, style and
 * content, and invoke casts them back to the callee's parameter types. spacing is always passed as
 * the float argument. The two typed constructors select ChartBar and AgreeItemsList, and the
 * general one covers BulletPointList and ReviewContent.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import compliance.AgreeUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PagedComponentLambda implements Function2 {
    public final int caseIndex;
    public final Object modifier;
    /**
     * The only typed slot. Every case passes it unchanged as the callee's float parameter; the
     * AgreeItemsList constructor calls it around.
     */
    public final float spacing;
    public final Object style;
    public final Object content;
    public final int changedFlags;

    /**
     * This general form is used for case 0 and for the default case. Any caseIndex other than 0, 1
     * or 2 runs ReviewContent, which needs a review state in modifier and a Function0 in both
     * style and content.
     */
    public PagedComponentLambda(Object modifier, float spacing, Object style, Object content, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.spacing = spacing;
        this.style = style;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * AgreeItemsList form: the q_2 value goes in modifier, the AgreeUiState in style and the
     * Function1 in content, matching case 2's casts.
     */
    public PagedComponentLambda(androidx.compose.foundation.lazy.q_2 agreementList, AgreeUiState uiState, float around, Function1 onItemChecked, int changedFlags) {
        this.caseIndex = 2;
        this.modifier = agreementList;
        this.spacing = around;
        this.style = uiState;
        this.content = onItemChecked;
        this.changedFlags = changedFlags;
    }

    /**
     * ChartBar form: the three Strings keep their modifier, style, content order, and case 1
     * passes them that way, followed by spacing.
     */
    public PagedComponentLambda(String modifier, String style, String content, float spacing, int changedFlags) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.style = style;
        this.content = content;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every branch casts p0 to Composer, drops the unboxed p1 and forces the call by OR-ing 1
        // into changedFlags before updateChangedFlags.
        switch (this.caseIndex) {
            case 0:
                final Composer $composer = (Composer) p0;
                int $force = changedFlags | 1;
                ((Number) p1).intValue();
                // Expects a Modifier, an InformationBulletPointsStyle and an InfoBulletPoint in
                // modifier, style and content, and only the general constructor can supply them.
                UiComponents.BulletPointList((androidx.compose.ui.Modifier) modifier, spacing, (InformationBulletPointsStyle) style, (InfoBulletPoint) content, $composer, RecomposeScopeImplKt.updateChangedFlags($force));
                return Unit.INSTANCE;
            case 1:
                final Composer $composer2 = (Composer) p0;
                int $force2 = changedFlags | 1;
                ((Number) p1).intValue();
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.FlexibleOffersLearnMoreScreenKt.ChartBar((String) modifier, (String) style, (String) content, spacing, $composer2, RecomposeScopeImplKt.updateChangedFlags($force2));
                return Unit.INSTANCE;
            case 2:
                final Composer composer3 = (Composer) p0;
                int $force3 = changedFlags | 1;
                ((Number) p1).intValue();
                uk.co.lorrolio.telriro.pci.impl.presentation.agree.PciAgreeComplianceScreenKt.AgreeItemsList((androidx.compose.foundation.lazy.q_2) modifier, (AgreeUiState) style, spacing, (Function1) content, composer3, RecomposeScopeImplKt.updateChangedFlags($force3));
                return Unit.INSTANCE;
            default:
                final Composer composer4 = (Composer) p0;
                int $force4 = changedFlags | 1;
                ((Number) p1).intValue();
                uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review.ReviewStepScreenKt.ReviewContent((uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review.ReviewState) modifier, spacing, (Function0) style, (Function0) content, composer4, RecomposeScopeImplKt.updateChangedFlags($force4));
                return Unit.INSTANCE;
        }
    }
}
