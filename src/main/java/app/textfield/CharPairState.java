/*
 * Groups five pieces of Compose snapshot state created together: two characters, two int positions
 * and a currency symbol. Composables that read these states during composition are recomposed when
 * a new value is written. Nothing here constrains the positions or characters afterward, so
 * writers must keep them consistent themselves.
 */
package app.textfield;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class CharPairState {
    public final MutableState first;
    public final MutableState second;
    public final MutableIntState startPosition;
    public final MutableIntState endPosition;
    public final MutableState currencySymbol;

    public CharPairState(char c, char c2) {
        // structuralEqualityPolicy treats a write of an equal Character as no change, so readers
        // are not invalidated when the same char is stored again.
        MutableState firstState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Character.valueOf(c), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        MutableState secondState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Character.valueOf(c2), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // The starting values 2 and 12 are fixed, whatever characters are passed in.
        MutableIntState startState = c_2.H(2);
        MutableIntState endState = c_2.H(12);
        // The symbol always starts as "£", independent of the constructor arguments, and can be
        // replaced later through this state.
        MutableState symbolState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("£", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.first = firstState;
        this.second = secondState;
        this.startPosition = startState;
        this.endPosition = endState;
        this.currencySymbol = symbolState;
    }
}
