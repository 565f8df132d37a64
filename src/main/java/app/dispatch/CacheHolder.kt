/*
 * Keeps one untyped value in data and one Int in size, and each method reads them in its own role.
 * The roles are a growable set of longs, a bitmap cache keyed by MemoryKey whose entries are
 * ordered by image size, dialog parameters plus a theme id, a bottom sheet target state, or a
 * proto tag with an int encoding. The constructor or companion factory used decides which roles an
 * instance can serve. A method from another role fails with a ClassCastException on data. In the
 * cache role, put and clearCollected share size as a count of puts since the last sweep.
 */
package app.dispatch

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter
import android.widget.ListView
import androidx.core.view.u_2
import app.compat.AppDialog
import app.compat.DialogItemClickListener
import app.compat.DialogListAdapter
import app.compat.DialogParams
import app.memory.MemoryEntry
import app.memory.MemoryKey
import app.proto.ProtoTag
import app.view.ViewAction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.encoders.proto.Protobuf
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.math.max

open class CacheHolder : ViewAction {
    var data: Any? = null
    /**
     * Meaning depends on role: the used element count for the long set, the number of puts since
     * the last sweep for the cache, the theme id given to AppDialog, the state passed to
     * BottomSheetBehavior, or the tag number for build.
     */
    var size: Int = 0

    constructor(data: Any?, size: Int) {
        this.data = data
        this.size = size
    }

    /**
     * Mode 3 gives one null element with size 1. Mode 5 leaves data null with size 255, so
     * isPresent is false. Any other mode starts the empty insertion-ordered map that put and
     * clearCollected expect.
     */
    constructor(mode: Int) {
        when (mode) {
            3 -> {
                size = 1
                data = Collections.singletonList<Any?>(null)
            }
            5 -> {
                size = 255
                data = null
            }
            else -> data = LinkedHashMap<Any?, Any?>()
        }
    }

    constructor(size: Int, vararg data: u_2) {
        this.size = size
        this.data = data
    }

    constructor(context: Context) : this(
        context = context,
        themeResId = AppDialog.resolveTheme(context, 0),
    )

    constructor(
        context: Context,
        themeResId: Int,
    ) {
        // The theme is resolved again before the context is wrapped, while size keeps the
        // themeResId argument as given; create later passes that value to AppDialog.
        data = DialogParams(ContextThemeWrapper(context, AppDialog.resolveTheme(context, themeResId)))
        size = themeResId
    }

    constructor()

    override fun perform(view: View): Boolean {
        (data as BottomSheetBehavior<*>).setState(size)
        return true
    }

    /**
     * Appends only values not already stored, so the first size slots hold distinct longs in
     * insertion order; data must already be a LongArray.
     */
    fun addValue(d: Long) {
        if (contains(d) == false) {
            if (size >= (data as LongArray).size) {
                // Capacity at least doubles: a full array of 4 grows to 8, and an empty array of
                // length 0 grows to max(1, 0) = 1.
                val newAttrs = LongArray(max(size + 1, (data as LongArray).size * 2))
                System.arraycopy(data as LongArray, 0, newAttrs, 0, (data as LongArray).size)
                data = newAttrs
            }
            (data as LongArray)[size] = d
            size = size + 1
        }
    }

    fun build(): ProtoTag {
        return ProtoTag(
            size,
            data as Protobuf.IntEncoding,
        )
    }

    /**
     * Sweeps the cache map, dropping entries whose bitmap has been garbage collected and removing
     * keys left with none; size is reset first so the put counter restarts.
     */
    fun clearCollected() {
        size = 0
        @Suppress("UNCHECKED_CAST")
        val iter = (data as LinkedHashMap<*, ArrayList<MemoryEntry>>).values.iterator()
        while (iter.hasNext()) {
            val set = iter.next()
            // First check for the common case: we have a single reference
            if (set.size <= 1) {
                // A key holding an empty list also ends up here, because firstOrNull gives null,
                // and it is removed.
                if (set.firstOrNull()?.bitmapRef?.get() == null) {
                    iter.remove()
                }
                continue
            }
            // General case: we have multiple references
            var deleted = 0
            var d3 = 0
            val N = set.size
            while (d3 < N) {
                // Subtracting deleted keeps the index on the shifted list: for [dead, live, dead],
                // step 0 removes index 0, step 1 keeps index 0, and step 2 removes index 1,
                // leaving [live].
                if (set[d3 - deleted].bitmapRef.get() == null) {
                    set.removeAt(d3 - deleted)
                    ++deleted
                }
                ++d3
            }
            if (set.isEmpty()) {
                iter.remove()
            }
        }
    }

