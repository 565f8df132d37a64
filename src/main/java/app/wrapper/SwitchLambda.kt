/*
 * Holds a target object and an integer kind, and on each invoke casts the target to the type that
 * kind expects and runs one fixed action on it. Kinds 0 to 28 each have their own branch, and
 * every other value falls to the final branch. Branches that only cause side effects return Unit.
 * The others return the value they produce, such as a state flow, a factory, a parsed object or a
 * decode result. A target whose runtime type does not match its kind fails at the `as` cast with a
 * ClassCastException before any of that branch's work runs.
 */
package app.wrapper

import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.fragment.app.FragmentActivity
import app.presets.OnceValue
import coil.decode.DecodeResult
import coil.decode.ExifOrientationPolicy
import coil.size.Scale
import okio.buffer
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.IBrazeDeeplinkHandler
import com.braze.enums.Gender
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.BrazeGeofence
import com.braze.models.outgoing.AttributionData
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.google.android.gms.measurement.internal.D_2
import coil.size.Size as Size2
import exif.ExifReader
import invite.model.Customer
import java.util.EnumSet
import logging2.Logger2
import mapping.ResultMapper
import mapping.input
import uk.co.lorrolio.telriro.spending.impl.presentation.addmoney.AddMoneyViewModel
import container.ContainerHost as NoNetworkHost
import org.json.JSONException
import presentation.ui.text.StdCta
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.data.repository.AppConfigCache
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.BaseDorvoNexOrderFragment
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerModalFragment
import uk.co.lorrolio.telriro.invite.impl.presentation.pending.PendingCustomerViewModel
import uk.co.lorrolio.telriro.locationselector.presentation.screen.LocationSelectorCallbacks
import uk.co.lorrolio.telriro.pci.impl.presentation.PciHomeFragment
import uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore.PciLearnMoreEvent as PciLearnMoreAction
import uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore.PciLearnMoreViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.AverageDepositAmountBackEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount.DepositsAmountViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.AverageNumberOfDepositsBackEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth.DepositsInMonthViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadGoBack as MonthsAheadAction
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadBackEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead.MonthsAheadViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServiceStepViewModel
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices.TableServicesBackClickedEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.BackClickEvent
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsGoBack as TakeDepositsAction
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits.TakeDepositsViewModel
import uk.co.lorrolio.telriro.screens.MainActivity
import uk.co.lorrolio.telriro.screens.nonetwork.NoNetworkFragment
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.SpendingTransactionSource
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseJalsaRenFragment
import uk.co.lorrolio.telriro.appconfig.api.AppConfigEntity
import app.home.bottomnav.libraryLambda as brazeLambda

