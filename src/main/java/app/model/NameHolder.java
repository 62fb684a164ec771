/*
 * Holds a single name string, set at construction and freely reassignable.
 */
package app.model;

public class NameHolder {
    public String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
