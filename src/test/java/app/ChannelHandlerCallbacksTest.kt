package app

import android.graphics.SurfaceTexture
import android.net.http.SslCertificate
import android.net.http.SslError
import android.util.Size
import android.view.Surface
import android.view.View
import android.widget.TextView
import app.auth.SignInResult
import app.crypto.SignInCallback
import app.platform.ChannelHandler
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.view.TextureRegistry
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

// ChannelHandler called back through the interfaces that the libraries call.
@RunWith(RobolectricTestRunner::class)
class ChannelHandlerCallbacksTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun viewMatchesClasses() {
        val matcher: W4.h_2 = ChannelHandler(arrayOf<Class<*>>(TextView::class.java), 0)
        assertTrue(matcher.a(TextView(context)))
        assertFalse(matcher.a(View(context)))
        assertFalse((ChannelHandler(arrayOf<Class<*>>(), 0) as W4.h_2).a(TextView(context)))
    }

    @Test
    fun cuesAreStoredAndWrittenFromThreshold() {
        val unset = Q1.h_2()
        (ChannelHandler(unset, 26) as R0.c_2).accept(Q1.a_2(listOf("hi"), 5, 10))
        assertEquals("10\nhi", String(unset.d.single().b))
        val output = Q1.h_2().apply { j = 100 }
        val consumer: E.a_2 = ChannelHandler(output, 26)
        consumer.accept(Q1.a_2(listOf("early"), 50, 10))
        consumer.accept(Q1.a_2(listOf("late"), 100, 10))
        assertEquals(listOf(50L, 100L), output.c.map { it.a })
        assertEquals(listOf(100L), output.d.map { it.a })
        val cues = Q1.a_2(listOf("x"), 0, 1)
        var handed: Q1.a_2? = null
        (ChannelHandler(X4.I_2 { handed = it }, 0) as E.a_2).accept(cues)
        assertSame(cues, handed)
    }

    @Test
    fun applyAndApplyValue() {
        val result = b5.c_2()
        assertSame(result, (ChannelHandler(O.d_2 { result }, 0) as p.a_2).apply(1))
        val value = N1.t_2()
        assertSame(value, ChannelHandler(null, 23).applyValue(value))
        val mapped = O.f_2()
        assertSame(mapped, ChannelHandler(O.d_2 { mapped }, 0).applyValue(value))
    }

    @Test
    fun surfaceRequestGetsProducerSurfaceAndReleasesIt() {
        val surface = Surface(SurfaceTexture(0))
        var given: TextureRegistry.SurfaceProducer.Callback? = null
        var size: Size? = null
        val producer = object : TextureRegistry.SurfaceProducer {
            override val surface = surface
            override fun setCallback(callback: TextureRegistry.SurfaceProducer.Callback) { given = callback }
            override fun setSize(width: Int, height: Int) { size = Size(width, height) }
        }
        (ChannelHandler(Q6.p_2(), producer) as A.k0_2).b(A.w0_2(Size(640, 480)))
        assertTrue(given is A3.z_2)
        assertEquals(Size(640, 480), size)
        val end = System.nanoTime() + 5_000_000_000
        while (surface.isValid && System.nanoTime() < end) Thread.sleep(10)
        assertFalse(surface.isValid)
    }

    @Test
    fun imageReaderCallbacks() {
        var closed = 0
        val reader = androidx.camera.core.impl.W_2 { AutoCloseable { closed++ } }
        val counter = A.i0_2()
        (ChannelHandler(counter, 1) as androidx.camera.core.impl.V_2).c(reader)
        assertEquals(1, counter.c)
        assertEquals(1, closed)
        val discarder: androidx.camera.core.impl.V_2 = ChannelHandler(null, 0)
        discarder.c(reader)
        assertEquals(2, closed)
        discarder.c { throw IllegalStateException("closed") }
    }

    @Test
    fun completersAreStored() {
        val completer = Q.i()
        val future = J.j_2()
        assertEquals("SettableFuture hashCode: " + future.hashCode(), (ChannelHandler(future, 15) as Q.j_2).t(completer))
        assertSame(completer, future.p)
        val output = J.l_2()
        ChannelHandler(output, 0).t(completer)
        assertSame(completer, output.j0)
    }

    @Test
    fun webViewPigeonHandlers() {
        val replies = ArrayList<Any?>()
        val reply = Y5.t_2(null, null) { replies.add(it) }
        val registrar = L7.Registrar(L7.b_2())
        val handlers = listOf<f7.b_2>(ChannelHandler(L7.p_2(registrar), 18), ChannelHandler(L7.g_2(registrar), 19), ChannelHandler(L7.p_2(registrar), 0))
        handlers.forEachIndexed { id, handler -> handler.f(listOf(id.toLong(), "name"), reply) }
        handlers[0].f(listOf(0L), reply)
        assertEquals(listOf(listOf(null), listOf(null), listOf(null)), replies.take(3))
        assertEquals("IllegalArgumentException", (replies[3] as List<*>)[0])
        replies.clear()
        val error = SslError(SslError.SSL_EXPIRED, SslCertificate("to", "by", "from", "until"), "https://example.org")
        val ssl: f7.b_2 = ChannelHandler(L7.t_2(registrar), 20)
        for (type in listOf(L7.T_2.EXPIRED, L7.T_2.UNTRUSTED, L7.T_2.UNKNOWN)) ssl.f(listOf(error, type), reply)
        assertEquals(listOf(listOf(true), listOf(false)), replies.take(2))
        assertEquals(3, (replies[2] as List<*>).size)
    }

    @Test
    fun removeStrongReferenceFailuresAreLogged() {
        val reply: f7.c_2 = ChannelHandler(L7.f_2(7), 0)
        reply.e(listOf(null))
        reply.e(listOf("code", "message", null))
        reply.e("no list")
        val logs = ShadowLog.getLogsForTag("PigeonProxyApiRegistrar")
        assertEquals(2, logs.size)
        assertEquals("Failed to remove Dart strong reference with identifier: 7", logs[0].msg)
    }

    @Test
    fun billingRepliesReachPigeonCallback() {
        val got = ArrayList<Any?>()
        val handler = ChannelHandler(G7.e_2 { got.add(it) }, 0)
        val result = X2.g_2(0, "ok")
        handler.replyPurchase(result)
        handler.replyOk(result)
        handler.replyError(result)
        handler.replyWithList(result, listOf(X2.o_2("id", "subs", "token")))
        assertEquals(listOf(0, "ok"), got[0])
        assertEquals(listOf(0, "ok"), (got[1] as G7.o_2).a)
        assertEquals(listOf(0, "ok"), (got[2] as G7.t_2).a)
        assertEquals(listOf(listOf("id", "subs", "token")), (got[3] as G7.M_2).b)
    }

    @Test
    fun alternativeBillingChoiceReachesDartAndItsReplyComesBack() {
        val messenger = BinaryMessenger()
        var sent: G7.V_2? = null
        messenger.setMessageHandler("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling") { message, reply ->
            sent = (message as List<*>)[0] as G7.V_2
            reply.e(listOf("code", "refused", null))
        }
        val json = JSONObject().put("originalExternalTransactionId", "").put("externalTransactionToken", "token")
        val products = arrayListOf(X2.o_2("a", "subs", null), X2.o_2("b", "inapp", "o"), X2.o_2("c", "other", null))
        ChannelHandler(G7.i(messenger), 0).notifyAlternativeBilling(O5.d_2(json, products))
        assertEquals(null, sent!!.a)
        assertEquals("token", sent!!.b)
        assertEquals(listOf(G7.G_2.SUBS, G7.G_2.INAPP, G7.G_2.INAPP), sent!!.c.map { it.c })
        assertTrue(ShadowLog.getLogsForTag("IN_APP_PURCHASE").single().msg.contains("refused"))
    }

    @Test
    fun onSuccessDispatchesByKind() {
        val result = SignInResult(SignInResult.Account(SignInResult.Details("user")))
        ChannelHandler(app.crypto.BillingCallback(0), 4).onSuccess(result)
        assertTrue(ShadowLog.getLogsForTag("TAG").single().msg.startsWith("checkPending:onSuccess:"))
        var replied: Any? = null
        val owner = object : e7.q_2 {
            override fun c(value: Any?) { replied = value }
            override fun b(code: String?, message: String?, details: Any?) {}
        }
        ChannelHandler(SignInCallback(owner, 0), 5).onSuccess(result)
        assertEquals("user", replied)
        ChannelHandler(Q6.g_2 { replied = it }, 0).onSuccess("other")
        assertEquals("other", replied)
    }
}
