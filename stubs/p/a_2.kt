// Stand-in for a library's function.
package p

fun interface a_2 {
    fun apply(o: Any?): b5.c_2
}
