package app.crypto

import app.async.Outcome

import app.types.GroupType
import app.types.ItemType
import app.types.ValueType
import app.types.EntryType

import app.core.Completion
import app.core.Element

import app.callback.Callback

import app.random.Generator

import android.util.Log

import com.reverse.image.reverse_image.MainActivity

import app.auth.SignInResult

class BillingCallback(val kind: Int) : Callback {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val n = p1 as SignInResult
                MainActivity.REQUEST_CODE.let {
                    Log.d(
                        "TAG", "checkPending:onSuccess:" + n
                    )
                }
                Completion.INSTANCE
            }
            1 -> {
                val n = p1 as Outcome
                n.failure?.let {
                    Log.e("IN_APP_PURCHASE", "userSelectedalternativeBilling handler error: $it")
                }
                Completion.INSTANCE
            }
            2 -> {
                val n = p1 as Outcome
                n.failure?.let {
                   Log.e("IN_APP_PURCHASE", "onBillingServiceDisconnected handler error: $it")
                }
                Completion.INSTANCE
            }
            3 -> {
                val n = p1 as Outcome
                n.failure?.let {
                    Log.e("IN_APP_PURCHASE", "onPurchaseUpdated handler error: $it")
                }
                Completion.INSTANCE
            }
            4 -> {
                val n = p1 as Element
                EntryType.code
                Completion.INSTANCE
            }
            5 -> {
                val n = p1 as Element
                null
            }
            6 -> {
                val n = p1 as Element
                GroupType.code
                null
            }
            7 -> {
                val n = p1 as Element
                ItemType.code
                null
            }
            8 -> {
                val n = p1 as Element
                ValueType.code
                null
            }
            else -> {
                Generator.DEFAULT.nextInt() + 65536
            }
        }
    }

}
