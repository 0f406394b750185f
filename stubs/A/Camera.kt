// Stand-ins for CameraX (a device): the surface provider (k0_2), a surface request (w0_2) and an
// image reader that takes images (i0_2). The camera draws nothing and is done with a surface at once.
package A

import android.util.Size
import android.view.Surface
import androidx.camera.core.impl.W_2
import java.util.concurrent.Executor

fun interface k0_2 {
    fun b(request: w0_2)
}

class w0_2(val b: Size) {
    // Hands the surface to the camera; listener hears on executor when the camera is done with it.
    fun a(surface: Surface, executor: Executor, listener: E.a_2) {
        executor.execute { listener.accept(surface) }
    }
}

class i0_2 {
    val a = Any()
    var c = 0

    // Takes the reader's latest image; nothing processes it here, so it is closed.
    fun e(reader: W_2) {
        reader.acquireLatestImage()?.close()
    }
}