// Runs one of several no-argument actions on [target], selected by [kind].
class SwitchLambda(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {
    /**
     * The kind is read on every call, not once at construction, so one instance runs the same
     * branch each time it is invoked.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val viewModel = target as AddMoneyViewModel
            // The view model is passed to ResultMapper.map twice, once as itself and once through
            // its input extension, and whatever map returns becomes the result of invoke.
            ResultMapper.map(viewModel, viewModel.input)
        }
        1 -> {
            // The literal action and extra name match Android's
            // Settings.ACTION_APP_NOTIFICATION_SETTINGS and Settings.EXTRA_APP_PACKAGE, so this
            // opens the system notification settings page for the activity's own package.
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            val activity = target as FragmentActivity
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
            activity.startActivity(intent)
        }
        2 -> {
            val fragment = target as NoNetworkFragment
            val activity = fragment.requireActivity()
            // The safe cast makes this branch do nothing when the hosting activity does not
            // implement the host interface. The steps inside run in a fixed order: show the
            // content view, drop any fragment in main_container, then ask the maintenance view
            // model to load again.
            val host = activity as? NoNetworkHost
            if (host != null) {
                val mainActivity = host as MainActivity
                // A visibility of 0 is View.VISIBLE.
                mainActivity.binding.contentView.visibility = 0
                val mainFragment = mainActivity.supportFragmentManager.findFragmentById(R.id.main_container)
                if (mainFragment != null) {
                    val supportFragmentManager = mainActivity.supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.remove(mainFragment)
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state, which a plain commit would reject with an exception.
                    // The cost is that the removal can be lost if the state is later restored.
                    transaction.commitAllowingStateLoss()
                }
                mainActivity.maintenanceViewModel.onLoad()
            }
            Unit
        }
        3 -> {
            val fragment = target as PciHomeFragment
            // Only the side effect is kept. The result of navigateUp is dropped and the branch
            // returns Unit.
            androidx.navigation.fragment.h.c(fragment).navigateUp()
            Unit
        }
        4 -> {
            // Decodes the image, applying EXIF orientation and down-sampling to the requested size.
            val options = BitmapFactory.Options()
            val decoder = target as coil.decode.d_2
            val imageSource = decoder.a
            val safeSource = coil.decode.b_2(imageSource.source())
            // Every read below goes through this one buffered source, so bytes that a peek pulls
            // in stay buffered for the later real decode.
            val bufferedSource = safeSource.buffer()
            // With inJustDecodeBounds set, BitmapFactory allocates no pixels and only fills
            // outWidth, outHeight, outMimeType and outConfig. These values drive all the size and
            // config choices that follow.
            options.inJustDecodeBounds = true
            // Bounds are read from a peeked copy so the source can still be decoded afterwards.
            val peekedSource = bufferedSource.peek()
            BitmapFactory.decodeStream(peekedSource.inputStream(), null, options)
            // safeSource.b is checked after each of the three reads, and any exception stored
            // there is rethrown. A failed read therefore stops the decode instead of carrying on
            // with partial options.
            val boundsError = safeSource.b as Exception?
            if (boundsError != null) {
                throw boundsError
            }
            options.inJustDecodeBounds = false
            val paint = coil.decode.i_2.a
            val outMimeType = options.outMimeType
            val exifMimeTypes = coil.decode.k_2.a
            // The EXIF policy decides whether orientation is read at all. IGNORE never reads it,
            // RESPECT_PERFORMANCE reads it only for MIME types in exifMimeTypes, and RESPECT_ALL
            // always reads it.
            val exifData = when (decoder.d) {
                ExifOrientationPolicy.IGNORE -> {
                    coil.decode.g.c
                }
                ExifOrientationPolicy.RESPECT_PERFORMANCE -> {
                    val isSupported = if (outMimeType != null) {
                        exifMimeTypes.contains(outMimeType)
                    } else {
                        false
                    }
                    if (!isSupported) {
                        coil.decode.g.c
                    } else {
                        val exifStream = bufferedSource.peek().inputStream()
                        val exif = ExifReader(coil.decode.h(exifStream))
                        val orientation = exif.getAttributeInt(1, "Orientation")
                        // Under the EXIF standard, orientations 2, 4, 5 and 7 are the mirrored
                        // ones. The rotation table maps 3 to 180 degrees, 6 to 90 and 8 to 270.
                        // For example, orientation 7 gives a flip plus a 90-degree turn, and
                        // orientation 1 gives no flip and 0 degrees.
                        val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                        val rotation = when (exif.getAttributeInt(1, "Orientation")) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        coil.decode.g(isFlipped, rotation)
                    }
                }
                ExifOrientationPolicy.RESPECT_ALL -> {
                    val exifStream = bufferedSource.peek().inputStream()
                    val exif = ExifReader(coil.decode.h(exifStream))
                    val orientation = exif.getAttributeInt(1, "Orientation")
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotation = when (exif.getAttributeInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    coil.decode.g(isFlipped, rotation)
                }
            }
            val exifError = safeSource.b as Exception?
            if (exifError != null) {
                throw exifError
            }
            // inMutable is false because when a flip or rotation is needed, the decoded bitmap is
            // only read once and redrawn into a new bitmap.
            options.inMutable = false
            val requestOptions = decoder.b
            val colorSpace = requestOptions.colorSpace
            if (colorSpace != null) {
                options.inPreferredColorSpace = colorSpace
            }
            options.inPremultiplied = requestOptions.premultipliedAlpha
            val rotationDegrees = exifData.b
            val requestedConfig = requestOptions.config
            val isFlipped = exifData.a
            // A flipped or rotated image is redrawn on a software Canvas later on. For that reason
            // a missing config, or a HARDWARE one, is replaced with ARGB_8888 in that case.
            val exifConfig = if ((isFlipped || rotationDegrees > 0) &&
                (requestedConfig == null || requestedConfig == Bitmap.Config.HARDWARE)
            ) {
                Bitmap.Config.ARGB_8888
            } else {
                requestedConfig
            }
            // RGB_565 is used only when it is allowed, the config would otherwise be ARGB_8888,
            // and the bounds pass reported a JPEG. JPEG carries no alpha, so the dropped channel
            // loses nothing.
            val preferredConfig = if (requestOptions.allowRgb565 && exifConfig == Bitmap.Config.ARGB_8888 &&
                options.outMimeType == "image/jpeg"
            ) {
                Bitmap.Config.RGB_565
            } else {
                exifConfig
            }
            // A source that reports RGBA_F16 stays RGBA_F16 unless a HARDWARE bitmap was
            // requested.
            options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 &&
                preferredConfig != Bitmap.Config.HARDWARE
            ) {
                Bitmap.Config.RGBA_F16
            } else {
                preferredConfig
            }
            val metadata = imageSource.metadata
            val isResource = metadata is coil.decode.ResourceMetadata
            val context = requestOptions.context
            val size = requestOptions.size
            // Resources decoded at their original size use Android's own density scaling, from the
            // resource's density to the screen's densityDpi, with no sampling.
            if (isResource && size == Size2.ORIGINAL) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = (metadata as coil.decode.ResourceMetadata).density
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val outWidth = options.outWidth
                // A bound of zero or less means the size is unknown, so the image is decoded once
                // at full size with no scaling.
                if (outWidth <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    val outHeight = options.outHeight
                    if (outHeight <= 0) {
                        options.inSampleSize = 1
                        options.inScaled = false
                    } else {
                        // For a 90 or 270 degree turn, width and height are swapped so that the
                        // target size is compared with the image as it will be shown, not as it is
                        // stored.
                        val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) {
                            outWidth
                        } else {
                            outHeight
                        }
                        val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) {
                            outHeight
                        } else {
                            outWidth
                        }
                        val scale = requestOptions.scale
                        val dstWidth = if (size == Size2.ORIGINAL) {
                            srcWidth
                        } else {
                            coil.util.g.d(size.width, scale)
                        }
                        val dstHeight = if (size == Size2.ORIGINAL) {
                            srcHeight
                        } else {
                            coil.util.g.d(size.height, scale)
                        }
                        // The sample size is the largest power of two at or below the integer
                        // ratio. For example, with a 4000x3000 source and a 1000x1000 target, the
                        // width gives 4 and the height gives highestOneBit(3) = 2. FILL takes the
                        // smaller value (2) so the result still covers the target, and FIT takes
                        // the larger value (4) so the result fits inside it.
                        val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                        val sampleSize = when (scale) {
                            Scale.FILL -> minOf(widthSampleSize, heightSampleSize)
                            Scale.FIT -> maxOf(widthSampleSize, heightSampleSize)
                        }
                        // A source smaller than the target gives a ratio of 0, which highestOneBit
                        // keeps as 0. The sample size is raised to 1 so that BitmapFactory decodes
                        // at full size.
                        val inSampleSize = if (sampleSize < 1) {
                            1
                        } else {
                            sampleSize
                        }
                        options.inSampleSize = inSampleSize
                        val sample = inSampleSize.toDouble()
                        // This is the scale still needed after sampling. In the 4000x3000 example
                        // with FILL and a sample of 2, the width gives 1000/2000 = 0.5 and the
                        // height gives 1000/1500 ≈ 0.667, and FILL takes 0.667. With FIT and a
                        // sample of 4, the width gives 1.0 and the height gives 1.333, and FIT
                        // takes 1.0, so no further scaling is applied.
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        val scaleFactor = when (scale) {
                            Scale.FILL -> maxOf(widthScale, heightScale)
                            Scale.FIT -> minOf(widthScale, heightScale)
                        }
                        // When an inexact size is allowed, the image is never scaled up, and any
                        // factor above 1.0 is cut to 1.0.
                        val clampedScale = if (requestOptions.allowInexactSize && scaleFactor > 1.0) {
                            1.0
                        } else {
                            scaleFactor
                        }
                        val isUnscaled = clampedScale == 1.0
                        options.inScaled = !isUnscaled
                        if (!isUnscaled) {
                            // Scaling is expressed as a density ratio against Int.MAX_VALUE.
                            if (clampedScale > 1.0) {
                                // BitmapFactory scales by inTargetDensity / inDensity. Fixing one
                                // side at Int.MAX_VALUE lets the other side hold the ratio with as
                                // much precision as possible. A factor of 0.667, for example, sets
                                // inTargetDensity to about two thirds of Int.MAX_VALUE.
                                options.inDensity = roundDoubleToInt(Int.MAX_VALUE / clampedScale)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = roundDoubleToInt(Int.MAX_VALUE * clampedScale)
                            }
                        }
                    }
                }
            }
            // use closes the buffered source once the real decode has finished, whether it
            // succeeds or throws.
            val decoded = bufferedSource.use { source ->
                BitmapFactory.decodeStream(source.inputStream(), null, options)
            }
            val decodeError = safeSource.b as Exception?
            if (decodeError != null) {
                throw decodeError
            }
            // A null bitmap with no stored exception means the data could not be read as an image,
            // and this line fails with that message.
            val bitmap = decoded ?: error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            // The bitmap is tagged with the screen density so that drawing code does not rescale
            // it a second time.
            bitmap.density = context.resources.displayMetrics.densityDpi
            val transformed = if (isFlipped || rotationDegrees > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    // The flip and the rotation both pivot on the bitmap's center. That can move
                    // the content off the origin, so mapRect measures where the bounds end up and
                    // a translation moves them back. For example, turning 400x300 by 90 degrees
                    // about (200, 150) gives bounds from x 50 to 350 and y −50 to 350, so the
                    // translation is (−50, 50) and the output is 300x400.
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(bounds)
                val left = bounds.left
                if (left != 0.0f || bounds.top != 0.0f) {
                    matrix.postTranslate(-left, -bounds.top)
                }
                val output = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    val width = bitmap.width
                    val height = bitmap.height
                    val bitmapConfig = bitmap.config
                    Bitmap.createBitmap(width, height, bitmapConfig ?: Bitmap.Config.ARGB_8888)
                } else {
                    val height = bitmap.height
                    val width = bitmap.width
                    val bitmapConfig = bitmap.config
                    Bitmap.createBitmap(height, width, bitmapConfig ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(output).drawBitmap(bitmap, matrix, paint)
                // The source bitmap is recycled right after the redraw, and only the new bitmap is
                // kept.
                bitmap.recycle()
                output
            } else {
                bitmap
            }
            val resources = context.resources
            // The second argument is true when the image was sampled or scaled, so that the result
            // is marked as not being at its full original size.
            DecodeResult(BitmapDrawable(resources, transformed), options.inSampleSize > 1 || options.inScaled)
        }
        // Kinds 5 to 14 each cast the target to the type shown and pass it to a Braze library
        // member. Kinds 11, 13 and 14 go through brazeLambda, with an owner class and a member
        // name. The value that comes back is returned unchanged.
        5 -> BrazeDeeplinkHandler.Companion.a(target as IBrazeDeeplinkHandler)
        6 -> BrazeWebViewClient.f(target as BrazeWebViewClient)
        7 -> ContentCardsFragment.n(target as ContentCardsUpdatedEvent)
        8 -> BrazeInAppMessageManager.g0(target as Int)
        9 -> DefaultInAppMessageViewWrapper.h(target as DefaultInAppMessageViewWrapper)
        10 -> Braze.Companion.u(target as EnumSet<*>)
        11 -> brazeLambda(BrazeUser::class.java, "setGender\$lambda\$17", target as Gender)
        12 -> BrazeGeofenceManager.o(target as BrazeGeofence)
        13 -> brazeLambda(AttributionData::class.java, "forJsonPut\$lambda\$0", target as JSONException)
        14 -> brazeLambda(UriAction::class.java, "getActionViewIntent\$lambda\$8", target as ResolveInfo)
        15 -> {
            val cache = target as AppConfigCache
            // Any Throwable from reading or converting the stored config is logged, and the branch
            // falls back to DEFAULT_APP_CONFIG. The returned flow therefore always starts with
            // some config.
            val entity: AppConfigEntity = try {
                D_2.l(cache.readAppConfig())
            } catch (e: Throwable) {
                Logger2.e(e, "Not able to read app config from preferences")
                AppConfigCache.DEFAULT_APP_CONFIG
            }
            // A new MutableStateFlow is built on every call, seeded with the value read at that
            // moment.
            kotlinx.coroutines.flow.MutableStateFlow(entity)
        }
        16 -> {
            val fragment = target as BaseDorvoNexOrderFragment
            // The fragment's default ViewModel provider factory is returned as the result.
            fragment.defaultViewModelProviderFactory
        }
        17 -> {
            val repository = target as CustomersRepoImpl
            // The flow starts from the customer id that the repository reports at the time of the
            // call.
            kotlinx.coroutines.flow.MutableStateFlow(repository.getSelectedCustomerId())
        }
        18 -> {
            val fragment = target as PickerModalFragment
            androidx.navigation.fragment.h.c(fragment).navigateUp()
            Unit
        }
        19 -> {
            val viewModel = target as PendingCustomerViewModel
            // The stored JSON is parsed into a Customer with the view model's own Gson instance.
            // The cast makes a null parse result fail at this line.
            viewModel.gson.fromJson(viewModel.customerJson, Customer::class.java) as Customer
        }
        20 -> {
            val callbacks = target as LocationSelectorCallbacks
            callbacks.onRetry()
            Unit
        }
        21 -> {
            val viewModel = target as PciLearnMoreViewModel
            val state = viewModel.mutableState
            // A new OnceValue is built on every call and assigned to the state, rather than one
            // instance being reused.
            val event = OnceValue(PciLearnMoreAction)
            state.value = event
            Unit
        }
        22 -> {
            val cta = target as StdCta
            // The CTA's onClick is invoked, and its return value is dropped in favour of Unit.
            cta.onClick.invoke()
            Unit
        }
        23 -> {
            val viewModel = target as DepositsAmountViewModel
            viewModel.onBack()
            Unit
        }
        24 -> {
            val viewModel = target as DepositsInMonthViewModel
            viewModel.onBack()
            Unit
        }
        25 -> {
            val viewModel = target as MonthsAheadViewModel
            // The back event is tracked before the navigation value is assigned, so tracking
            // happens even if whatever observes the state reacts at once.
            viewModel.tracker.track(MonthsAheadBackEvent.INSTANCE)
            val event = OnceValue(MonthsAheadAction)
            val state = viewModel.mutableState
            state.value = event
            Unit
        }
        26 -> {
            val viewModel = target as TableServiceStepViewModel
            viewModel.onBack()
            Unit
        }
        27 -> {
            val viewModel = target as TakeDepositsViewModel
            // Same order as kind 25: track BackClickEvent first, then assign a new OnceValue. Here
            // the value goes to navigation, not to mutableState.
            viewModel.tracker.track(BackClickEvent.backClick)
            val event = OnceValue(TakeDepositsAction)
            val navigation = viewModel.navigation
            navigation.value = event
            Unit
        }
        // The target is returned as is after the cast, with no other effect.
        28 -> target as SpendingTransactionSource
        else -> {
            // Every kind outside 0 to 28, negative values included, lands here and expects a
            // CloseJalsaRenFragment.
            val fragment = target as CloseJalsaRenFragment
            fragment.navigateBack()
            Unit
        }
    }
}
