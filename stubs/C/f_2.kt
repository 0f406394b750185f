// Stand-in for CameraX's logger.
package C

import android.util.Log

object f_2 {
    fun T(tag: String, message: String) {
        Log.w(tag, message)
    }
}
