// Stand-in for AndroidX's activity result callback.
package b.a.e;

public interface b_2 {
    void a(Object result);
}
