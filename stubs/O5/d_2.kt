// Stand-in for Play Billing's alternative billing details: the JSON (b) and the products (c).
package O5

import org.json.JSONObject

class d_2(val b: JSONObject, val c: ArrayList<X2.o_2>)
