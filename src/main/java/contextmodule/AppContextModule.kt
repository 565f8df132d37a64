package contextmodule

import android.content.Context

/** The application component's module that holds the application context it was built for. */
class AppContextModule(@JvmField val applicationContext: Context)
