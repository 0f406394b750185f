// Stand-in for a library interface of which nothing is called.
package M7

interface c_2
