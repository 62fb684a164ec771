/*
 * Marks a failed outcome by wrapping its Throwable in Failure. A value of type Object is then
 * either a plain success value or a Failure, and exceptionOrNull tells the two apart.
 */
package e;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {

    /**
     * Returns the wrapped exception only for a Failure. It returns null for a success value and
     * for null input.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }


    public static final class Failure implements Serializable {

        public final Throwable exception;

        /**
         * A Failure must carry an exception; a null argument is rejected by the Intrinsics check.
         */
        public Failure(Throwable exception) {
            Intrinsics.checkParameterIsNotNull(exception, "exception");
            this.exception = exception;
        }

        /**
         * Two failures are equal when their exceptions are equal, and hashCode uses the
         * exception's hash to match.
         */
        @Override
        public boolean equals(Object obj) {
            return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Failure(");
            sb.append(this.exception);
            sb.append(')');
            return sb.toString();
        }
    }
}
