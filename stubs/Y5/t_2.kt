// Stand-in for Flutter's method call (b: method name, a: arguments), which also carries the reply
// of a message (e).
package Y5

class t_2(val b: Any?, val a: Any?, private val reply: f7.c_2? = null) {
    @Suppress("UNCHECKED_CAST")
    fun <T> p(key: String): T? = (a as Map<*, *>?)?.get(key) as T?

    fun e(o: Any?) {
        reply?.e(o)
    }
}
