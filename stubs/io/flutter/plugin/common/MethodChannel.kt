// Stand-in for Flutter's messenger and method channel. Messages pass as objects, with no codec:
// a message sent on a channel reaches the handler set on it, and its reply comes back to the sender.
// A method call is a Y5.t_2; its reply is [value] on success, [code, message, details] on error.
package io.flutter.plugin.common

class BinaryMessenger {
    private val handlers = HashMap<String, f7.b_2>()

    fun setMessageHandler(channel: String, handler: f7.b_2) {
        handlers[channel] = handler
    }

    fun send(channel: String, message: Any?, reply: f7.c_2?) {
        val handler = handlers[channel]
        if (handler == null) reply?.e(null) else handler.f(message, Y5.t_2(null, null, reply))
    }
}

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    fun setMethodCallHandler(handler: f7.o_2) {
        messenger.setMessageHandler(name) { message, reply ->
            handler.S(message as Y5.t_2, object : e7.q_2 {
                override fun c(value: Any?) = reply.e(listOf(value))

                override fun b(code: String?, message: String?, details: Any?) = reply.e(listOf(code, message, details))
            })
        }
    }
}
