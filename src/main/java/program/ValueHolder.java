/*
 * An immutable wrapper around a single string set once at construction.
 */
package program;

public final class ValueHolder
{
    public final String value;

    public ValueHolder(String value)
    {
        this.value = value;
    }
}
