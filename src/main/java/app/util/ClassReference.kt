/*
 * Wraps a Java Class, comparing and hashing equal exactly when the wrapped classes match.
 */
package app.util

class ClassReference(override val javaClass: Class<*>) : ClassProvider {
    override fun equals(other: Any?) = other is ClassReference && javaClass == other.javaClass
    override fun hashCode() = javaClass.hashCode()
    override fun toString() = "$javaClass (Kotlin reflection is not available)"
}
