/*
 * Holds one list, nodes, used in two ways: as a growing list of vector path nodes appended by the
 * moveTo, lineTo, curveTo and similar methods, or as the separator positions of the "##-##-##"
 * mask used by filter. The kind constructor chooses the mode: kind 2 starts an empty node list,
 * and any other kind fills nodes with the mask's separator indices. filter walks the input text
 * and inserts mask characters at those indices. The search and join helpers expect every entry to
 * be an a0_2.
 */
package app.text2

import androidx.camera.core.impl.a0_2
import androidx.compose.ui.graphics.vector.i_2
import androidx.compose.ui.graphics.vector.l_2
import androidx.compose.ui.graphics.vector.m_2
import androidx.compose.ui.graphics.vector.s_2
import androidx.compose.ui.graphics.vector.t_2
import androidx.compose.ui.graphics.vector.w_2
import androidx.compose.ui.graphics.vector.y_2
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import app.mapper.PaymentMapper

import java.util.ArrayList
import java.util.Collections

public class PathBuilder : VisualTransformation {
    public lateinit var nodes: ArrayList<Any?>

    /**
     * Kind 2 creates an empty list with capacity 32. Any other value stores separator indices, so
     * filter only formats when the object was built this way.
     */
    public constructor(kind: Int, flag: Boolean) {
        when (kind) {
            2 -> nodes = ArrayList(32)
            else -> {
                // Positions of the separator characters in the "##-##-##" mask.
                val separatorPositions = ArrayList<Any?>()
                // Only the non-'#' characters are recorded. For "##-##-##" these are the two '-'
                // characters, so nodes becomes [2, 5].
                for (index in "##-##-##".indices) {
                    if ("##-##-##"[index] != '#') {
                        separatorPositions.add(index)
                    }
                }
                nodes = separatorPositions
            }
        }
    }

    public constructor(capacity: Int) {
        nodes = ArrayList(capacity)
    }

    public constructor(list: List<Any?>) {
        nodes = ArrayList(list)
    }

    /**
     * This constructor leaves nodes unassigned. Any member that reads nodes then throws
     * UninitializedPropertyAccessException until it is set.
     */
    public constructor()

    public fun addItem(node: Any?) {
        this.nodes.add(node)
    }

    /**
     * A null argument is ignored. Arrays, collections, iterables and iterators are spread into
     * nodes in order, and any other type throws UnsupportedOperationException.
     */
    public fun addAll(nodes: Any?) {
        if (nodes == null) {
            return
        }
        val isArray = nodes is Array<*>
        val list = this.nodes
        if (isArray) {
            val items = nodes as Array<*>
            // For non-empty arrays, capacity is grown once before copying, and empty arrays are
            // skipped.
            if (items.size > 0) {
                list.ensureCapacity(list.size + items.size)
                Collections.addAll(list, *items)
            }
        } else if (nodes is Collection<*>) {
            list.addAll(nodes)
        } else if (nodes is Iterable<*>) {
            for (item in nodes) {
                list.add(item)
            }
        } else {
            if (nodes !is Iterator<*>) {
                throw UnsupportedOperationException("Don't know how to spread " + nodes.javaClass.toString())
            }
            val iterator = nodes
            while (iterator.hasNext()) {
                list.add(iterator.next())
            }
        }
    }

    public inline fun closePath() {
        this.nodes.add(i_2.c)
    }

    /**
     * Matches subclasses too, because isAssignableFrom is used, whereas findNode requires an exact
     * class match.
     */
    public fun hasNodeOfType(nodeType: Class<*>): Boolean {
        for (node in this.nodes as ArrayList<a0_2>) {
            if (nodeType.isAssignableFrom(node.javaClass)) {
                return true
            }
        }
        return false
    }

    public inline fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        this.nodes.add(androidx.compose.ui.graphics.vector.r_2(x1, y1, x2, y2, x3, y3))
    }

    public fun findNode(nodeType: Class<*>): a0_2? {
        for (node in this.nodes as ArrayList<a0_2>) {
            if (node.javaClass == nodeType) {
                return node
            }
        }
        return null
    }

    override fun filter(text: AnnotatedString): TransformedText {
        var formatted = ""
        var digitIndex = 0

        // Walks each element of text.a and emits any mask separators due at the current position
        // first. With nodes [2, 5], "123456" becomes "12-34-56".
        for (i in text.a.indices) {
            var char = text.a[i]
            // The while loop handles consecutive separators, and the index advances both for
            // separators and for input characters.
            while (digitIndex in this.nodes) {
                formatted = formatted + "##-##-##"[digitIndex]
                digitIndex++
            }
            formatted = formatted + char
            digitIndex++
        }
        return TransformedText(
            AnnotatedString(formatted),
            PaymentMapper(1)
        )
    }

    public fun horizontalLineTo(x: Float) {
        this.nodes.add(s_2(x))
    }

    public fun moveTo(x: Float, y: Float) {
        this.nodes.add(l_2(x, y))
    }

    public fun lineTo(x: Float, y: Float) {
        this.nodes.add(t_2(x, y))
    }

    public fun relativeMoveTo(x: Float, y: Float) {
        this.nodes.add(m_2(x, y))
    }

    public fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        this.nodes.add(w_2(x1, y1, x2, y2))
    }

    public fun verticalLineTo(y: Float) {
        this.nodes.add(y_2(y))
    }

    public companion object {
        // Joins the simple class names of the stored entries with " | ".
        @JvmStatic
        public fun joinSimpleNames(builder: PathBuilder): String {
            val names = ArrayList<String>()
            for (entry in builder.nodes as ArrayList<a0_2>) {
                names.add(entry.javaClass.simpleName)
            }
            return java.lang.String.join(" | ", names)
        }
    }
}
