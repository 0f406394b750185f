// Stand-ins for CameraX's function (d_2) and one of its results (f_2).
package O

fun interface d_2 {
    fun invoke(o: Any?): Any?
}

class f_2
