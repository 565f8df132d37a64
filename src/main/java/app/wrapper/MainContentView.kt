package app.wrapper

import android.view.View
import databinding.ActivityMainBinding
import uk.co.lorrolio.telriro.R

/** MainActivity's content: the container its top-level fragments (and the no-network screen) are shown in. */
internal val ActivityMainBinding.contentView: View
    get() = root.requireViewById<View>(R.id.main_container)
