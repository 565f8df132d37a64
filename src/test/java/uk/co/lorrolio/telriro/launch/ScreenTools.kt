package uk.co.lorrolio.telriro.launch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.io.FileOutputStream

/** Helpers shared by the tests and the launcher: PNG of the window, text dump of the screen. */
object ScreenTools {
    fun savePng(bitmap: Bitmap, file: File): File {
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Software-draws the decor view (works with @GraphicsMode(NATIVE)). */
    fun drawDecorView(activity: Activity): Bitmap {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        return bmp
    }

    /** PixelCopy of the whole window (Robolectric's ShadowPixelCopy renders the view tree). */
    fun pixelCopy(activity: Activity): Bitmap {
        val decor = activity.window.decorView
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        var result = -1
        PixelCopy.request(activity.window, bmp, { result = it }, Handler(Looper.getMainLooper()))
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
        check(result == PixelCopy.SUCCESS) { "PixelCopy result $result" }
        return bmp
    }

    /** Views plus, for every Compose root found, its semantics tree (text, tags, roles, bounds). */
    fun dump(activity: Activity): String = buildString {
        appendLine("activity: ${activity.javaClass.name}  title='${activity.title}'")
        fun walk(v: View, depth: Int) {
            val pad = "  ".repeat(depth)
            val extra = when (v) {
                is TextView -> " text='${v.text}'"
                else -> ""
            }
            appendLine("$pad${v.javaClass.simpleName} ${v.width}x${v.height}$extra")
            if (v is RootForTest) {
                appendLine("$pad  [compose semantics]")
                semantics(v.semanticsOwner.unmergedRootSemanticsNode, depth + 2)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
    }

    /** Clicks the first clickable Compose element that shows [text]; false if none does. */
    fun click(activity: Activity, text: String): Boolean {
        val node = views(activity.window.decorView).filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                n.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null } ?: return false
        node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** The Compose nodes of every window the app shows (a dialog or sheet has its own window). */
    fun windowNodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        val composeRoots = roots.filterIsInstance<View>().flatMap { views(it) }.filterIsInstance<RootForTest>()
        // A window opened since the last frame (a sheet) is laid out first, so that its nodes are there.
        composeRoots.forEach { it.measureAndLayoutForTest() }
        return composeRoots.flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
    }

    /** The texts those nodes show. */
    fun windowTexts(): List<String> = windowNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** [v] and every view under it. */
    fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()

    /** [n] and every semantics node under it. */
    fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }

    private fun StringBuilder.semantics(node: SemanticsNode, depth: Int) {
        val c = node.config
        val parts = mutableListOf<String>()
        c.getOrNull(SemanticsProperties.Text)?.let { t -> parts += "text=" + t.joinToString { "'$it'" } }
        c.getOrNull(SemanticsProperties.ContentDescription)?.let { parts += "desc=$it" }
        c.getOrNull(SemanticsProperties.TestTag)?.let { parts += "tag=$it" }
        c.getOrNull(SemanticsProperties.Role)?.let { parts += "role=$it" }
        if (c.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) parts += "clickable"
        val b = node.boundsInRoot
        appendLine("${"  ".repeat(depth)}#${node.id} [${b.left.toInt()},${b.top.toInt()} ${b.width.toInt()}x${b.height.toInt()}] ${parts.joinToString(" ")}")
        node.children.forEach { semantics(it, depth + 1) }
    }
}
