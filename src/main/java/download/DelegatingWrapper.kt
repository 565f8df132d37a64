@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package download

import android.util.Size
import android.view.Surface
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.core.Q
import androidx.camera.core.c0_2
import androidx.camera.core.impl.M_2
import androidx.camera.core.impl.N_2
import androidx.camera.core.impl.p0_2
import androidx.concurrent.futures.i_2
import app.constants.Results
import app.metadata.types.CompletionListener
import app.metadata.types.ImageReaderSource
import app.metadata.types.ResultTask
import callbacks.DispatchingCallback
import com.google.android.gms.internal.mlkit_vision_common.J_2
import descriptors.CopyableFunctionDescriptor
import emitters.ResultEmitter
import futures.ChainedFuture
import imageinfo.CaptureImageInfo
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.collections.EmptyList
import kotlin.collections.u_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.O_2
import kotlin.reflect.jvm.internal.impl.descriptors.f_2
import kotlin.reflect.jvm.internal.impl.descriptors.q_2
import kotlin.reflect.jvm.internal.impl.descriptors.t_2
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.k_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.e_2
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.types.w_2
import kotlinx.coroutines.flow.K_2
import metadata.CaptureMetadata
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import app.text2.PathBuilder
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.ApolloRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.data.repository.locations.LocationStateHolder
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.queues.impl.data.LogoutCacheClearer
import uk.co.lorrolio.telriro.queues.impl.domain.RmsFlowKey

/**
 * Implements several callback interfaces over one untyped delegate. Each method casts delegate to
 * the type it needs, so only the methods matching what was stored may be called; the others throw
 * ClassCastException.
 */
class DelegatingWrapper : Callback, CompletionListener, t_2, N_2, i_2 {
    // object that the implemented callbacks forward to
    @JvmField
    var delegate: Any? = null

    constructor(o: Any?) {
        delegate = o
    }

    constructor(orderReturnLocationCachedRepo: TextStateHolder) {
        delegate = orderReturnLocationCachedRepo
    }

    constructor(locationChangedEventRepo: LocationStateHolder) {
        delegate = locationChangedEventRepo
    }

    constructor(rmsFlowRepo: LogoutCacheClearer) {
        delegate = rmsFlowRepo
    }

    constructor(repository: FilterValuesDraftRepositoryImpl) {
        delegate = repository
    }

