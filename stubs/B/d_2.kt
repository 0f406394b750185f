// Stand-in for CameraX's release listener: releases the surface when the camera is done with it.
package B

import android.view.Surface

class d_2(val a: Any?, val b: Int) : E.a_2 {
    override fun accept(o: Any?) {
        (a as Surface).release()
    }
}
