package e.e;

public final class ToStringAccumulator extends e.g.b.d_2 implements e.g.a.b_2<String, CoroutineContext.Element, String> {

    public static final ToStringAccumulator INSTANCE = new ToStringAccumulator();

    public ToStringAccumulator() {
        super(2);
    }

    @Override
    public String a(String acc, CoroutineContext.Element element) {
        e.g.b.c_2.e(acc, "acc");
        e.g.b.c_2.e(element, "element");
        // No separator goes before the first element. For example, "" then a, then b gives "a, b".
        if ((acc.length() == 0 ? 1 : 0) != 0) {
            return element.toString();
        }
        return acc + ", " + element;
    }
}
