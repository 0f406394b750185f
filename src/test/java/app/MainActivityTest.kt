package app

import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import com.android.providers.media.MediaProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.GenericIdpActivity
import com.reverse.image.reverse_image.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

// MainActivity's channel, called as Dart calls it.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun call(method: String, args: Map<String, String>? = null): List<Any?> {
        val replies = ArrayList<Any?>()
        activity.flutterEngine!!.dartExecutor.binaryMessenger.send(MainActivity.CHANNEL, Y5.t_2(method, args)) { replies.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return replies
    }

    @Test
    fun encryptAndDecrypt() {
        val encrypted = (call("encrypt", mapOf("data" to "hello", "key" to "k"))[0] as List<*>)[0] as String
        assertNotEquals("hello", encrypted)
        assertEquals(listOf(listOf("hello")), call("decrypt", mapOf("data" to encrypted, "key" to "k")))
        assertEquals(listOf(listOf(null)), call("encrypt", mapOf("data" to "hello")))
        assertEquals(listOf(listOf(null)), call("decrypt", mapOf("data" to encrypted)))
    }

    @Test
    fun getLastImage() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        assertEquals(listOf(listOf("")), call("getLastImage"))
        for ((path, added) in listOf("/new.jpg" to 20, "/old.jpg" to 10)) {
            activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues().apply { put("_data", path); put("date_added", added) })
        }
        assertEquals(listOf(listOf("/new.jpg")), call("getLastImage"))
    }

    @Test
    fun loginWithApple() {
        val first = call("loginWithApple")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(GenericIdpActivity::class.java.name, intent.component!!.className)
        assertEquals(activity.packageName, intent.`package`)
        assertEquals(listOf(listOf("", "SignIn Error", "status 17057")), call("loginWithApple"))
        assertTrue(first.isEmpty())
        Robolectric.buildActivity(GenericIdpActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf("apple.com")), first)
        assertTrue(ShadowLog.getLogsForTag("TAG").any { it.msg.startsWith("checkPending:onSuccess:") })
    }

    @Test
    fun logoutFromApple() {
        FirebaseAuth.getInstance().user = "apple.com"
        assertEquals(listOf(listOf("Done")), call("logoutFromApple"))
        assertEquals(listOf(listOf("", "SignOut Error", "Error while sign out from apple")), call("logoutFromApple"))
    }

    @Test
    fun unknownMethodGetsNoReply() {
        assertTrue(call("share").isEmpty())
    }
}
