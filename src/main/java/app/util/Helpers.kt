/*
 * Groups callback implementations with shared static helpers: building a Profile from a JSON
 * object and handing it on, logging failures, parsing hex digits, FINE-level labelled logging,
 * fixed-width duration formatting and a binary search for insertion points. Helpers declares no
 * instance fields, so its instances differ only by identity. The companion also holds constants,
 * styleable attribute id arrays and two distinct Helpers instances.
 */
package app.util

import android.net.Uri
import android.util.Log
import com.facebook.FacebookException
import com.facebook.Profile
import com.google.android.play.core.assetpacks.w_2
import i8.s2_2
import java.util.logging.Logger
import org.json.JSONObject
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R
import app.callbacks.n0_2

class Helpers : ab.n_2, w_2, h7.i_2, n0_2.a_2, s2_2
{

    override fun a(): Any?
    {
        val doubles = i8.u2_2.a
        return c8.n9_2.r.a().g()
    }

    override fun h(): Any? = ab.m_2<Any?>()
    // Identity mapping: the argument is returned unchanged.
    override fun b(value: Int): Int = value

    override fun d(context: e7.c_2?): Any?  = null

    override fun c(json: JSONObject?)
    {

        // optString yields a value whenever json is non-null, so id is null only when json itself
        // is null.
        val id = json?.optString("id") ?: null

        // With no id no Profile can be built, so the method only warns and returns.
        if (id == null)
        {
            Log.w("Profile", "No user ID returned on Me request")
            return
        }
        val link = json?.optString("link")
        // The explicit null fallback leaves pictureUrl null when the key is absent, so no Uri is
        // parsed for it.
        val pictureUrl = json?.optString("profile_picture", null)
        val profile = Profile(
            id,
            json?.optString("first_name"),
            json?.optString("middle_name"),
            json?.optString("last_name"),
            json?.optString("name"),
            if (link == null) null else Uri.parse(link),
            if (pictureUrl == null) null else Uri.parse(
                pictureUrl
            )
        )

        // The built profile is passed on together with true.
        i1.u_2.d.a().a(profile, true)


    }

    override fun e(error: FacebookException?)
    {


        // The failure is only logged; nothing is rethrown, retried or passed on to callers.
        Log.e("Profile", "Got unexpected exception: $error")
        return
    }

