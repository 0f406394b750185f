// Stand-ins for the billing plug-in's pigeon API: the callback (e_2) and what reaches it (Y_2),
// results (o_2, t_2, M_2), alternative billing details (W_2, G_2, V_2), the Dart callback API (i)
// and the handling of Dart's reply (h_2, X_2).
package G7

import io.flutter.plugin.common.BinaryMessenger

fun interface e_2 {
    fun a(value: Any?)
}

object Y_2 {
    fun a(value: Any?, callback: e_2) = callback.a(value)
}

class o_2(val a: Any?, val b: String)

class t_2(val a: Any?, val b: String)

class M_2(val a: Any?, val b: List<Any?>)

enum class G_2 { INAPP, SUBS }

class W_2(val a: String, val b: String?, val c: G_2)

class V_2(val a: String?, val b: String, val c: List<W_2>)

class i(val a: BinaryMessenger) {
    object b {
        fun a() = f7.n_2()
    }
}

class X_2(private val callback: (Any?) -> Any?, kind: Int) {
    fun a(result: Result<Unit>) {
        callback.invoke(result)
    }
}

// Dart's reply: [] or [null] on success, [code, message, details] on error, else no connection.
class h_2(private val x: X_2, private val channel: String, kind: Int) : f7.c_2 {
    override fun e(o: Any?) {
        val error = if (o !is List<*>) {
            L7.a_2("channel-error", "Unable to establish connection on channel: '$channel'.", "")
        } else if (o.size > 1) L7.a_2(o[0] as String, o[1] as String?, o[2]) else null
        x.a(if (error == null) Result.success(Unit) else Result.failure(error))
    }
}
