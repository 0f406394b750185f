// Stand-ins for CameraX's image reader (W_2) and its image-available listener (V_2).
package androidx.camera.core.impl

fun interface V_2 {
    fun c(imageReader: W_2)
}

fun interface W_2 {
    fun acquireLatestImage(): AutoCloseable?
}
