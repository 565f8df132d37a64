package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex;

public abstract class DorvoNexComposables {
    public final static androidx.compose.runtime.internal.a firstLambda;
    public final static androidx.compose.runtime.internal.a secondLambda;

    static {
        // Both holders are built once at class load, with fixed keys and the same false flag.
        final boolean included = false;
        firstLambda = new androidx.compose.runtime.internal.a(597575254, DorvoNexListSections.HeadingItem, included);
        secondLambda = new androidx.compose.runtime.internal.a(-902819123, DorvoNexListSections.SpacerItem, included);
    }
}
