/*
 * Marker interface for the interceptor element, plus its single shared key; Key.INSTANCE is the
 * only instance created here.
 */
package e.e;

/**
 * The continuation interceptor element. A context holds at most one, found under the key
 * Key.INSTANCE, and CombineElements keeps it as the last element so it is found quickly.
 */
public interface ContinuationInterceptor extends CoroutineContext.Element {

    public final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key INSTANCE = new Key();
    }
}
