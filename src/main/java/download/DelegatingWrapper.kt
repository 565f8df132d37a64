/*
 * Adapts one stored object, delegate, to several unrelated roles at once: an OkHttp callback, a
 * completion listener, an image reader, a future resolver and a set of chainable setters. Each
 * role's methods cast delegate to the type that role needs, so an instance only serves the roles
 * that match the object it was built with, and any other call throws. The constructors store their
 * argument as delegate, except the quirks form, which looks a value up first. Images returned by
 * the reader pass through wrapImage, and the loading helpers read the repository held as delegate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package download

import android.util.Size
import android.view.Surface
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.core.ImageProxy as Q
import androidx.camera.core.SettableImageProxy as c0_2
import androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener as M_2
import androidx.camera.core.impl.ImageReaderProxy as N_2
import androidx.camera.core.impl.TagBundle as p0_2
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as i_2
import app.constants.Results
import app.metadata.types.CompletionListener
import app.metadata.types.ImageReaderSource
import app.metadata.types.ResultTask
import callbacks.DispatchingCallback
import androidx.core.util.Preconditions as J_2
import descriptors.CopyableFunctionDescriptor
import emitters.ResultEmitter
import futures.ChainedFuture
import futures.completer
import androidx.camera.core.internal.CameraCaptureResultImageInfo as CaptureImageInfo
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.collections.EmptyList
import kotlin.collections.u_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as O_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as f_2
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility as q_2
import kotlin.reflect.jvm.internal.impl.descriptors.t_2
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment as k_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider as e_2
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.types.KotlinType as w_2
import kotlinx.coroutines.flow.Flow as K_2
import androidx.camera.core.streamsharing.VirtualCameraCaptureResult as CaptureMetadata
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import androidx.camera.core.impl.Quirks as PathBuilder
import uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository.ApolloRepoImpl
import app.constants.ConstantsHolder
import model.ContactEntity
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.data.repository.locations.LocationStateHolder
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesDraftRepositoryImpl
import uk.co.lorrolio.telriro.queues.impl.data.LogoutCacheClearer
import uk.co.lorrolio.telriro.queues.impl.domain.RmsFlowKey

class DelegatingWrapper : Callback, CompletionListener, t_2, N_2, i_2<Any?> {
    // object that the implemented callbacks forward to
    @JvmField
    var delegate: Any? = null

    /** The delegate, under the name the business funding view models read it by. */
    val wrapped: Any?
        get() = delegate

    /**
     * Accepts any object, including null; with null every method that casts delegate to a non-null
     * type throws.
     */
    constructor(o: Any?) {
        delegate = o
    }

    /**
     * The typed constructors only store their argument; they exist so callers can pass those
     * repositories without a cast.
     */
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
     * A kind of 5 stores the CaptureSessionOnClosedNotCalledQuirk instance, or null when quirks
     * lacks it; any other kind stores the legacy quirk's targetAeFpsRange, so kind 0 with no such
     * quirk leaves delegate null.
     */
    constructor(quirks: PathBuilder, i: Int) {
        when (i) {
            5 -> delegate = quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java)
            else -> {
                val quirk = quirks.get(AeFpsRangeLegacyQuirk::class.java)
                delegate = if (quirk == null) null else quirk.targetAeFpsRange
            }
        }
    }

    /**
     * Leaves delegate null until something assigns the public field.
     */
    constructor()

    companion object {
        @JvmStatic
        fun wrapImage(image: Q?): c0_2? {
            // A null image gives null, so acquire calls with no image ready pass null through.
            if (image == null) {
                return null
            }
            // Only the source image's timestamp is carried into the new image info; its tags are
            // replaced by an empty bundle, and the size is taken from the image's own width and
            // height.
            val tagBundle = p0_2.emptyBundle()
            return c0_2(
                image,
                Size(image.width, image.height),
                CaptureImageInfo(CaptureMetadata(tagBundle, image.imageInfo.timestamp))
            )
        }
    }

    /**
     * The continuation is resumed with the result only for a successful task with a non-null
     * String; a failed task, a null result or a result that is not a String resumes it with an
     * empty string instead of throwing.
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
     * These setters ignore their arguments, so however they are chained, build hands back delegate
     * unchanged.
     */
    override fun setSignatureChange(): t_2 = this

    fun loadRmsFlows(): Results<*> {
        // The cast sits outside the try, so a delegate of the wrong type throws rather than
        // yielding Results.error.
        val rmsFlowRepo = delegate as LogoutCacheClearer
        return try {
            // RmsFlowKey.valueOf throws for a key that names no entry, which the catch turns into
            // Results.error.
            rmsFlowRepo.rmsFlows.mapKeys { RmsFlowKey.valueOf(it.key) }.fromNullable()
        } catch (e: Throwable) {
            Results.error(e)
        }
    }

    fun observeLocationOrders(
        locationId: String
    ): K_2<ConstantsHolder<List<ContactEntity>>> {
        // The contacts flow is returned as the repository builds it; delegate must be an
        // ApolloRepoImpl, which only the Any? constructor can store.
        val contacts = (delegate as ApolloRepoImpl).getContacts(locationId)
        return contacts
    }

    fun converterWrapperDescriptor(
        javaClass: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2
    ): f_2? {
        val fqName = javaClass.fqName
        val kind: LightClassOriginKind? = LightClassOriginKind.SOURCE
        var descriptor: f_2? = null
        if (kind == null) {
            return null
        }
        // A nested class is resolved through its outer class; only a top-level class is looked up
        // in a package fragment.
        val klass = javaClass.element
        val declaringClass = klass.declaringClass
        val outerClass = if (declaringClass != null) {
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2(declaringClass)
        } else {
            null
        }
        if (outerClass != null) {
            // For Outer.Inner, this call first resolves Outer through its package fragment, then
            // Inner is found by simple name in Outer's inner-classes scope; each nesting level
            // adds one recursion.
            val outerDescriptor = converterWrapperDescriptor(outerClass)
            val memberScope = outerDescriptor?.unsubstitutedInnerClassesScope
            val classifier = memberScope?.getContributedClassifier(
                Name.identifier(klass.simpleName),
                NoLookupLocation.FROM_JAVA_LOADER
            )
            // Gives null when the outer class did not resolve or the classifier found is not a
            // class.
            return classifier as? f_2
        }
        val parentName = fqName.parent()
        // Delegate must be the package fragment provider; when no fragment is found for the parent
        // package name, descriptor stays null.
        val packageFragment = u_2.K((delegate as e_2).getPackageFragments(parentName)) as k_2?
        if (packageFragment != null) {
            val scope = packageFragment.getMemberScope().`getJavaScope$descriptors_jvm`()
            descriptor = scope.`findClassifierByJavaClass$descriptors_jvm`(javaClass)
        }
        return descriptor
    }

    override fun setTypeParameters(parameters: List<TypeParameterDescriptor>): t_2 = this

    /**
     * The image reader methods forward to the ImageReaderSource held as delegate.
     */
    override fun getHeight(): Int = (delegate as ImageReaderSource).height

    override fun getWidth(): Int = (delegate as ImageReaderSource).width

    override fun close() {
        (delegate as ImageReaderSource).close()
    }

    /**
     * Returns delegate itself, so the setters above leave no trace on the result.
     */
    override fun build(): FunctionDescriptor = delegate as CopyableFunctionDescriptor

    override fun setValueParameters(parameters: List<ValueParameterDescriptor>): t_2 = this

    /**
     * The image is rewrapped by wrapImage; see that method for what is kept.
     */
    override fun acquireLatestImage(): Q? = wrapImage((delegate as ImageReaderSource).acquireLatestImage())

    override fun getImageFormat(): Int = (delegate as ImageReaderSource).imageFormat

    override fun clearOnImageAvailableListener() {
        (delegate as ImageReaderSource).clearOnImageAvailableListener()
    }

    override fun setModality(modality: Modality): t_2 = this

    override fun setOwner(owner: O_2): t_2 = this

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val chain = delegate as ChainedFuture
        // A second attachCompleter on the same chain fails here, so each chain gets exactly one
        // completer.
        J_2.checkState(chain.completer == null, "The result can only set once!")
        chain.completer = completer
        // The returned label only names the chain; the completer is reached through
        // chain.completer.
        return "FutureChain[$chain]"
    }

    override fun setPreserveSourceElement(): t_2 = this

    override fun setReturnType(type: w_2): t_2 = this

    override fun setDropOriginalInContainingParts(): t_2 = this

    override fun setHiddenToOvercomeSignatureClash(): t_2 = this

    /**
     * Network failures go to the emitter's error path; delegate must be a ResultEmitter.
     */
    override fun onFailure(call: Call, e: IOException) {
        (delegate as ResultEmitter).onError(e)
    }

    override fun onResponse(call: Call, response: Response) {
        val emitter = delegate as ResultEmitter
        // The response is closed once onSuccess returns, even if it throws, so the emitter has to
        // read the body inside that call.
        response.use {
            emitter.onSuccess(it)
        }
    }

    override fun getSurface(): Surface? = (delegate as ImageReaderSource).surface

    override fun setHiddenForResolutionEverywhereBesideSupercalls(): t_2 = this

    override fun setVisibility(visibility: q_2): t_2 = this

    override fun setCopyOverrides(copyOverrides: Boolean): t_2 = this

    override fun setKind(kind: CallableMemberDescriptor.Kind): t_2 = this

    override fun setAdditionalAnnotations(additionalAnnotations: Annotations): t_2 = this

    override fun setOriginal(original: CallableMemberDescriptor?): t_2 = this

    override fun getMaxImages(): Int = (delegate as ImageReaderSource).maxImages

    override fun setName(name: Name): t_2 = this

    override fun acquireNextImage(): Q? = wrapImage((delegate as ImageReaderSource).acquireNextImage())

    override fun setOnImageAvailableListener(listener: M_2, executor: Executor) {
        // The reader gets a DispatchingCallback built from this wrapper, kind 22 and the listener,
        // not the listener itself.
        val callback = DispatchingCallback(this, 22, listener)
        (delegate as ImageReaderSource).setOnImageAvailableListener(callback, executor)
    }

    // The copy-builder members the role above does not list: like its other setters, they ignore
    // their arguments and return this.
    override fun setExtensionReceiverParameter(extensionReceiverParameter: ReceiverParameterDescriptor?): t_2 = this

    override fun setDispatchReceiverParameter(dispatchReceiverParameter: ReceiverParameterDescriptor?): t_2 = this

    override fun setSubstitution(substitution: TypeSubstitution): t_2 = this

    override fun <V : Any?> putUserData(userDataKey: CallableDescriptor.UserDataKey<V>, value: V): t_2 = this
}
