// Stand-in for the Kotlin runtime's reference holder.
package g.n.b;

public final class i_2<T> {
    public T k;
}
