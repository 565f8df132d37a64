package com.ui.dojo.components;

public abstract class ComponentLocals {
    public static final androidx.compose.runtime.y_2 compositionLocal;

    static {
        // Built once when the class loads, so every reader shares this one default factory and
        // policy.
        com.braze.ui.inappmessage.views.b_2 defaultFactory = new com.braze.ui.inappmessage.views.b_2(10);
        androidx.compose.runtime.e0_2 policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        compositionLocal = new androidx.compose.runtime.y_2(defaultFactory, policy);
    }
}
