/*
 * Extends d_2 with the Java Class an implementation describes.
 */
package app.util

import ae.d_2

interface ClassProvider : d_2 {
    val javaClass: Class<*>
}
