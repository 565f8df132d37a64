package app.sheet

import android.content.Context
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet dialog as its insets handling reads it: [behavior] with its callbacks [SheetBehavior.W],
 * [edgeToEdge] whether it draws behind the system bars, [edgeCallback] the callback that keeps the
 * status bar readable while the sheet is expanded.
 */
class SheetDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
    @JvmField
    val behavior = SheetBehavior()

    @JvmField
    var edgeToEdge = false

    @JvmField
    var edgeCallback: InsetsCallback? = null
}

/** The sheet's behaviour callbacks. */
class SheetBehavior {
    @JvmField
    val W = ArrayList<BottomSheetBehavior.BottomSheetCallback?>()
}

/**
 * Lights or darkens the status bar icons as the sheet reaches the top of the screen: with the sheet
 * under the status bar ([insets]' top inset) and [edgeToEdge], the icons follow the sheet's state.
 */
class InsetsCallback(private val insets: WindowInsetsCompat, private val edgeToEdge: Boolean) :
    BottomSheetBehavior.BottomSheetCallback() {
    private var window: Window? = null

    fun attachWindow(window: Window?) {
        this.window = window
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        val window = window ?: return
        if (!edgeToEdge) return
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val underStatusBar = bottomSheet.top < top
        WindowInsetsControllerCompat(window, bottomSheet).isAppearanceLightStatusBars = !underStatusBar
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        onStateChanged(bottomSheet, BottomSheetBehavior.STATE_SETTLING)
    }
}
