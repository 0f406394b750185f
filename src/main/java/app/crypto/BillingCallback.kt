/*
 * Acts as a one-argument callback whose behaviour is picked by kind: it logs a sign-in success,
 * logs failed Result values from three billing handlers, reads a type code for an Element
 * argument, or returns a random number. The numbered branches cast p1 to the type they expect, so
 * passing another type throws ClassCastException.
 */
package app.crypto

import app.types.GroupType
import app.types.ItemType
import app.types.ValueType
import app.types.EntryType

import app.core.Element

import kotlin.random.Random

import android.util.Log

import app.auth.SignInResult

class BillingCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val n = p1 as SignInResult
                Log.d("TAG", "checkPending:onSuccess:" + n)
                Unit
            }
            1 -> {
                // Only a failed Result is logged; a success passes silently and the branch returns
                // Unit.
                val result = p1 as Result<*>
                result.exceptionOrNull()?.let {
                    Log.e("IN_APP_PURCHASE", "userSelectedalternativeBilling handler error: $it")
                }
                Unit
            }
            2 -> {
                val result = p1 as Result<*>
                result.exceptionOrNull()?.let {
                   Log.e("IN_APP_PURCHASE", "onBillingServiceDisconnected handler error: $it")
                }
                Unit
            }
            3 -> {
                val result = p1 as Result<*>
                result.exceptionOrNull()?.let {
                    Log.e("IN_APP_PURCHASE", "onPurchaseUpdated handler error: $it")
                }
                Unit
            }
            4 -> {
                val n = p1 as Element
                EntryType.code
                Unit
            }
            5 -> {
                // Kinds 5 to 8 return null rather than Unit, unlike kinds 0 to 4.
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
                // Random.nextInt spans the whole Int range, so the sum can wrap; for example,
                // Int.MAX_VALUE + 65536 becomes Int.MIN_VALUE + 65535.
                Random.Default.nextInt() + 65536
            }
        }
    }

}