    companion object
    {

        @JvmField
        val pool = t.q_2(6)

        // Index i holds the lowercase digit for value i, e.g. HEX_DIGITS[11] is 'b'.
        @JvmField
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField
        val NULL_MARKER = f4.a_2(4, "NULL")
        @JvmField
        val CONDITION_FALSE_MARKER = f4.a_2(4, "CONDITION_FALSE")

        // defaultInstance and sharedInstance are two separate objects, so comparing them by
        // identity gives false.
        @JvmField
        val defaultInstance = Helpers()
        @JvmField
        val sharedInstance = Helpers()

        // Attribute ids for the piv_ attributes, listed alphabetically by name.
        @JvmField
        val ATTRS_PIV = intArrayOf(
            R.attr.piv_animationDuration,
            R.attr.piv_animationType,
            R.attr.piv_autoVisibility,
            R.attr.piv_count,
            R.attr.piv_dynamicCount,
            R.attr.piv_fadeOnIdle,
            R.attr.piv_idleDuration,
            R.attr.piv_interactiveAnimation,
            R.attr.piv_orientation,
            R.attr.piv_padding,
            R.attr.piv_radius,
            R.attr.piv_rtl_mode,
            R.attr.piv_scaleFactor,
            R.attr.piv_select,
            R.attr.piv_selectedColor,
            R.attr.piv_strokeWidth,
            R.attr.piv_unselectedColor,
            R.attr.piv_viewPager
        )
        @JvmField
        val ATTRS_FLEXBOX = intArrayOf(
            R.attr.alignContent,
            R.attr.alignItems,
            R.attr.dividerDrawable,
            R.attr.dividerDrawableHorizontal,
            R.attr.dividerDrawableVertical,
            R.attr.flexDirection,
            R.attr.flexWrap,
            R.attr.justifyContent,
            R.attr.maxLine,
            R.attr.showDivider,
            R.attr.showDividerHorizontal,
            R.attr.showDividerVertical
        )
        @JvmField
        val ATTRS_FLEX_CHILD = intArrayOf(
            R.attr.layout_alignSelf,
            R.attr.layout_flexBasisPercent,
            R.attr.layout_flexGrow,
            R.attr.layout_flexShrink,
            R.attr.layout_maxHeight,
            R.attr.layout_maxWidth,
            R.attr.layout_minHeight,
            R.attr.layout_minWidth,
            R.attr.layout_order,
            R.attr.layout_wrapBefore
        )

        // Accepts either letter case: 'c' gives 12, 'F' gives 15; any other character throws
        // IllegalArgumentException.
        @JvmStatic
        inline fun Char.hexDigitValue(): Int = when (this)
        {
            in '0'..'9' -> this - '0'
            in 'a'..'f' -> this - 'a' + 10
            in 'A'..'F' -> this - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $this")
        }

        @JvmStatic
        fun logWithLabel(
            os: Logger, level: se.a_2, tagForFormat: se.d_2, label: String
        ): Unit
        {
            val tag = tagForFormat.b
            // Left-justifies the label in 22 columns, so "read" gains 18 trailing spaces and the
            // colons line up; longer labels are not cut.
            val labelFormatted = String.format("%-22s", label)
            os.fine("$tag $labelFormatted: ${level.a}")

        }


        @JvmStatic
        fun formatDuration(ns: Long): String
        {
            // Rounds to the nearest unit, halves away from zero; thresholds sit at 999.5 so a
            // value that would round to 1000 moves up a unit, e.g. 999_499 ns gives 999 µs but
            // 999_500 ns gives 1 ms.
            val formatted = when
            {
                ns <= -999_500_000L -> "${(ns - 500_000_000) / 1_000_000_000} s "
                ns <= -999_500L -> "${(ns - 500_000) / 1_000_000} ms"
                // Negative values subtract before the truncating division, e.g. -1_500 ns becomes
                // -2000 / 1000 = -2 µs.
                ns <= 0L -> "${(ns - 500) / 1_000} µs"
                ns < 999_500L -> "${(ns + 500) / 1_000} µs"
                ns < 999_500_000L -> "${(ns + 500_000) / 1_000_000} ms"
                else -> "${(ns + 500_000_000) / 1_000_000_000} s "
            }

            // Right-justifies in 6 columns; the seconds branches carry a trailing space to match
            // the two-letter units.
            return String.format("%6s", formatted)
        }


        /**
         * Searches the first `sortedArray.u.size` entries of `sortedArray.v` for `value + 1` and returns
         * its index, or the insertion point if it is not there.
         */
        @JvmStatic
        fun findInsertIndex(sortedArray: bf.x_2, value: Int): Int
        {
            // Searches for value + 1, so with v = [2, 4, 6] and value 3 the result is 1, and with
            // value 4 the result is 2.
            return findInsertIndex(sortedArray.v, value + 1, 0, sortedArray.u.size)
        }

        /**
         * Binary search for `valuePlusOne` in `sortedArray` from index `i` (inclusive) to `j` (exclusive).
         * Returns the index of the match, or the index at which it would be inserted.
         */
        private tailrec fun findInsertIndex(sortedArray: IntArray, valuePlusOne: Int, i: Int, j: Int): Int
        {
            var low = i
            var high = j - 1
            while (low <= high)
            {
                // Unsigned shift halves the sum without overflowing to a negative index.
                val mid = (low + high) ushr 1
                val midVal = sortedArray[mid]
                if (midVal < valuePlusOne)
                {
                    low = mid + 1
                }
                else if (midVal > valuePlusOne)
                {
                    high = mid - 1
                }
                else
                {
                    return if (mid < 0) mid.inv() else mid // Already in `sortedArray`
                }
            }
            // On a miss low is the first index whose element exceeds valuePlusOne, e.g. 5 in [2,
            // 4, 6] gives 2.
            return if (low < 0) low.inv() else low // Not in `sortedArray`
        }
    }

}
