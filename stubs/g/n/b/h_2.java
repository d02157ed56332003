// Stand-in for the Kotlin runtime's lambda base; hands on to kotlin-stdlib's Lambda.
package g.n.b;

public abstract class h_2 extends kotlin.jvm.internal.Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
