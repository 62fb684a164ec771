/*
 * Base for a context element that is itself a one-entry context under a fixed key. get, fold and
 * minusKey delegate to Element.DefaultImpls, which treat this element as the only member. plus
 * merges another context into this one through CombineElements.
 */
package e.e;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {

    /**
     * Key under which this element is stored and found; it is non-null and fixed at construction.
     */
    private final CoroutineContext.Key<?> key;

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        this.key = key;
    }

    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkParameterIsNotNull(this, "this");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Adding the empty context returns this unchanged. Otherwise fold starts from this and
        // adds each element of context in turn, so an element in context with the same key
        // replaces this one.
        return context == EmptyCoroutineContext.INSTANCE ? this : context.fold(this, CombineElements.INSTANCE);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
