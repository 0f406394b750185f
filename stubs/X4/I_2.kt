// Stand-in for media3's cue output.
package X4

fun interface I_2 {
    fun a(cues: Q1.a_2)
}
