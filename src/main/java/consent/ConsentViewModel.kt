package consent

import com.google.android.gms.measurement.internal.y_2
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

/**
 * The view model the Hilt map keys "ge.a" (id 32), as the switching provider builds it: over its
 * y_2(9) helper, with the base tracker injected after. No built screen reads any member of it.
 */
class ConsentViewModel(val helper: y_2) : BaseViewModel()
