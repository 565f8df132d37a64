/*
 * Implements an activity result contract that switches on mode in all three contract steps:
 * building the launch intent, offering a synchronous result that skips the launch, and parsing the
 * returned result. Input and output are untyped, so each mode casts the input to what it needs: a
 * semicolon-separated MIME type string, an IntentSenderRequest, a permission array, one permission
 * string, or an output Uri. Beyond mode itself, no state carries over between the three steps.
 */
package app.compose.lambdas

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.core.content.ContextCompat

/**
 * Activity result contract whose behaviour is selected by [mode]:
 * 0 content picker, 1 intent sender request, 2 multiple permissions,
 * 3 single permission, otherwise image capture.
 */
class MultiActivityContract(val mode: Int) : ActivityResultContract<Any?, Any?>() {

    override fun createIntent(context: Context, input: Any?): Intent = when (mode) {
        0 -> {
            val mimeTypes = (input as String).split(";").toTypedArray()
            val intent = Intent("android.intent.action.GET_CONTENT")
                .addCategory("android.intent.category.OPENABLE").setType("*/*")
            intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
            intent
        }
        1 -> {
            var request = input as IntentSenderRequest
            val intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
            val fillInIntent = request.fillInIntent
            if (fillInIntent != null) {
                // An activity options bundle found on the fill-in intent is moved to the launch
                // intent and removed from the fill-in intent, so it travels on the outer intent
                // only.
                val bundleExtra = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                if (bundleExtra != null) {
                    intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra)
                    fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                    if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                        // Rebuild the request without the fill-in intent, keeping its flags
                        request = IntentSenderRequest.Builder(request.intentSender)
                            .setFlags(request.flagsValues, request.flagsMask)
                            .build()
                    }
                }
            }
            intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request)
            // Level 2 is Log.VERBOSE, so the intent is logged only when verbose logging is enabled
            // for the FragmentManager tag.
            if (Log.isLoggable("FragmentManager", 2)) {
                Log.v("FragmentManager", "CreateIntent created the following intent: $intent")
            }
            intent
        }
        2 -> Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input as Array<String>)
        // The single permission is wrapped in a one-element array, so modes 2 and 3 build the same
        // kind of request intent.
        3 -> Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input as String))
        else -> Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", input as Uri)
    }

    /**
     * A non-null result lets the caller skip launching the intent, and null means the intent must
     * be launched.
     */
    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? = when (mode) {
        0 -> null
        2 -> {
            val permissions = input as Array<String>
            // An empty permission array resolves at once to an empty map without any request.
            if (permissions.isEmpty()) {
                SynchronousResult<Any?>(emptyMap<String, Boolean>())
            } else if (permissions.all { ContextCompat.checkSelfPermission(context, it) == 0 }) {
                // Only when every permission already returns 0 (PERMISSION_GRANTED) is the answer
                // given without launching; a single missing grant sends the whole array through
                // the request.
                SynchronousResult<Any?>(permissions.associateWith { true })
            } else {
                null
            }
        }
        3 -> if (ContextCompat.checkSelfPermission(context, input as String) == 0) {
            SynchronousResult<Any?>(true)
        } else {
            null
        }
        // Mode 4 returns null directly, while mode 1 and any mode above 4 defer to the base
        // implementation.
        4 -> null
        else -> super.getSynchronousResult(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return when (mode) {
        0 -> {
            // -1 is Activity.RESULT_OK; any other code, such as a cancellation, yields null.
            if (resultCode != -1) {
                return null
            }
            if (intent != null) intent.getData() else null
        }
        1 -> ActivityResult(resultCode, intent)
        2 -> {
            // A non-OK result or a missing intent gives an empty map, and so does a reply that
            // lacks either the names array or the results array.
            val intExtra = if (resultCode == -1) intent else null
            if (intExtra == null) {
                return emptyMap<String, Boolean>()
            }
            val stringArrayExtra = intExtra.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val intArrayExtra = intExtra.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            if (intArrayExtra == null || stringArrayExtra == null) {
                return emptyMap<String, Boolean>()
            }
            // Grant codes become Booleans, with 0 meaning granted, and are paired by position with
            // the names; zip stops at the shorter array. For example, names [A, B] with results
            // [0, -1] give {A=true, B=false}.
            val iterable = ArrayList<Boolean>(intArrayExtra.size)
            for (x in intArrayExtra) {
                iterable.add(x == 0)
            }
            stringArrayExtra.zip(iterable).toMap()
        }
        3 -> {
            if (intent == null) {
                return false
            }
            val intArrayExtra2 = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            // Reports granted only for an OK result with at least one 0 among the results; a null
            // intent has already returned false above.
            resultCode == -1 && intArrayExtra2 != null && intArrayExtra2.any { it == 0 }
        }
        else -> resultCode == -1
    }
    }
}
