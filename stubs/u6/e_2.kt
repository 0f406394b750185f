// Stand-in for Kotlin's failed-result factory: a failed Outcome.
package u6

import app.async.Outcome

object e_2 {
    fun q(exception: Throwable) = Outcome(exception)
}
