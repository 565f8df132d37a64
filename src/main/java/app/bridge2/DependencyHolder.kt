package app.bridge2

import android.app.Application
import app.location5.FeatureFlags
import com.google.android.gms.internal.mlkit_common.o_2
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.B_2
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.E_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import com.google.mlkit.common.sdkinternal.b_2
import app.device.FlagProvider
import contextmodule.AppContextModule
import dagger.hilt.internal.GeneratedComponent
import app.mapper.PaymentMapper as ErrorMapper
import app.interop.CompatibilityAdapter as TokenInterceptor
import keys.KeyProvider
import modules.ApplicationModule
import payment.util.PlatformCallbacks as TokenHandler
import uk.co.lorrolio.telriro.ApplicationComponent

/**
 * Builds the application's component for its ComponentHolder, which calls [buildComponent] once,
 * under its lock. Only the application-context module carries state (the application); every
 * other module is made with its default constructor, as a component builder does for the modules
 * it is not handed.
 */
class DependencyHolder(private val application: Application) {

    fun buildComponent(): GeneratedComponent =
        ApplicationComponent(
            y_2(),
            o_2(),
            AppContextModule(application),
            y_2(),
            KeyProvider(),
            b_2(),
            ErrorMapper(0),
            FlagProvider(0),
            z_2(),
            A_2(),
            B_2(),
            FeatureFlags(),
            C_2(),
            D_2(),
            E_2(),
            y_2(),
            z_2(),
            A_2(),
            ApplicationModule(),
            TokenInterceptor(5),
            ErrorMapper(0),
            FeatureFlags(),
            B_2(),
            C_2(),
            D_2(),
            A_2(),
            E_2(),
            FeatureFlags(),
            TokenHandler(0),
            D_2(),
            E_2(),
            b_2(),
            z_2(),
            E_2(),
        )
}
