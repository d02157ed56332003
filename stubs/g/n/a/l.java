// Stand-in for the Kotlin runtime's function of one argument.
package g.n.a;

public interface l {
    Object c(Object p);
}
