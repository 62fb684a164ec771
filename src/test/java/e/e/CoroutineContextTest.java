/*
 * Tests the e.e coroutine-context types: combining with plus, removing with minusKey, folding,
 * where the interceptor is kept, order-free equality and AbstractKey, plus Result.exceptionOrNull.
 * Contexts print as a bracketed list, so each toString check proves both which elements survive
 * and their order.
 */
package e.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import e.Result;

import org.junit.Test;

public class CoroutineContextTest {

  static class El extends AbstractCoroutineContextElement {
    final String name;

    El(CoroutineContext.Key<?> key, String name) {
      super(key);
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  static class Interceptor extends El implements ContinuationInterceptor {
    Interceptor() {
      super(ContinuationInterceptor.Key.INSTANCE, "i");
    }
  }

  /**
   * Each anonymous subclass is a distinct key object; a fresh key matches nothing, as the minusKey
   * test shows.
   */
  static final CoroutineContext.Key<El> KA = new CoroutineContext.Key<El>() {};
  static final CoroutineContext.Key<El> KB = new CoroutineContext.Key<El>() {};
  static final CoroutineContext.Key<El> KC = new CoroutineContext.Key<El>() {};

  final El a = new El(KA, "a");
  final El b = new El(KB, "b");
  final El c = new El(KC, "c");

  @Test
  public void plusCombinesAndTheAddedElementWinsOnItsKey() {
    CoroutineContext ab = a.plus(b);
    assertEquals("[a, b]", ab.toString());
    assertSame(a, ab.get(KA));
    assertSame(b, ab.get(KB));
    assertNull(ab.get(KC));
    // Adding the empty context gives back the very same element.
    assertSame(a, a.plus(EmptyCoroutineContext.INSTANCE));

    El a2 = new El(KA, "a2");
    assertSame(a2, a.plus(a2));
    // On a shared key the right-hand element wins: a from a.plus(b) replaces a2, leaving [a, b].
    assertEquals("[a, b]", a2.plus(a.plus(b)).toString());
    assertThrows(IllegalArgumentException.class, () -> a.plus(null));
  }

  @Test
  public void minusKeyRemovesOneElementAndKeepsTheRest() {
    CoroutineContext abc = a.plus(b.plus(c));
    assertEquals("[a, c]", abc.minusKey(KB).toString());
    assertSame(abc, abc.minusKey(new CoroutineContext.Key<El>() {}));
    // Once one element is left the context collapses to that element itself; removing the last
    // gives the empty singleton.
    assertSame(a, abc.minusKey(KB).minusKey(KC));
    assertSame(EmptyCoroutineContext.INSTANCE, a.minusKey(KA));
    assertSame(a, a.minusKey(KB));
  }

  @Test
  public void foldRunsOldestFirst() {
    CoroutineContext abc = a.plus(b.plus(c));
    // Folds oldest first: (("" + a) + b) + c gives "abc".
    String folded = abc.fold("", (acc, el) -> acc + el);
    assertEquals("abc", folded);
    assertEquals("x", EmptyCoroutineContext.INSTANCE.fold("x", (acc, el) -> acc + el));
  }

  @Test
  public void theInterceptorIsKeptLast() {
    Interceptor i = new Interceptor();
    // i is on the left here, yet it prints last, behind the added elements.
    assertEquals("[a, i]", i.plus(a).toString());
    assertEquals("[a, b, i]", i.plus(a.plus(b)).toString());
    assertSame(i, i.plus(a.plus(b)).get(ContinuationInterceptor.Key.INSTANCE));
  }

  @Test
  public void equalityIgnoresOrder() {
    CoroutineContext ab = a.plus(b);
    CoroutineContext ba = b.plus(a);
    // Built in opposite orders, the two still compare equal and hash alike, so equality looks at
    // the elements, not their order.
    assertEquals(ab, ba);
    assertEquals(ab.hashCode(), ba.hashCode());
    assertNotEquals(ab, a.plus(c));
    assertNotEquals(ab, a.plus(b.plus(c)));
  }

  @Test
  public void abstractKeyCollapsesToItsRootAndCastsThroughSafeCast() {
    AbstractKey<El, El> k1 = new AbstractKey<El, El>(KA, el -> el instanceof El ? (El) el : null) {};
    AbstractKey<El, Interceptor> k2 =
        new AbstractKey<El, Interceptor>(k1, el -> el instanceof Interceptor ? (Interceptor) el : null) {};
    // topmostKey follows k1 back to KA, so a key built on another key points at the root key.
    assertSame(KA, k2.topmostKey);
    Interceptor i = new Interceptor();
    assertSame(i, k2.tryCast(i));
    assertNull(k2.tryCast(a));
  }

  @Test
  public void resultExceptionOnlyFromAFailure() {
    IllegalStateException boom = new IllegalStateException("boom");
    assertSame(boom, Result.exceptionOrNull(new Result.Failure(boom)));
    assertNull(Result.exceptionOrNull("value"));
    assertNull(Result.exceptionOrNull(null));
    assertEquals(new Result.Failure(boom), new Result.Failure(boom));
    // Failures compare by their exception object: the same instance is equal, a new exception with
    // the same message is not.
    assertNotEquals(new Result.Failure(boom), new Result.Failure(new IllegalStateException("boom")));
  }
}
