package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ui.dojo.components.DojoComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * DojoComponents.ListItem in its compiled form (colours as their packed values, then the composer, the change
 * bits and the defaults mask), as TransactionDetailsItemContentLambda calls it: Kotlin sees only the composable form.
 */
final class CompiledListItem {
    private CompiledListItem() {
    }

    static void ListItem(Modifier modifier, String text, long textColor, String label, long labelColor, String subtitle,
            long subtitleColor, Function2<? super Composer, ? super Integer, Unit> startContent,
            Function2<? super Composer, ? super Integer, Unit> endContent,
            Function2<? super Composer, ? super Integer, Unit> headerContent,
            Function2<? super Composer, ? super Integer, Unit> footerContent, Function0<Unit> onClick,
            Function0<Unit> onLongClick, Function0<Unit> onDismiss, int titleMaxLines, int subtitleMaxLines,
            Composer composer, int changed, int changed1, int defaults) {
        DojoComponents.ListItem(modifier, text, textColor, label, labelColor, subtitle, subtitleColor, startContent, endContent,
                headerContent, footerContent, onClick, onLongClick, onDismiss, titleMaxLines, subtitleMaxLines, composer,
                changed, changed1, defaults);
    }
}
