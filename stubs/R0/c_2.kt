// Stand-in for media3's Consumer.
package R0

fun interface c_2 {
    fun accept(o: Any?)
}
