package app.access

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.compat.bridge.TaggedWrapper

/** One accessibility node handed between [NodeProviderBridge] and the wrapper that answers for it. */
class NodeInfo(@JvmField val info: AccessibilityNodeInfo)

/** An action run on a view; true when the view handled it. */
fun interface ViewCommand {
    fun perform(view: View): Boolean
}

/** The platform's node provider, answered by [host] (a [TaggedWrapper] of kind 21). */
class NodeProviderBridge(@JvmField val host: TaggedWrapper) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        host.createNodeInfo(virtualViewId)?.info

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        host.performAction(virtualViewId, action, arguments)

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = host.findFocus(focus)?.info

    override fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: AccessibilityNodeInfo,
        extraDataKey: String,
        arguments: Bundle?
    ) = host.addExtraData(virtualViewId, NodeInfo(info), extraDataKey, arguments)
}
