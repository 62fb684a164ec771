package e.e;

public interface CoroutineContext {

    <R> R fold(R initial, e.g.a.b_2<? super R, ? super Element, ? extends R> operation);

    <E extends Element> E get(Key<E> key);

    CoroutineContext minusKey(Key<?> key);

    /**
     * An element is itself a context of size one.
     */
    public interface Element extends CoroutineContext {
        @Override
        <E extends Element> E get(Key<E> key);


        Key<?> getKey();

        public final class DefaultImpls {
            /**
             * A single element folds in one step: operation(initial, element).
             */
            public static <R> R fold(Element element, R initial, e.g.a.b_2<? super R, ? super Element, ? extends R> operation) {
                e.g.b.c_2.e(element, "this");
                e.g.b.c_2.e(operation, "operation");
                return operation.a(initial, element);
            }

            public static <E extends Element> E get(Element element, Key<E> key) {
                e.g.b.c_2.e(element, "this");
                e.g.b.c_2.e(key, "key");
                // Returns the element only when its own key matches the requested one; otherwise
                // returns null.
                if (!e.g.b.c_2.a(element.getKey(), key)) {
                    return null;
                }
                return (E) element;
            }

            public static CoroutineContext minusKey(Element element, Key<?> key) {
                e.g.b.c_2.e(element, "this");
                e.g.b.c_2.e(key, "key");
                // Removing its own key leaves the empty context; any other key leaves the element
                // unchanged.
                return e.g.b.c_2.a(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }
        }
    }

    public interface Key<E extends Element> {
    }
}
