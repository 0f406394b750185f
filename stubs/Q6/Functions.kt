// Stand-ins for a plug-in's owner (p_2) and a function (g_2).
package Q6

class p_2

fun interface g_2 {
    fun invoke(o: Any?): Any?
}
