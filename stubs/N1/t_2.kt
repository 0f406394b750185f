// Stand-in for a library value that a function passes through.
package N1

class t_2
