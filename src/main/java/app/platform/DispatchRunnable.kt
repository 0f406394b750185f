package app.platform

import app.channel.ReplyHandler
import app.result.Payload

// kind 18 answers owner a with payload b's result; kind 19 answers owner b with exception a.
class DispatchRunnable(val kind: Int, val a: Any?, val b: Any?) : Runnable {
    override fun run() {
        when (kind) {
            18 -> (a as ReplyHandler).reply((b as Payload).result)
            else -> (b as e7.q_2).b("", "SignIn Error", (a as Exception).message)
        }
    }
}
