// Stand-ins for the WebView plug-in's pigeon API: a reply's identifier (f_2), the error (a_2), the
// instance manager (b_2), the Registrar that holds it (c), the proxy APIs (p_2, g_2, t_2), the
// instances that Dart creates through them (o_2, v_2), and the SSL error types (T_2).
package L7

class f_2(val a: Long)

class a_2(val a: String, val b: String?, val c: Any?) : Throwable(b)

class b_2 {
    private val instances = HashMap<Long, Any>()

    // Adds an instance that Dart created under its identifier; an identifier in use is refused.
    fun a(id: Long, instance: Any) {
        require(id !in instances) { "Identifier is already in use: $id" }
        instances[id] = instance
    }
}

class Registrar(val c: b_2)

class p_2(val a: Registrar)

class g_2(val a: Registrar)

class t_2(val a: Registrar)

class o_2(val a: p_2)

class v_2(val a: String, val b: g_2)

enum class T_2 { DATE_INVALID, EXPIRED, ID_MISMATCH, INVALID, NOT_YET_VALID, UNTRUSTED, UNKNOWN }
