/*
 * Implements many unrelated interfaces in one class and forwards each call to a single untyped
 * delegate, cast to whatever type that method needs. Each constructor fixes the tag and the
 * delegate together. Only j, toString and execute branch on the tag; every other method casts the
 * delegate directly. A method called on an instance built for a different role therefore fails
 * with a cast exception instead of being ignored.
 */
package app.wrapper2

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.camera.camera2.internal.Y_2
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.coordinatorlayout.widget.CoordinatorLayoutInsets
import androidx.core.view.OnApplyWindowInsetsListener as v
import androidx.core.view.WindowInsetsCompat as y0_2
import androidx.datastore.core.CorruptionException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_vision_barcode.d6_2
import com.google.android.gms.internal.mlkit_vision_barcode.j8
import com.google.android.gms.internal.mlkit_vision_barcode.l7_2
import com.google.android.gms.internal.mlkit_vision_barcode.zzra
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb
import com.google.android.gms.internal.mlkit_vision_common.W2_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayoutInsets
import com.launchdarkly.logging.LDLogLevel
import app.dispatch.CacheHolder
import app.contentcard.ContentCardFactory
import app.metadata.types.MetadataStore
import app.metadata.types.TaskCompletionSource
import app.ui.LifecycleAware
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import app.imaging.ImageCallback
import app.imaging.ImageRequest
import app.imaging.ImageResult
import app.webview.WebViewFeatures
import app.wallet.WalletService
import app.walletclient.OwServiceProxy
import app.walletclient.PaymentDataCallback
import app.walletclient.WalletClient
import com.launchdarkly.logging.LDLogAdapter.Channel as LogAdapter
import com.launchdarkly.logging.LogValues.StringProvider as LogSupplier
import app.notifications.ChannelFactory
import app.notifications.NotificationSetup
import app.device.DeviceInfo
import app.camera.CameraConfig
import app.concurrent.PoolThreadFactory
import app.util.ValueHolder
import notificationprompt.NotificationPromptViewModel
import app.checkout.items.ContactItemEntity
import model.ContactEntity
import dojo.overlay.ShapeInfo
import ui.labels.LocalizedLabels
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.inappmessage.api.domain.entity.CustomInAppMessageEvent
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import java.util.Objects
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// The role of this object is chosen by [tag]; each method expects the delegate type of that role.
class TaggedWrapper : WebViewFeatures
, j8
, ShapeInfo
, ImageCallback
, v
, LifecycleAware
, androidx.datastore.core.b_2 {
	// Fixed at construction. The dedicated constructors use 15 for the thread pool, 26 for the
	// corruption handler, 23 for the collection item and 28 for the capture session; other values
	// come from callers.
	val tag:Int

	// Mutable and untyped; nothing checks that it matches the tag before a method casts it.
	var delegate : Any?

	constructor(delegate: Any?, tag: Int) {
		this.tag = tag
		this.delegate = delegate
	}

	// Core size 0 and a SynchronousQueue hand each task straight to a thread, so a submission with
	// no idle thread starts a new one, up to Int.MAX_VALUE. Idle threads end after 60 seconds.
	constructor(threadFactory: PoolThreadFactory) {
		this.tag = 15
		this.delegate = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory
        )
	}

	// Holds the function that c() calls with a CorruptionException; its return value becomes c()'s
	// result.
	constructor(produceNewData: Function1<Any?, Any?>) {
		this.tag = 26
		this.delegate = produceNewData
	}

	// Tag 7 wraps a nested TaggedWrapper(8) whose delegate is a MetadataStore, and reset() relies
	// on that two-level nesting. Every other tag gets an empty HashSet.
	constructor(tag: Int) : this(when(tag) {
		7 -> TaggedWrapper(8)
		8 -> MetadataStore()
		else -> HashSet<Any?>()
	}, tag)
	// The flag is not stored; the delegate starts as null.
	constructor(tag: Int, flag: Boolean) : this(null, tag)
	
	companion object {
		// The arguments are reordered for the platform call: heading is always false and selected
		// goes last. The result is tagged 23.
		@JvmStatic
		fun obtainCollectionItem( selected:Boolean, rowIndex:Int, rowSpan:Int, columnIndex:Int, columnSpan:Int ) : TaggedWrapper {
			return TaggedWrapper(
				AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex,
                    rowSpan,
                    columnIndex,
                    columnSpan,
                    false,
                    selected
                ), 23
			)
		}

		// Shared across threads through @Volatile; this class itself never assigns it.
		@Volatile
		@JvmField
		var instance : TaggedWrapper? = null
	}

	// From API 28 the compat wrapper is built without the Handler; below that the Handler is
	// passed in as well. The result is tagged 28.
	constructor(s:CameraCaptureSession, h:Handler) : this(
		if ( Build.VERSION.SDK_INT >= 28) {
		CameraCaptureSessionCompat.toCameraCaptureSessionCompat(s)
	} else {
		CameraCaptureSessionCompat.toCameraCaptureSessionCompat(s, h)
	}, 28)

	override fun getSupportedFeatures(): Array<String> = (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures


	// Builds a binder call by hand. After the interface token, each parcelable is preceded by 1 to
	// mark it as present, then the callback binder is written. The call uses code 19, no reply
	// parcel and flag 1, which is IBinder.FLAG_ONEWAY, so it returns without waiting for a result.
	override fun accept( parameter:Any?, task:Any? ) {
		val param : WalletClient = parameter as WalletClient
		val service : WalletService = delegate as WalletService
		val tsk1 : TaskCompletionSource = task as TaskCompletionSource
		val params:Bundle = param.getServiceBundle()
		// The flag must go into the bundle before the bundle is written into the parcel below.
		params.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT",true)
		// Created before the try block so that the catch block can report a failure through the
		// same callback.
		val caller:PaymentDataCallback = PaymentDataCallback(tsk1,0)
		try {
			val av:OwServiceProxy = param.getService() as OwServiceProxy
			val ds : Parcel = Parcel.obtain()
			ds.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService")
			ds.writeInt(1)
			service.writeToParcel(ds,0)
			ds.writeInt(1)
			params.writeToParcel(ds,0)
			ds.writeStrongBinder(caller)
			try {
				av.remote.transact(19,ds, null, 1)
				return
			} finally {
				// The parcel is recycled whether transact succeeds or throws.
				ds.recycle()
			}
		} catch ( ev : RemoteException) {
            // On RemoteException the task is completed through the callback with
            // Status.RESULT_INTERNAL_ERROR and null data.
            Log.e("WalletClientImpl", "RemoteException getting payment data", ev)
			val status = Status.RESULT_INTERNAL_ERROR
            val data : Bundle = Bundle.EMPTY
			caller.onResult(status,null)
		}
	}

	// Takes the min and max of the corner points' coordinates. For example, points (2,5) and (8,1)
	// give Rect(2,1,8,5). An empty array leaves the initial extremes, giving Rect(MAX_VALUE,
	// MAX_VALUE, MIN_VALUE, MIN_VALUE); a null array returns null.
	override fun getBoundingBox(): Rect? {
        val b : l7_2 = delegate as l7_2
        if (b.e == null) {
            return null
        } else {
            var minX = Int.MAX_VALUE
            var minY = Int.MAX_VALUE
            var maxX = Int.MIN_VALUE
            var maxY = Int.MIN_VALUE
            val points = b.e
            val count = points.size

            for(index in 0 until count) {
                val point = points[index]
                minX = Math.min(minX, point.x)
                maxX = Math.max(maxX, point.x)
                minY = Math.min(minY, point.y)
                maxY = Math.max(maxY, point.y)
			}

            return Rect(minX, minY, maxX, maxY)
        }
	}

	override fun c( clue: CorruptionException?): Any? =	(delegate as Function1<Any?, Any?>).invoke( clue )

	// getRawValue, getValueType, getFormat and getCornerPoints read fields b, d, a and e of the
	// same l7_2 delegate, and the ShapeInfo methods below call through them.
	override fun getRawValue(): String = (delegate as l7_2).b

	override fun getValueType(): Int = (delegate as l7_2).d

	// The cache entry also gets a fourth argument, computed from the bitmap by W2_2.a.
	override fun put(source: ImageRequest, image:Bitmap,  value:Map<*,*> ){

	    (delegate as CacheHolder).put(source, image , value, W2_2.a(image))
	}

	override fun trimMemory( level:Int) {
	}

	override fun getFormat(): Int = (delegate as l7_2).a

	override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        val factory = delegate as WebViewProviderFactoryBoundaryInterface
        // The raw converter object from the factory is cast through
        // BoundaryInterfaceReflectionUtil so that it can be returned as the boundary interface
        // type.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface::class.java, factory.webkitToCompatConverter) as WebkitToCompatConverterBoundaryInterface
	}

	override fun getCornerPoints(): Array<Point>? = (delegate as l7_2).e

	// ShapeInfo reads the same barcode data.
	override fun label(): String = getRawValue()

	// Returns 0 when there are no corner points.
	override fun count(): Int = getCornerPoints()?.size ?: 0

	override fun bounds(): Rect? = getBoundingBox()

	override fun corners(): Array<Point>? = getCornerPoints()

	// Always returns null, so lookups through this wrapper never hit, while put still stores into
	// the delegate.
	override fun get(source: ImageRequest): ImageResult? {
        return null
	}

	override fun onApplyWindowInsets(view: View, insets: y0_2): y0_2 = j(insets, view)

	fun j(
        insets: y0_2,
        view: View
    ): y0_2 {
		var coordinator	: CoordinatorLayout;
		var appBar	: AppBarLayout;
        // Tag 9 means a CoordinatorLayout delegate, and any other tag is treated as an
        // AppBarLayout. In both cases the insets are returned unchanged, not consumed.
        when (this.tag) {
            9 -> {
                coordinator = this.delegate as CoordinatorLayout
                CoordinatorLayoutInsets.setWindowInsets(coordinator, insets)
                return insets
            }

            else -> {
                appBar = this.delegate as  AppBarLayout
                AppBarLayoutInsets.onWindowInsetChanged(appBar, insets)
                return insets
            }
        }
    }

	// Each logging method casts the delegate to LogAdapter on every call; the debug variants pass
	// zero, one or two arguments after the message.
	fun logDebug(message: Any?) = (delegate as LogAdapter).log(LDLogLevel.DEBUG,message)
	fun logDebugWithArg(argument: Any?, message: String) = (delegate as LogAdapter).log(LDLogLevel.DEBUG,message,argument)
	fun logDebugWithArgs(argument: Any?, message: String, secondArgument: Any?) = (delegate as LogAdapter).log(LDLogLevel.DEBUG,message,argument,secondArgument)

	fun logInfo(message: String) = (delegate as LogAdapter).log(LDLogLevel.INFO,message)

	fun logWarn(message: String) = (delegate as LogAdapter).log(LDLogLevel.WARN,message)
	// Works only on an instance from the tag-7 constructor: the outer delegate must be a
	// TaggedWrapper whose own delegate is the MetadataStore that gets cleared.
	fun reset() {
		val wrap: TaggedWrapper = this.delegate as TaggedWrapper
		val store : MetadataStore  = wrap.delegate as MetadataStore
		store.setValue(null)
	}

	// For tag 18 the text comes from the LogSupplier each time toString is called; other tags fall
	// back to the default Object string.
	override fun toString(): String =
        when(this.tag) {
			18 -> (this.delegate as LogSupplier).get()
			else -> super.toString()
        }

	// Logs the event's trackedValue as a custom event through the factory's tracking chain.
	fun trackInAppEvent(msg: CustomInAppMessageEvent) {
		(delegate as ContentCardFactory).brazeTracking.brazeWrapper.braze.logCustomEvent(msg.trackedValue)
	}

	// A contact is skipped when its phone number is null, or when toContactItem returns null.
	// Input order is kept for the remaining items.
	fun mapContacts( contacts: List<ContactEntity>): ArrayList<ContactItemEntity> {
        val destination = ArrayList<ContactItemEntity>()
        for (contact in contacts) {
            var item : ContactItemEntity? = null
            // Only contacts with a phone number are converted
            if (contact.phoneNumber != null) item = (delegate as LocalizedLabels).toContactItem(contact);
            if (item != null) destination.add(item);
        }
        return destination;
    }

	// Creates five channels, one after another, each with its id and title read from string
	// resources.
	fun createNotificationChannels() {
        val wrapped: NotificationSetup = this.delegate as NotificationSetup

		// Push is switched on before the channels are created.
		wrapped.preferences.pushEnabled.set(true)

        // Both the channel ids and the titles are resolved through the factory's context;
        // channelFactory is that same context.
        val factoryReference = wrapped.channelSource.value as ChannelFactory
        val channelFactory = factoryReference.context
        val channelId =  channelFactory.getString(R.string.dojo_updates_push_channel_id)
        val channelName = factoryReference.context.getString(R.string.push_notification_updates_title)
        factoryReference.createChannel(channelId, channelName)

        val channelId2 = channelFactory.getString(R.string.dojo_transfers_push_channel_id)
        val channelName2 = factoryReference.context.getString(R.string.push_notification_transfers_title)
        factoryReference.createChannel(channelId2, channelName2)

        val channelId3 = channelFactory.getString(R.string.dojo_marketing_channel_id)
        val channelName3 = factoryReference.context.getString(R.string.push_notification_marketing_title)
        factoryReference.createChannel(channelId3, channelName3)

        val channelId4 = channelFactory.getString(R.string.dojo_services_channel_id)
        val channelName4 = factoryReference.context.getString(R.string.push_notification_services_title)
        factoryReference.createChannel(channelId4, channelName4)

        val channelId5 = channelFactory.getString(R.string.dojo_payment_links_push_channel_id)
        val channelName5 = factoryReference.context.getString(R.string.push_notification_payment_links_title)
        factoryReference.createChannel(channelId5, channelName5)

	}

	// Tag 12: the push permission is granted (or needs no asking), so the prompt's view model
	// sets push up.
	fun execute() {
		when (tag) {
			12 -> (delegate as NotificationPromptViewModel).onPermissionGranted()
			else -> throw ClassCastException("TaggedWrapper tag " + tag + " has no execute role")
		}
	}

	override fun zza(): CameraConfig {
        val options = Y_2();
        // Large devices get zzra.zzc and all others get zzra.zzb.
        options.c = (if (DeviceInfo.isLargeDevice()) zzra.zzc else zzra.zzb) ;
        val holder = ValueHolder(6);
        // The delegate is placed in the holder, which is then wrapped in d6_2 as options.e.
        holder.value = (delegate as zzrb)
        options.e = d6_2(holder);
        return CameraConfig(options, 0);
    }

}
