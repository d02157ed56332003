// Stand-in for the Kotlin runtime's function of no argument.
package g.n.a;

public interface a_2 {
    Object a();
}
