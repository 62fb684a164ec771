package e.e;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    public final e.g.a.a<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topmostKey;

    public AbstractKey(CoroutineContext.Key<B> baseKey, e.g.a.a<? super CoroutineContext.Element, ? extends E> safeCast) {
        e.g.b.c_2.e(baseKey, "baseKey");
        e.g.b.c_2.e(safeCast, "safeCast");
        this.safeCast = (e.g.a.a<CoroutineContext.Element, E>) (e.g.a.a) safeCast;
        // Chains of AbstractKey collapse to the root base key, so every key derived from one base
        // shares the same topmostKey.
        this.topmostKey = baseKey instanceof AbstractKey ? ((AbstractKey) baseKey).topmostKey : baseKey;
    }

    public final E tryCast(CoroutineContext.Element element) {
        e.g.b.c_2.e(element, "element");
        return (E) this.safeCast.b(element);
    }
}
