/*
 * Adapts many callback interfaces onto one class: each instance keeps a target object and an
 * integer kind, and each interface method casts target to the type that method expects, switching
 * on kind where one method serves several cases. Method S answers Flutter method calls for
 * MainActivity, covering AES encryption and decryption, a MediaStore lookup of the newest image
 * path, and Apple sign-in and sign-out through FirebaseAuth. The other methods connect camera
 * surface requests to a Flutter texture producer, route task successes to billing or sign-in
 * callbacks, and send or answer billing and webview pigeon messages. An instance works only if its
 * kind matches its target's type; otherwise the cast throws ClassCastException.
 */
package app.platform

import A.i0_2
import A.k0_2
import A.w0_2
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.DateUtils
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import android.webkit.WebStorage
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.firebase_auth_api.zzaei
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.GenericIdpActivity
import com.reverse.image.reverse_image.MainActivity
import app.auth.SignInFailureListener
import app.crypto.AesCipher
import app.crypto.BillingCallback
import app.crypto.PendingResultFailureListener
import app.crypto.SignInCallback
import io.flutter.view.TextureRegistry
import java.util.concurrent.Executors
import org.json.JSONObject

// kind selects which of the wrapped callbacks this instance dispatches to.
class ChannelHandler(val target: Any?, val kind: Int) :
    androidx.camera.core.impl.V_2, f7.o_2, OnSuccessListener<Any?>, Q.j_2, f7.c_2, f7.b_2,
    M7.c_2, W4.h_2, E.a_2, p.a_2, R0.c_2, k0_2 {

    /**
     * Keeps producer as target with kind 28, so the instance serves b; the owner argument is not
     * stored.
     */
    constructor(owner: Q6.p_2, producer: TextureRegistry.SurfaceProducer) : this(producer, 28)

    /**
     * Picks a branch from the method name in call.b; a name that matches no branch returns without
     * any call on result.
     */
    override fun S(call: Y5.t_2, result: e7.q_2) {
        val method = call.b as String?
        var reply: String? = null
        // Every branch relies on this cast, so target must be the MainActivity.
        val activity = target as MainActivity
        if (method == "encrypt") {
            val data: String? = call.p("data")
            val key: String? = call.p("key")
            // Both key and data are required; if either is missing, reply stays null and null is
            // sent back.
            if (key != null && data != null) {
                // The cipher is built from the caller's key and the activity's cipherParameter, so
                // decrypt needs the same pair to reverse it.
                val cipher = AesCipher(key, activity.cipherParameter)
                Log.d("TAG", "Encrypted Data: " + cipher.encrypt(data))
                reply = cipher.encrypt(data)
            }
            result.c(reply)
            return
        }
        if (method == "decrypt") {
            val data: String? = call.p("data")
            val key: String? = call.p("key")
            if (key != null) {
                val cipher = AesCipher(key, activity.cipherParameter)
                reply = try {
                    // The data is expected as Base64 without line wraps and is decoded to bytes
                    // before decrypting.
                    cipher.decrypt(Base64.decode(data, Base64.NO_WRAP))
                } catch (e: Exception) {
                    // Any failure leaves S as a RuntimeException carrying only the original
                    // message, instead of going back through result.
                    throw RuntimeException(e.message)
                }
            }
            result.c(reply)
            return
        }
        // Stays empty when the cursor is null or holds no rows, so the caller gets "" for no
        // image.
        var path = ""
        if (method == "getLastImage") {
            val projection = arrayOf("_id", "_data")
            val sdkInt = Build.VERSION.SDK_INT
            Log.d("TAG", "SDK Version: $sdkInt ")
            val cursor: Cursor?
            if (sdkInt >= Build.VERSION_CODES.R) {
                Log.d("TAG", "Inside IF")
                val contentResolver: ContentResolver = activity.contentResolver
                val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val queryArgs = Bundle()
                queryArgs.putInt("android:query-arg-limit", 1)
                queryArgs.putStringArray("android:query-arg-sort-columns", arrayOf("date_added"))
                queryArgs.putInt("android:query-arg-sort-direction", ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                cursor = contentResolver.query(uri, projection, queryArgs, null)
            } else {
                Log.d("TAG", "Inside Else")
                cursor = activity.contentResolver
                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "_id DESC LIMIT 1")
            }
            cursor?.use {
                Log.d("TAG", "Get cursor count: " + it.count + " ")
                if (it.count > 0) {
                    val columnIndex = it.getColumnIndex("_data")
                    it.moveToFirst()
                    // The "_data" column holds the file path of the one row read.
                    path = it.getString(columnIndex)
                }
                it.close()
            }
            result.c(path)
            return
        }
        if (method == "loginWithApple") {
            var auth = FirebaseAuth.getInstance()
            val existing = activity.firebaseAuth
            // Reuses the FirebaseAuth held by the activity, so repeated logins share one instance.
            if (existing == null) {
                activity.firebaseAuth = auth
            } else {
                auth = existing
            }
            activity.firebaseAuth = auth
            val provider = z8.b_2.N("apple.com", FirebaseAuth.getInstance())
            val signInHandler = auth.t
            val pendingStore = signInHandler.a
            // A pending sign-in result is only reused within one hour.
            val pending: Task<*>? = if (System.currentTimeMillis() - pendingStore.c < DateUtils.HOUR_IN_MILLIS) {
                pendingStore.a
            } else {
                null
            }
            // A reused pending result is handled by a kind 4 listener, which hands the success to
            // BillingCallback(0).
            if (pending != null) {
                val onPending = BillingCallback(0)
                pending.addOnSuccessListener(ChannelHandler(onPending, 4))
                    .addOnFailureListener(PendingResultFailureListener(0))
            } else {
                Log.d("TAG", "pending: null")
            }
            val source = TaskCompletionSource<Any?>()
            // When the p call refuses, the task fails at once with a Status 17057 error; otherwise
            // GenericIdpActivity is started within this package with the provider's extras, and
            // the task is source's, handed to p, which completes only when that source is set.
            val task: Task<*> = if (!signInHandler.b.p(activity, source, auth, null)) {
                Tasks.forException<Any?>(zzaei.zza(Status(17057, null, null)))
            } else {
                l5.u_2.b(activity.applicationContext, auth)
                val intent = Intent("com.google.firebase.auth.internal.NONGMSCORE_SIGN_IN")
                intent.setClass(activity, GenericIdpActivity::class.java)
                intent.setPackage(activity.packageName)
                intent.putExtras(provider.b as Bundle)
                activity.startActivity(intent)
                source.task
            }
            val onSignedIn = SignInCallback(result, 0)
            // Success reaches SignInCallback through a kind 5 listener; failure goes to
            // SignInFailureListener; both wrap result.
            task.addOnSuccessListener(ChannelHandler(onSignedIn, 5))
                .addOnFailureListener(SignInFailureListener(result, 2))
            return
        }
        if (method == "logoutFromApple") {
            try {
                val auth = FirebaseAuth.getInstance()
                auth.h()
                Log.d("TAG", "Logged out from apple")
                result.c("Done")
                return
            } catch (e: c5.i) {
                // A c5.i exception from sign-out becomes an error reply with an empty code.
                result.b("", "SignOut Error", "Error while sign out from apple")
                return
            }
        }
    }

    /**
     * True if the view is an instance of any class in the target array; an empty array gives
     * false.
     */
    override fun a(view: View): Boolean {
        val match = target as Array<Class<*>>
        for (cls in match) {
            if (cls.isInstance(view)) {
                return true
            }
        }
        return false
    }

    override fun accept(o: Any?) {
        val cues = o as Q1.a_2
        // Kind 26 encodes the cue items, stores a timed entry on the owner, and also passes it to
        // owner.b when allowed; other kinds hand the cues straight to the X4.I_2 target.
        when (kind) {
            26 -> {
                val owner = target as Q1.h_2
                val startTime = cues.b
                val items = cues.a
                val encoded = n6.a_2.l(cues.c, items)
                val entry = Q1.g_2(startTime, encoded)
                owner.c.add(entry)
                val threshold = owner.j
                // Example: with threshold 5000, a cue starting at 4000 is stored but not passed
                // on, while one at 6000 is both; the fixed value -9223372036854775807 passes every
                // cue.
                if (threshold == -9223372036854775807L || cues.b >= threshold) {
                    owner.b(entry)
                }
            }
            else -> (target as X4.I_2).a(cues)
        }
    }

    override fun apply(o: Any?): b5.c_2 = (target as O.d_2).invoke(o) as b5.c_2

    /**
     * Sets the request's callback on the producer, sizes the producer to the requested resolution
     * (1280x720 gives setSize(1280, 720)), then gives the producer's surface to the request.
     */
    override fun b(request: w0_2) {
        val callback = A3.z_2(request, 11)
        val provider = target as TextureRegistry.SurfaceProducer
        provider.setCallback(callback)
        val res: Size = request.b
        provider.setSize(res.width, res.height)
        val surface: Surface = provider.surface
        // All requests share one single-thread executor for the release callback.
        request.a(surface, RELEASE_EXECUTOR, B.d_2(surface, 3))
    }

    override fun c(imageReader: androidx.camera.core.impl.W_2) {
        when (kind) {
            // Kind 1 raises the reader's counter while holding the lock on reader.a, then passes
            // the image reader to reader.e.
            1 -> {
                val reader = target as i0_2
                synchronized(reader.a) {
                    reader.c++
                }
                reader.e(imageReader)
            }

            else -> {
                // Other kinds take any image that is waiting and close it at once; an
                // IllegalStateException from the reader is ignored.
                try {
                    val image: AutoCloseable? = imageReader.acquireLatestImage()
                    if (image != null) {
                        a.a_2.e()
                        C.f_2.T("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $image")
                        image.close()
                    }
                } catch (e: IllegalStateException) {
                }
            }
        }
    }

    /**
     * This and the three reply helpers below all convert the billing result with k4.f_2.j and pass
     * the wrapped value to G7.Y_2.a with target, which must be a G7.e_2; they differ only in the
     * wrapper.
     */
    fun replyPurchase(billingResult: X2.g_2) {
        G7.Y_2.a(k4.f_2.j(billingResult), target as G7.e_2)
    }

    /**
     * A list of more than one element is read as code, message and details; any other list returns
     * without logging, and a non-list reply is reported as a channel error.
     */
    override fun e(o: Any?) {
        val identifier = (target as L7.f_2).a
        if (o is List<*>) {
            if (o.size > 1) {
                val errorCode = o[0] as String
                val errorMessage = o[1] as String
                val errorDetails = o[2] as String?
                u6.e_2.q(L7.a_2(errorCode, errorMessage, errorDetails))
                Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: $identifier")
            }
            return
        }
        u6.e_2.q(
            L7.a_2(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.",
                ""
            )
        )
        Log.e(
            "PigeonProxyApiRegistrar",
            "Failed to remove Dart strong reference with identifier: $identifier"
        )
    }

    /**
     * Every branch replies with a list: [null] or [value] on success; on failure an L7.a_2
     * supplies its three fields, while any other Throwable gives its simple class name, its text,
     * and its cause with stack trace.
     */
    override fun f(message: Any?, reply: Y5.t_2) {
        when (kind) {
            18 -> {
                val b = target as L7.p_2
                val l = (message as List<*>)[0] as Long
                // Registers a new L7.o_2 under the identifier read from the first argument.
                val list: List<Any?> = try {
                    (b.a.c as L7.b_2).a(l, L7.o_2(b))
                    listOf(null)
                } catch (e: Throwable) {
                    if (e is L7.a_2)
                        listOf(e.a, e.b, e.c)
                    else
                        listOf(e.javaClass.simpleName, e.toString(), "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e))
                }
                reply.e(list)
            }

            19 -> {
                val b = target as L7.g_2
                val args = message as List<*>
                val l = args[0] as Long
                val value = args[1] as String
                // Same as kind 18, but the new object is an L7.v_2 built from the string in the
                // second argument.
                val list: List<Any?> = try {
                    (b.a.c as L7.b_2).a(l, L7.v_2(value, b))
                    listOf(null)
                } catch (e: Throwable) {
                    if (e is L7.a_2)
                        listOf(e.a, e.b, e.c)
                    else
                        listOf(e.javaClass.simpleName, e.toString(), "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e))
                }
                reply.e(list)
            }

            20 -> {
                val b = target as L7.t_2
                val args = message as List<*>
                val sslError = args[0] as SslError
                val errorType = args[1] as L7.T_2
                val list: List<Any?> = try {
                    // Maps the error type to its SslError constant, for example EXPIRED gives
                    // SSL_EXPIRED, and replies whether the error has it; UNKNOWN throws and comes
                    // back as an error list.
                    val primaryError = when (errorType) {
                        L7.T_2.DATE_INVALID -> SslError.SSL_DATE_INVALID
                        L7.T_2.EXPIRED -> SslError.SSL_EXPIRED
                        L7.T_2.ID_MISMATCH -> SslError.SSL_IDMISMATCH
                        L7.T_2.INVALID -> SslError.SSL_INVALID
                        L7.T_2.NOT_YET_VALID -> SslError.SSL_NOTYETVALID
                        L7.T_2.UNTRUSTED -> SslError.SSL_UNTRUSTED
                        L7.T_2.UNKNOWN -> throw IllegalArgumentException("$errorType doesn't represent a native value.")
                        else -> -1
                    }
                    listOf(sslError.hasError(primaryError))
                } catch (e: Throwable) {
                    if (e is L7.a_2)
                        listOf(e.a, e.b, e.c)
                    else
                        listOf(e.javaClass.simpleName, e.toString(), "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e))
                }
                reply.e(list)
            }

            else -> {
                val b = target as L7.p_2
                val l = (message as List<*>)[0] as Long
                val list: List<Any?> = try {
                    (b.a.c as L7.b_2).a(l, WebStorage.getInstance())
                    listOf(null)
                } catch (e: Throwable) {
                    if (e is L7.a_2)
                        listOf(e.a, e.b, e.c)
                    else
                        listOf(e.javaClass.simpleName, e.toString(), "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e))
                }
                reply.e(list)
            }
        }
    }

    fun replyOk(result: X2.g_2) {
        G7.Y_2.a(G7.o_2(k4.f_2.j(result), ""), target as G7.e_2)
    }

    fun replyError(result: X2.g_2) {
        G7.Y_2.a(G7.t_2(k4.f_2.j(result), ""), target as G7.e_2)
    }

    fun replyWithList(r: X2.g_2, list: List<*>) {
        G7.Y_2.a(G7.M_2(k4.f_2.j(r), k4.f_2.k(list)), target as G7.e_2)
    }

    fun notifyAlternativeBilling(details: O5.d_2) {
        val obj = details.b as JSONObject
        // optString returns "" for a missing key, so an absent original ID is sent as null; the
        // token is sent as read, even when empty.
        val s = obj.optString("originalExternalTransactionId").let { if (it.isEmpty()) null else it }
        val str = obj.optString("externalTransactionToken")
        val p = (details.c as ArrayList<*>).map { item ->
            val po = item as X2.o_2
            val type = po.b
            // Product types other than "inapp" or "subs" are sent as INAPP.
            G7.W_2(po.a, po.c, if (type == "inapp") G7.G_2.INAPP else if (type == "subs") G7.G_2.SUBS else G7.G_2.INAPP)
        }

        val userChoiceDetails = G7.V_2(s, str, p)
        val x = G7.X_2(BillingCallback(1), 0)
        // This local shadows the property; the target must be a G7.i, whose messenger sends the
        // details on the named channel, with the reply going to G7.h_2 with x.
        val target = target as G7.i
        val channel = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling"
        val codec = G7.i.b.a() as f7.n_2
        val messenger = target.a
        Q2.g_2(messenger, channel, codec, null)
            .m(listOf(userChoiceDetails), G7.h_2(x, channel, 2))
    }

    /**
     * Kind 4 calls BillingCallback, kind 5 calls SignInCallback, and any other kind calls the
     * Q6.g_2 target.
     */
    override fun onSuccess(o: Any?) {
        val callback = target
        when (kind) {
            4 -> (callback as BillingCallback).invoke(o)
            5 -> (callback as SignInCallback).invoke(o)
            else -> (callback as Q6.g_2).invoke(o)
        }
    }

    /**
     * Stores the completer on the target (J.j_2.p for kind 15, J.l_2.j0 otherwise) and returns a
     * text tag for it.
     */
    override fun t(completer: Q.i): Any? {
        when (kind) {
            15 -> {
                val future = target as J.j_2
                future.p = completer
                return "SettableFuture hashCode: " + future.hashCode()
            }

            else -> {
                (target as J.l_2).j0 = completer
                return "SurfaceOutputImpl close future complete"
            }
        }
    }

    fun applyValue(o: Any?): Any? {
        when (kind) {
            // Kind 23 only casts its input and ignores target.
            23 -> {
                return o as N1.t_2
            }

            else -> return (target as O.d_2).invoke(o) as O.f_2
        }
    }

    companion object {
        /**
         * Created once and shared by every instance, so surface release callbacks run one at a
         * time in the order submitted.
         */
        private val RELEASE_EXECUTOR = Executors.newSingleThreadExecutor()
    }
}