    /**
     * i == 5 stores the CaptureSessionOnClosedNotCalledQuirk node. Any other i stores that quirk's
     * field a, or null if the AeFpsRangeLegacyQuirk node is absent.
     */
    constructor(quirks: PathBuilder, i: Int) {
        when (i) {
            5 -> delegate = quirks.findNode(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?
            else -> {
                val quirk = quirks.findNode(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?
                delegate = if (quirk == null) null else quirk.a
            }
        }
    }

    /**
     * Leaves delegate null: every method that casts delegate then throws, while the methods
     * returning this still work.
     */
    constructor()

    companion object {
        @JvmStatic
        fun wrapImage(image: Q?): c0_2? {
            if (image == null) {
                return null
            }
            val tagBundle = p0_2.b
            return c0_2(
                image,
                Size(image.c(), image.b()),
                CaptureImageInfo(CaptureMetadata(null, tagBundle, image.W().b()))
            )
        }
    }

    /**
     * A failed task, a null result and a thrown exception all resume with "", so the caller cannot
     * tell them from a real empty result.
     */
    override fun onComplete(task: ResultTask) {
        @Suppress("UNCHECKED_CAST")
        val continuation = delegate as Continuation<String>
        try {
            val result = task.result as String?
            if (task.isSuccessful && result != null) {
                continuation.resume(result)
            } else {
                continuation.resume("")
            }
        } catch (e: Throwable) {
            continuation.resume("")
        }
    }

    /**
     * This and the other overrides returning this ignore their arguments and leave delegate
     * unchanged.
     */
    override fun B(): t_2 = this

    fun loadRmsFlows(): Results {
        val rmsFlowRepo = delegate as LogoutCacheClearer
        return try {
            // RmsFlowKey.valueOf throws on a key with no matching constant; the catch turns that
            // into Results.error.
            rmsFlowRepo.rmsFlows.mapKeys { RmsFlowKey.valueOf(it.key) }.fromNullable()
        } catch (e: Throwable) {
            Results.error(e)
        }
    }

    fun observeLocationOrders(
        locationId: String
    ): K_2<*> {
        // None of the typed constructors accepts ApolloRepoImpl, so this needs the Any?
        // constructor.
        val contacts = (delegate as ApolloRepoImpl).getContacts(locationId)
        return contacts
    }

    fun converterWrapperDescriptor(
        javaClass: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2
    ): f_2? {
        val fqName = javaClass.c()
        val kind: LightClassOriginKind? = LightClassOriginKind.SOURCE
        var descriptor: f_2? = null
        if (kind == null) {
            return null
        }
        val klass = javaClass.a
        val declaringClass = klass.declaringClass
        val outerClass = if (declaringClass != null) {
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2(declaringClass)
        } else {
            null
        }
        if (outerClass != null) {
            // A nested class is looked up by its simple name in the scope of its declaring class,
            // resolved recursively. A top-level class goes through its package.
            val outerDescriptor = converterWrapperDescriptor(outerClass)
            val memberScope = outerDescriptor?.q0()
            val classifier = memberScope?.a(
                kotlin.reflect.jvm.internal.impl.name.h.e(klass.simpleName),
                NoLookupLocation.FROM_JAVA_LOADER
            )
            return classifier as? f_2
        }
        val parentName = fqName.e()
        val packageFragment = u_2.K((delegate as e_2).a(parentName)) as k_2?
        if (packageFragment != null) {
            val scope = packageFragment.l.d
            descriptor = scope.w(kotlin.reflect.jvm.internal.impl.name.h.e(klass.simpleName), javaClass)
        }
        return descriptor
    }

    override fun a(parameters: EmptyList): t_2 = this

    override fun b(): Int = (delegate as ImageReaderSource).height()

    override fun c(): Int = (delegate as ImageReaderSource).width()

    override fun close() {
        (delegate as ImageReaderSource).close()
    }

    override fun d(): kotlin.reflect.jvm.internal.impl.descriptors.u_2 = delegate as CopyableFunctionDescriptor

    override fun e(parameters: List<*>): t_2 = this

    override fun f(): Q? = wrapImage((delegate as ImageReaderSource).acquireLatestImage())

    override fun g(): Int = (delegate as ImageReaderSource).imageFormat()

    override fun h() {
        (delegate as ImageReaderSource).clearOnImageAvailableListener()
    }

    override fun i(modality: Modality): t_2 = this

    override fun j(owner: O_2): t_2 = this

    override fun k(completer: androidx.concurrent.futures.h): Any {
        val chain = delegate as ChainedFuture
        // The check requires chain.completer to still be null before it is set.
        J_2.f("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    override fun l(): t_2 = this

    override fun m(type: w_2): t_2 = this

    override fun n(): t_2 = this

    override fun o(): t_2 = this

    override fun onFailure(call: Call, e: IOException) {
        (delegate as ResultEmitter).onError(e)
    }

    override fun onResponse(call: Call, response: Response) {
        val emitter = delegate as ResultEmitter
        // use closes the response once onSuccess returns, so the emitter must finish reading the
        // body inside onSuccess.
        response.use {
            emitter.onSuccess(it)
        }
    }

    override fun p(): Surface? = (delegate as ImageReaderSource).surface()

    override fun q(): t_2 = this

    override fun r(visibility: q_2): t_2 = this

    override fun s(): t_2 = this

    override fun t(kind: CallableMemberDescriptor.Kind): t_2 = this

    override fun u(additionalAnnotations: kotlin.reflect.jvm.internal.impl.descriptors.annotations.g): t_2 = this

    override fun v(owner: f_2): t_2 = this

    override fun w(): Int = (delegate as ImageReaderSource).maxImages()

    override fun x(name: kotlin.reflect.jvm.internal.impl.name.h): t_2 = this

    override fun y(): Q? = wrapImage((delegate as ImageReaderSource).acquireNextImage())

    override fun z(listener: M_2, executor: Executor) {
        val callback = DispatchingCallback(this, 22, listener)
        (delegate as ImageReaderSource).setOnImageAvailableListener(callback, executor)
    }
}
