package e.g.b;

import java.util.Arrays;

/**
 * Checks shared by the e packages: equality that allows null, and the check that an argument
 * is not null.
 */
public class c_2 {

    private c_2() {
    }

    // True when both are null or first equals second.
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    // Refuses a null argument with an IllegalArgumentException that names it and its method.
    public static void b(Object value, String paramName) {
        if (value == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(f(paramName));
            g(illegalArgumentException);
            throw illegalArgumentException;
        }
    }

    public static void e(Object value, String paramName) {
        b(value, paramName);
    }

    // The message for a null argument, naming the method that was called with it: the first one
    // on the stack outside this class.
    public static String f(String paramName) {
        StackTraceElement caller = g(new Throwable()).getStackTrace()[0];
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName;
    }

    // Drops the frames of this class from the top of the trace, so it starts where the bad
    // argument was passed.
    public static <T extends Throwable> T g(T throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int i = 0;
        while (i < stackTrace.length && c_2.class.getName().equals(stackTrace[i].getClassName())) {
            i++;
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, i, stackTrace.length));
        return throwable;
    }
}
