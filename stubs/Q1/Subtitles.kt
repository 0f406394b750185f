// Stand-ins for media3's subtitle parsing: cues with start and duration (a_2), an encoded sample
// (g_2), and the parser's output (h_2), which keeps every sample (c), the start threshold (j) and
// the samples written out (b, into d).
package Q1

class a_2(val a: List<Any?>, val b: Long, val c: Long)

class g_2(val a: Long, val b: ByteArray)

class h_2 {
    val c = ArrayList<g_2>()
    var j = -9223372036854775807L
    val d = ArrayList<g_2>()

    fun b(entry: g_2) {
        d.add(entry)
    }
}
