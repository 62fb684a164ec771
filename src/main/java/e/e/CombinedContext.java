/*
 * Immutable chain of context elements that grows on the right. Each node holds one element and a
 * left context that is either another node or, at the far left, a single element. get searches
 * from the right, fold visits elements from left to right, and minusKey rebuilds only the nodes it
 * has to. Equality and hashCode ignore the order of the elements.
 */
package e.e;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedContext implements CoroutineContext, Serializable {

    public final CoroutineContext.Element element;
    public final CoroutineContext left;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CombinedContext) {
            CombinedContext combinedContext = (CombinedContext) obj;
            // Equal sizes are checked first. Combined with every element of this context being
            // found in the other, this makes the two contexts equal as sets.
            if (combinedContext.size() == size()) {
                // every element of this context must be found in the other one
                CombinedContext current = this;
                boolean containsAll;
                while (true) {
                    CoroutineContext.Element currentElement = current.element;
                    // Membership is tested by looking up the element's key in the other context
                    // and comparing the result with equals.
                    if (!Intrinsics.areEqual(combinedContext.get(currentElement.getKey()), currentElement)) {
                        containsAll = false;
                        break;
                    }
                    CoroutineContext coroutineContext = current.left;
                    if (!(coroutineContext instanceof CombinedContext)) {
                        // When the walk reaches the far left, that context is cast to Element, the
                        // same shape that size() assumes.
                        CoroutineContext.Element lastElement = (CoroutineContext.Element) coroutineContext;
                        containsAll = Intrinsics.areEqual(combinedContext.get(lastElement.getKey()), lastElement);
                        break;
                    }
                    current = (CombinedContext) coroutineContext;
                }
                if (containsAll) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The sum adds up the hashes of all elements through the left chain. Two contexts with the
        // same elements in a different order therefore hash alike, which agrees with equals.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkParameterIsNotNull(key, "key");

        // The element with this key is dropped by returning left; any further element with the
        // same key deeper on the left stays.
        if (this.element.get(key) != null) {
            return this.left;
        }
        CoroutineContext minusKey = this.left.minusKey(key);
        // An unchanged left means the key is absent, so this node is reused instead of being
        // copied.
        if (minusKey == this.left) {
            return this;
        }
        // If removal empties the left side, the node collapses to its element. For example, [A, B]
        // minus A's key gives just B.
        return minusKey == EmptyCoroutineContext.INSTANCE ? this.element : new CombinedContext(minusKey, this.element);
    }

    public CombinedContext(CoroutineContext left, CoroutineContext.Element element) {
        Intrinsics.checkParameterIsNotNull(left, "left");
        Intrinsics.checkParameterIsNotNull(element, "element");
        this.left = left;
        this.element = element;
    }

    /**
     * Counting starts at 2 because a node holds its own element plus at least one on the left, and
     * each further node on the left adds 1. For example, CombinedContext(CombinedContext(A, B), C)
     * has size 3.
     */
    public final int size() {
        CombinedContext combinedContext = this;
        int i = 2;
        while (true) {
            CoroutineContext coroutineContext = combinedContext.left;
            if (!(coroutineContext instanceof CombinedContext)) {
                coroutineContext = null;
            }
            combinedContext = (CombinedContext) coroutineContext;
            if (combinedContext == null) {
                return i;
            }
            i++;
        }
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkParameterIsNotNull(operation, "operation");
        // The left side is folded first and this element last, so operation sees the elements from
        // left to right.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkParameterIsNotNull(key, "key");

        CombinedContext combinedContext = this;
        while (true) {

            // The rightmost element is checked first. When the loop reaches the far left, the
            // lookup is handed to that context's own get.
            CoroutineContext.Element found = combinedContext.element.get(key);
            if (found != null) {
                return (E)found;
            }
            CoroutineContext coroutineContext = combinedContext.left;
            if (!(coroutineContext instanceof CombinedContext)) {
                return coroutineContext.get(key);
            }
            combinedContext = (CombinedContext) coroutineContext;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        // For a context [A, B], the result is "[A, B]".
        sb.append(fold("", ToStringAccumulator.INSTANCE));
        sb.append("]");
        return sb.toString();
    }
}
