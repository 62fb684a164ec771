package e.g.b;

import java.io.Serializable;

/**
 * Base of the function objects in e.e; each is built with the number of arguments it takes.
 */
public abstract class d_2 implements Serializable {

    private final int arity;

    public d_2(int arity) {
        this.arity = arity;
    }
}
