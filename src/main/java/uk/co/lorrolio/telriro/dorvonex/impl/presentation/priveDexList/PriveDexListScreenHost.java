/*
 * Compose host for the machine list fragment. It draws PriveDexListScreenBody for the fragment
 * with changed flags 0, unless the changed flags' low two bits equal 2 while the composer can
 * skip, in which case it skips the group.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.ui.dojo.theme.DojoThemeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PriveDexListScreenHost implements Function2 {
    public final PriveDexListFragment fragment;

    public PriveDexListScreenHost(PriveDexListFragment priveDexListFragment) {
        this.fragment = priveDexListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            PriveDexListFragment priveDexListFragment = this.fragment;
            PriveDexListScreenBodyKt.PriveDexListScreenBody(priveDexListFragment, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
