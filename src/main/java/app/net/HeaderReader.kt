package app.net

import ab.b_2
import bf.g_2
import java.io.IOException
import pe.q_2

/** Reads a sequence of header lines from [source].  */
class HeaderReader(@JvmField val source: g_2) {
    /**
     * 256 * 1024 = 262,144 characters across every header line read.
     */
    @JvmField
    var headerLimit = 256L * 1024

    /** Reads headers. */
    @Throws(IOException::class)
    fun readHeaders(): q_2 {
        val result = q_2.a_2()
        // parse the result headers until the first blank line
        var line = source.A(headerLimit)
        while (line.length != 0) {
            // The budget covers all lines together, so the total header size is bounded and not
            // just each line.
            headerLimit -= line.length
            // Searching from index 1 means a leading colon is never the separator, so ":x" falls
            // to the next branch.
            val index = line.indexOf(':', 1)
            if (index != -1) {
                b_2.i(result, line.substring(startIndex = 0, endIndex = index), line.substring(startIndex = index + 1))
            } else if (line[0] == ':') {
                b_2.i(result, "", line.substring(1)) // Empty header name.
            } else {
                b_2.i(result, "", line) // No header name.
            }
            line = source.A(headerLimit)
        }
        return result.b()
    }
}
