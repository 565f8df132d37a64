package app.textfield;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.i0;
import androidx.compose.runtime.l0_2;

public final class CharPairState {
    public final l0_2 first;
    public final l0_2 second;
    public final i0 startPosition;
    public final i0 endPosition;
    public final l0_2 currencySymbol;

    /**
     * The two given chars seed first and second.
     */
    public CharPairState(char c, char c2) {
        l0_2 firstState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Character.valueOf(c), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        l0_2 secondState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Character.valueOf(c2), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Starting values are fixed whatever chars are given: positions 2 and 12, and "£" as the
        // symbol.
        i0 startState = c_2.H(2);
        i0 endState = c_2.H(12);
        l0_2 symbolState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("£", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.first = firstState;
        this.second = secondState;
        this.startPosition = startState;
        this.endPosition = endState;
        this.currencySymbol = symbolState;
    }
}
