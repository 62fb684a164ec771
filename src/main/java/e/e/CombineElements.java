/*
 * Fold step that plus uses to add one element to an accumulated context. It replaces any element
 * with the same key. If the result contains a ContinuationInterceptor, that interceptor is moved
 * to the outermost, rightmost position.
 */
package e.e;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CombineElements extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final CombineElements INSTANCE = new CombineElements();

    public CombineElements() {
        super(2);
    }

    @Override
    public final CoroutineContext invoke(CoroutineContext coroutineContext, CoroutineContext.Element element) {
        Intrinsics.checkParameterIsNotNull(coroutineContext, "acc");
        Intrinsics.checkParameterIsNotNull(element, "element");
        // Removing the element's key first means a duplicate key is replaced rather than stored
        // twice.
        CoroutineContext minusKey = coroutineContext.minusKey(element.getKey());
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // When nothing else remains, the element alone is the whole context, so no node is built.
        if (minusKey == emptyCoroutineContext) {
            return element;
        }
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
        ContinuationInterceptor continuationInterceptor = minusKey.get(key);
        // With no interceptor present, the element is simply appended on the right.
        if (continuationInterceptor == null) {
            return new CombinedContext(minusKey, element);
        }
        // keep the interceptor as the last element so it is found quickly
        CoroutineContext minusKey2 = minusKey.minusKey(key);
        return minusKey2 == emptyCoroutineContext ? new CombinedContext(element, continuationInterceptor) : new CombinedContext(new CombinedContext(minusKey2, element), continuationInterceptor);
    }
}
