// Stand-in for a library's function result.
package b5

class c_2
