// Stand-in for Flutter's basic message channel: m sends a message and hands on Dart's reply.
package Q2

import io.flutter.plugin.common.BinaryMessenger

class g_2(private val messenger: BinaryMessenger, private val channel: String, codec: f7.n_2, queue: Any?) {
    fun m(message: Any?, reply: f7.c_2?) = messenger.send(channel, message, reply)
}
