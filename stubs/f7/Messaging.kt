// Stand-in for Flutter's messaging interfaces: method-call handler (o_2), message handler (b_2),
// reply (c_2) and message codec (n_2; the stand-in messenger passes objects, so it encodes nothing).
package f7

fun interface o_2 {
    fun S(call: Y5.t_2, result: e7.q_2)
}

fun interface b_2 {
    fun f(message: Any?, reply: Y5.t_2)
}

fun interface c_2 {
    fun e(o: Any?)
}

class n_2
