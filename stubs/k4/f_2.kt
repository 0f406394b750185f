// Stand-in for the billing plug-in's translator into pigeon lists.
package k4

object f_2 {
    fun j(result: X2.g_2) = listOf(result.a, result.b)

    fun k(list: List<*>) = list.map { (it as X2.o_2).let { product -> listOf(product.a, product.b, product.c) } }
}