    /**
     * Scans only the used prefix, so stale values that removeAt leaves past size are never
     * matched.
     */
    fun contains(other: Long): Boolean {
        for (idx in 0..size - 1) {
            if ((data as LongArray)[idx] == other) {
                return true
            }
        }
        return false
    }

    /**
     * Builds an AppDialog with theme id size from the DialogParams in data; a custom title view
     * takes precedence, so title and icon are applied only when none is set.
     */
    fun create(): AppDialog {
        val params = data as DialogParams
        val dialog = AppDialog(params.context, size)
        val customTitle = params.customTitleView
        val controller = dialog.controller
        if (customTitle != null) {
            controller.customTitleView = customTitle
        } else {
            val title = params.title
            if (title != null) {
                controller.title = title
                val titleView = controller.titleView
                if (titleView != null) {
                    titleView.text = title
                }
            }
            val icon = params.icon
            if (icon != null) {
                controller.icon = icon
                val iconView = controller.iconView
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    controller.iconView.setImageDrawable(icon)
                }
            }
        }
        val message = params.message
        if (message != null) {
            controller.message = message
            val messageView = controller.messageView
            if (messageView != null) {
                messageView.text = message
            }
        }
        val positiveText = params.positiveButtonText
        if (positiveText != null) {
            controller.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, params.positiveButtonListener)
        }
        val negativeText = params.negativeButtonText
        if (negativeText != null) {
            controller.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, params.negativeButtonListener)
        }
        if (params.adapter != null) {
            val listView =
                params.inflater.inflate(controller.listLayout, null) as ListView
            val itemLayout = if (params.isSingleChoice) controller.singleChoiceItemLayout else controller.listItemLayout
            val adapter = params.adapter
            controller.adapter =
                if (adapter == null) {
                    DialogListAdapter(params.context, itemLayout, android.R.id.text1, null)
                } else {
                    adapter as ListAdapter
                }
            controller.checkedItem = params.checkedItem
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(DialogItemClickListener(params, controller))
            }
            if (params.isSingleChoice) {
                listView.choiceMode = ListView.CHOICE_MODE_SINGLE
            }
            controller.listView = listView
        }
        // Every dialog built here can be cancelled, also by an outside touch, and its cancel
        // listener is cleared whatever params holds.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(params.onDismissListener)
        val keyListener = params.onKeyListener
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener)
        }
        return dialog
    }

    fun isPresent(): Boolean {
        return data != null
    }

    /**
     * Moves later elements one step down over index n; an n at or past size is ignored, and the
     * former last slot keeps its old value outside the used range.
     */
    fun removeAt(n: Int) {
        if (n < size) {
            val endIdx = size - 1
            // shift down overwriting element at position 'n'
            for (idx in n..endIdx - 1) {
                (data as LongArray)[idx] = (data as LongArray)[idx + 1]
            }
            size = size - 1
        }
    }

    /**
     * Keeps each key's list in descending imageSize order. Entries larger than imageSize are
     * skipped. At the first entry that is not larger, the same bitmap (identity hash plus
     * reference check) is replaced; otherwise the new entry is inserted before it. Example: sizes
     * [300, 200, 100] plus 150 become [300, 200, 150, 100].
     */
    @Synchronized
    fun put(
        key: MemoryKey,
        bitmap: Bitmap,
        info: Map<*, *>?,
        imageSize: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val chain = data as LinkedHashMap<MemoryKey, ArrayList<MemoryEntry>>
        var list = chain[key]
        if (list == null) {
            list = ArrayList()
            chain[key] = list
        }
        val identityHashCode = System.identityHashCode(bitmap)
        val cacheEntry =
            MemoryEntry(
                identityHashCode,
                WeakReference(bitmap),
                info,
                imageSize,
            )
        var inserted = false
        val N = list.size
        for (i in 0 until N) {
            val entry = list[i]
            if (imageSize < entry.size) {
                // goes after this entry; move on
                continue
            } else if (entry.identityHashCode == identityHashCode && entry.bitmapRef.get() === bitmap) {
                // replace this entry
                list[i] = cacheEntry
            } else {
                // insert here (and stop)
                list.add(i, cacheEntry)
            }
            inserted = true
            break
        }
        if (!inserted) {
            list.add(cacheEntry)
        }
        // Because of the post-increment, the sweep runs when size was already 10 before this put,
        // which is every eleventh put; clearCollected then sets the count back to 0.
        if (size++ >= 10) {
            // Clean up any lingering (dead) references
            clearCollected()
        }
    }

    companion object {
        @JvmStatic
        fun createDefault(): CacheHolder {
            val holder = CacheHolder()
            holder.data = Protobuf.IntEncoding.DEFAULT
            return holder
        }
    }
}
