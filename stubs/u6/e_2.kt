// Stand-in for Kotlin's failed-result factory: a failed Result.
package u6

object e_2 {
    fun q(exception: Throwable) = Result.failure<Unit>(exception)
}
