// Stand-in for Flutter's method-channel result: c answers success, b an error.
package e7

import app.channel.ReplyHandler

interface q_2 : ReplyHandler {
    fun c(value: Any?)

    fun b(code: String?, message: String?, details: Any?)

    override fun reply(value: Any?) = c(value)
}
