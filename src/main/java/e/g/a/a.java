package e.g.a;

/**
 * A function of one argument, as AbstractKey's safeCast.
 */
public interface a<P1, R> {

    R b(P1 p1);
}
