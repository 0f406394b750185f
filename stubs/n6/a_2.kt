// Stand-in for media3's cue encoder: the duration, then one line a cue.
package n6

object a_2 {
    fun l(duration: Long, cues: List<Any?>): ByteArray = (listOf(duration) + cues).joinToString("\n").toByteArray()
}
