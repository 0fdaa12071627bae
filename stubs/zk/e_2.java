// Stand-in load callback of the zk.v_2 image loader: a() on failure, b() on success.
package zk;

public abstract class e_2 {
    public abstract void a();

    public abstract void b();
}
