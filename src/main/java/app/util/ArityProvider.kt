/*
 * Declares a read-only integer arity that implementing types must expose.
 */
package app.util

interface ArityProvider<R> {
    public val arity: Int
}
