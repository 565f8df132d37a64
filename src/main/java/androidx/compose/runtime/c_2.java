package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The Compose runtime calls that the hand-expanded composables make under this name, each handed
 * to the runtime's own function (the forms that take the composer, as compiled code calls them).
 */
public final class c_2 {

    private c_2() {
    }

    /** The changed flags a restarted composable passes on (updateChangedFlags). */
    public static int X(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: runs block on the current node with value when inserting or when value changed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void S(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** The compound key hash step of a layout node: remembers hash and applies block with it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void w(int hash, Composer composer, int appliedHash, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(appliedHash, block);
    }

    /** mutableStateOf(value, policy). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static MutableState I(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** mutableIntStateOf(value). */
    public static MutableIntState H(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** collectAsState() of a StateFlow, in the default context. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State q(StateFlow flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1);
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** rememberUpdatedState(value). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State O(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
