/*
 * Immutable set of elements indexed by key, with lookup, ordered folding and removal by key. An
 * Element is a context containing only itself, and DefaultImpls supplies that one-entry behaviour
 * to implementations.
 */
package e.e;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    /**
     * A single element that also serves as a context of size one.
     */
    public interface Element extends CoroutineContext {
        @Override
        <E extends Element> E get(Key<E> key);


        Key<?> getKey();

        public final class DefaultImpls {
            /**
             * Folding over one element is a single call of operation with initial and the element.
             */
            public static <R> R fold(Element element, R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                Intrinsics.checkParameterIsNotNull(element, "this");
                Intrinsics.checkParameterIsNotNull(operation, "operation");
                return operation.invoke(initial, element);
            }

            public static <E extends Element> E get(Element element, Key<E> key) {
                Intrinsics.checkParameterIsNotNull(element, "this");
                Intrinsics.checkParameterIsNotNull(key, "key");
                // Keys are compared with equals; a non-matching key yields null.
                if (!Intrinsics.areEqual(element.getKey(), key)) {
                    return null;
                }
                return (E) element;
            }

            public static CoroutineContext minusKey(Element element, Key<?> key) {
                Intrinsics.checkParameterIsNotNull(element, "this");
                Intrinsics.checkParameterIsNotNull(key, "key");
                // Removing its own key leaves the empty context; any other key leaves the element
                // as it is.
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }
        }
    }

    /**
     * Typed by the kind of element it finds. It declares no members.
     */
    public interface Key<E extends Element> {
    }
}
