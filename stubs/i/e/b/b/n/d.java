// Stand-in for Play services' OnCompleteListener.
package i.e.b.b.n;

public interface d<T> {
    void a(i_2<T> task);
}
