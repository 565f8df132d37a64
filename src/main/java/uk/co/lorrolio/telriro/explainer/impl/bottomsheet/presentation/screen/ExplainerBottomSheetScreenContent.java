/*
 * Function2 that holds every argument of an ExplainerBottomSheet call, so the same sheet can be
 * composed again later with those captured values. invoke treats its first parameter as the
 * Composer, ignores the second, and calls ExplainerBottomSheet with the stored key, modifier,
 * callbacks, elevation, sheet state, view model and content. It always returns Unit.
 */
package uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.screen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import uk.co.lorrolio.telriro.domain.repository.Persister;
import uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.ExplainerViewModel;

public final class ExplainerBottomSheetScreenContent implements Function2<Object, Object, Object> {
    public final Persister.Key key;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final long elevation;
    public final SheetState sheetState;
    public final ExplainerViewModel contentState;
    public final ComposableLambdaImpl content;
    /**
     * The caller's changed-flags value, replayed when the sheet is composed again.
     */
    public final int changedFlags;

    public ExplainerBottomSheetScreenContent(
            Persister.Key key,
            Modifier modifier,
            Function0 onDismiss,
            Function0 onConfirm,
            long elevation,
            SheetState sheetState,
            ExplainerViewModel contentState,
            ComposableLambdaImpl content,
            int changedFlags
    ) {
        this.key = key;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.elevation = elevation;
        this.sheetState = sheetState;
        this.contentState = contentState;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Sets bit 0 of the stored flags. For example, stored flags of 4 become 5 before being
        // passed on through c_2.X.
        int comp$iv$iv = this.changedFlags | 1;
        ComposableLambdaImpl capturedContent = this.content;

        uk.co.lorrolio.telriro.explainer.impl.bottomsheet.presentation.screen.ExplainerBottomSheetKt.ExplainerBottomSheet(
                key,
                modifier,
                onDismiss,
                onConfirm,
                this.elevation,
                this.sheetState,
                this.contentState,
                (kotlin.jvm.functions.Function3) capturedContent,
                $composer,
                androidx.compose.runtime.c_2.X(comp$iv$iv)
        );

        return Unit.INSTANCE;
    }
}
