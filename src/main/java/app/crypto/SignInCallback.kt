/*
 * Forwards sign-in and payload outcomes to a ReplyHandler, choosing the path by kind, and returns
 * Unit whenever it completes.
 */
package app.crypto

import android.os.Handler
import android.os.Looper
import android.util.Log

import app.platform.DispatchRunnable

import app.result.Payload

import app.channel.ReplyHandler

import app.auth.SignInResult

class SignInCallback(val owner: ReplyHandler, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val n = p1 as SignInResult
                Log.d("TAG","activitySignIn:onSuccess:" + n.account)
                // Replies directly on the calling thread; the !! throws NullPointerException when
                // the result has no account.
                owner.reply(n.account!!.details.value)
            }
            1 -> {
                val n = p1 as Payload
                // Payloads, and exceptions in the else branch, are handed to the main thread via
                // DispatchRunnable rather than replied to directly.
                Handler(Looper.getMainLooper()).post(DispatchRunnable(18, owner, n))
            }
            else -> {
                val exception = p1 as Exception
                Handler(Looper.getMainLooper()).post(
                    DispatchRunnable(
                        19,
                        exception,
                        owner
                    )
                )
            }
        }
        return Unit
    }


}
