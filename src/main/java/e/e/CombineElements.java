package e.e;

public final class CombineElements extends e.g.b.d_2 implements e.g.a.b_2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final CombineElements INSTANCE = new CombineElements();

    public CombineElements() {
        super(2);
    }

    @Override
    public final CoroutineContext a(CoroutineContext coroutineContext, CoroutineContext.Element element) {
        e.g.b.c_2.e(coroutineContext, "acc");
        e.g.b.c_2.e(element, "element");
        CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        if (minusKey == emptyCoroutineContext) {
            // Nothing else remained, so the element stands alone rather than being wrapped.
            return element;
        }
        int interceptorMarker = e_2.c;
        e_2.a key = e_2.a.f;
        e_2 continuationInterceptor = minusKey.get(key);
        if (continuationInterceptor == null) {
            return new CombinedContext(minusKey, element);
        }
        // keep the interceptor as the last element so it is found quickly
        CoroutineContext minusKey2 = minusKey.minusKey(key);
        // For example, [i, a] plus b becomes [a, b, i]. If only i was there before, the result is
        // [b, i].
        return minusKey2 == emptyCoroutineContext ? new CombinedContext(element, continuationInterceptor) : new CombinedContext(new CombinedContext(minusKey2, element), continuationInterceptor);
    }
}
