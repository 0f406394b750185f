// Stand-in for CameraX's thread check.
package a

import android.os.Looper

object a_2 {
    fun e() = check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
}
