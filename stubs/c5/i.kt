// Stand-in for Firebase's exception.
package c5

class i(message: String) : Exception(message)
