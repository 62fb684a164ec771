/*
 * Fold step that CombinedContext.toString uses to join the string forms of the elements with ", ".
 */
package e.e;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToStringAccumulator extends Lambda<String> implements Function2<String, CoroutineContext.Element, String> {

    public static final ToStringAccumulator INSTANCE = new ToStringAccumulator();

    public ToStringAccumulator() {
        super(2);
    }

    @Override
    public String invoke(String acc, CoroutineContext.Element element) {
        Intrinsics.checkParameterIsNotNull(acc, "acc");
        Intrinsics.checkParameterIsNotNull(element, "element");
        // An empty accumulator marks the first element, so no separator is written before it.
        // Starting from "", element A gives "A" and then B gives "A, B".
        if (acc.length() == 0) {
            return element.toString();
        }
        return acc + ", " + element;
    }
}
