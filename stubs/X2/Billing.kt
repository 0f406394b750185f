// Stand-ins for Play Billing (a billing service; nothing is bought): a billing result (g_2:
// response code, debug message) and a product (o_2: id, type, offer token).
package X2

class g_2(val a: Int, val b: String)

class o_2(val a: String, val b: String, val c: String?)
