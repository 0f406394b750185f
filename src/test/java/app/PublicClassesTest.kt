package app

import android.os.Looper
import android.util.Base64
import app.core.Element
import app.crypto.AesCipher
import app.crypto.BillingCallback
import app.crypto.SignInCallback
import app.permission.PermissionResultHandler
import app.platform.PendingRequest
import app.proxy.DelegatingInvocationHandler
import app.result.Payload
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import target.ProxyTarget

// The other public classes, called as their callers call them.
@RunWith(RobolectricTestRunner::class)
class PublicClassesTest {
    interface Greeter {
        fun greet(name: String): String
    }

    class Tag

    interface Namer {
        fun name(tag: Tag?): String
    }

    class Target : ProxyTarget, Greeter, Namer {
        override fun greet(name: String) = if (name.isEmpty()) throw IllegalStateException("no name") else "hi $name"
        override fun name(tag: Tag?) = "tag $tag"
    }

    private fun roundTrip(cipher: AesCipher) = cipher.encrypt("text").also {
        assertEquals("text", cipher.decrypt(Base64.decode(it, Base64.NO_WRAP)))
    }

    @Test
    fun aesCipherWithAndWithoutIvSeed() {
        val plain = roundTrip(AesCipher("key", null))
        val seeded = roundTrip(AesCipher("key", "seed"))
        assertNotEquals(plain, seeded)
        assertNotEquals(seeded, roundTrip(AesCipher("key", "other")))
    }

    @Test
    fun billingCallbackKinds() {
        assertEquals(Unit, BillingCallback(1).invoke(Result.success(Unit)))
        assertTrue(ShadowLog.getLogsForTag("IN_APP_PURCHASE").isEmpty())
        for (kind in 1..3) assertEquals(Unit, BillingCallback(kind).invoke(Result.failure<Unit>(Exception("e$kind"))))
        assertEquals(3, ShadowLog.getLogsForTag("IN_APP_PURCHASE").size)
        assertEquals(Unit, BillingCallback(4).invoke(Element()))
        for (kind in 5..8) assertNull(BillingCallback(kind).invoke(Element()))
        assertTrue(BillingCallback(9).invoke(null) is Int)
    }

    @Test
    fun signInCallbackAnswersOnMainLooper() {
        val answers = ArrayList<Any?>()
        val owner = object : e7.q_2 {
            override fun c(value: Any?) { answers.add(value) }
            override fun b(code: String?, message: String?, details: Any?) { answers.add(listOf(code, message, details)) }
        }
        SignInCallback(owner, 1).invoke(Payload("token"))
        SignInCallback(owner, 2).invoke(Exception("failed"))
        assertTrue(answers.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("token", listOf("", "SignIn Error", "failed")), answers)
    }

    @Test
    fun permissionResults() {
        val replies = ArrayList<String?>()
        val scanner = PermissionResultHandler { replies.add(it) }
        assertFalse(scanner.onPermissionsResult(1, arrayOf(), intArrayOf(0)))
        assertTrue(scanner.onPermissionsResult(1926, arrayOf(), intArrayOf(0)))
        assertFalse(scanner.onPermissionsResult(1926, arrayOf(), intArrayOf(0)))
        PermissionResultHandler { replies.add(it) }.onPermissionsResult(1926, arrayOf(), intArrayOf())
        assertEquals(listOf(null, "MOBILE_SCANNER_CAMERA_PERMISSION_DENIED"), replies)

        val messaging = PermissionResultHandler().apply { target = PendingRequest(); pending = true }
        assertTrue(messaging.onPermissionsResult(240, arrayOf(), intArrayOf(-1)))
        assertEquals(0, ((messaging.target as PendingRequest).completion.task.result as Map<*, *>)["authorizationStatus"])

        val outcomes = listOf(intArrayOf(-1), intArrayOf(0, -1), intArrayOf(0, 0)).map { grants ->
            PendingRequest().also { assertTrue(PermissionResultHandler(it).onPermissionsResult(9796, arrayOf(), grants)) }.completion.task
        }
        assertTrue(outcomes[0].exception!!.message!!.startsWith("CameraAccessDenied"))
        assertTrue(outcomes[1].exception!!.message!!.startsWith("AudioAccessDenied"))
        assertTrue(outcomes[2].isSuccessful)
    }

    @Test
    fun proxyCallReachesTarget() {
        val proxy = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Greeter::class.java), DelegatingInvocationHandler(Target())) as Greeter
        assertEquals("hi you", proxy.greet("you"))
        assertEquals("no name", runCatching { proxy.greet("") }.exceptionOrNull()!!.message)
        // The interface and its parameter type come from another loader.
        val own = setOf(Namer::class.java.name, Tag::class.java.name)
        val parent = javaClass.classLoader
        val other = object : ClassLoader(parent) {
            override fun loadClass(name: String, resolve: Boolean): Class<*> = if (name !in own) super.loadClass(name, resolve)
                else findLoadedClass(name) ?: parent.getResourceAsStream(name.replace('.', '/') + ".class")!!.readBytes().let { defineClass(name, it, 0, it.size) }
        }
        val namer = other.loadClass(Namer::class.java.name)
        val foreign = Proxy.newProxyInstance(other, arrayOf(namer), DelegatingInvocationHandler(Target()))
        assertEquals("tag null", namer.getMethod("name", other.loadClass(Tag::class.java.name)).invoke(foreign, null))
    }
}
