// Stand-in for androidx's Consumer.
package E

fun interface a_2 {
    fun accept(o: Any?)
}
