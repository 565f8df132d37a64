package androidx.constraintlayout.core.widgets.analyzer

import uk.co.lorrolio.telriro.core.common.DirectoryHelper
import uk.co.lorrolio.telriro.core.common.PermissionHolder

/**
 * App class under this merged name (not a constraintlayout class): the transactions screen's
 * download permission delegate, injected into TransactionsFragment as `constraintAnalyzer`.
 * It keeps the Downloads directory helper ([b]) and the permission holder ([c], the main activity
 * that owns the permission launchers); [d] is the download waiting for a permission answer,
 * set by the transactions download observer.
 */
class c_2(
    @JvmField val b: DirectoryHelper,
    @JvmField val c: PermissionHolder,
) {
    @JvmField
    var d: Any? = null
}
