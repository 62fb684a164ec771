/*
 * Key that points to a base key. It stores a cast function and the topmost key of its chain of
 * base keys.
 */
package e.e;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topmostKey;

    public AbstractKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkParameterIsNotNull(baseKey, "baseKey");
        Intrinsics.checkParameterIsNotNull(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        // If baseKey is itself an AbstractKey, its topmostKey is copied. However long the chain,
        // topmostKey is therefore the first key in it that is not an AbstractKey.
        this.topmostKey = baseKey instanceof AbstractKey ? ((AbstractKey) baseKey).topmostKey : baseKey;
    }

    /**
     * Returns whatever safeCast gives for the element; the element must be non-null.
     */
    public final E tryCast(CoroutineContext.Element element) {
        Intrinsics.checkParameterIsNotNull(element, "element");
        return this.safeCast.invoke(element);
    }
}
