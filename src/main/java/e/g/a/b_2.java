package e.g.a;

/**
 * A function of two arguments, as the operation that fold passes each element to.
 */
public interface b_2<P1, P2, R> {

    R a(P1 p1, P2 p2);
}
