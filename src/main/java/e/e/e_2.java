package e.e;

/**
 * The continuation interceptor element. A context holds at most one, found under the key a.f, and
 * CombineElements keeps it as the last element so it is found quickly.
 */
public interface e_2 extends CoroutineContext.Element {

    // Read by CombineElements before it looks the interceptor up.
    int c = 0;

    public final class a implements CoroutineContext.Key<e_2> {
        public static final a f = new a();
    }
}
