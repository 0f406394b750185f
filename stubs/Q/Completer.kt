// Stand-ins for CameraX's future completer (i) and its resolver (j_2).
package Q

class i

fun interface j_2 {
    fun t(completer: i): Any?
}
