package app.ui.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Utility class for managing and customizing views related to course-specific UI components within the application.
 *
 * <p>This class provides helper methods for adding elements such as headers and bullet points to layouts,
 * as well as creating stylized Gradient Drawable instances for backgrounds with custom colors.
 * </p>
 */
public final class CourseViewUtils {

    /**
     * Adds a bullet point item to a specified parent layout.
     *
     * <p>This method inflates a layout for a bullet point item and adds it to the provided parent LinearLayout.
     * The layout displays the given title text with a bullet point.
     * </p>
     *
     * @param parent The parent LinearLayout to which the bullet point item will be added.
     * @param title  The text to display in the bullet point item.
     */

    public static void addBulletItem(final LinearLayout parent, final String title) {
        // Passing the parent with false picks up its layout params without attaching the view, so
        // the view is added exactly once by the addView call below.
        final View bulletView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_course_bullet_item, parent, false);
        final TextView textTitle = bulletView.findViewById(R.id.tvTitle);
        textTitle.setText(title);
        parent.addView(bulletView);
    }

    /**
     * Adds a header item to a specified parent layout.
     *
     * <p>This method inflates a layout for a header item and adds it to the provided parent LinearLayout.
     * The layout displays the given title as a header.
     * </p>
     *
     * @param parent The parent LinearLayout to which the header item will be added.
     * @param title  The text to display as the header.
     */

    public static void addHeaderItem(final LinearLayout parent, final String title) {
        // The cast assumes the header layout's root element is a TextView.
        final TextView header = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_course_header_item, parent, false);
        header.setText(title);
        parent.addView(header);
    }

    /**
     * Creates a Gradient Drawable with a diagonal orientation and specified colors.
     *
     * <p>This method generates a Gradient Drawable with a diagonal color gradient using the provided
     * start and end colors. The resulting drawable will have no corner radius.
     * </p>
     *
     * @param context The context used to resolve the colors.
     * @param color1  The resource ID of the color for the start of the gradient.
     * @param color2  The resource ID of the color for the end of the gradient.
     * @return A GradientDrawable with a diagonal orientation.
     */

    public static GradientDrawable createGradientDrawable(final Context context, final Integer color1, final Integer color2) {
        // The color arguments are resource IDs, not color values; they are unboxed, so null throws
        // NullPointerException.
        final int[] colors = {
                ContextCompat.getColor(context, color1), ContextCompat.getColor(context, color2)
        };

        // TR_BL runs from the top-right corner to the bottom-left, which gives the diagonal.
        final GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TR_BL, colors);
        // A zero radius gives square corners.
        gradientDrawable.setCornerRadius(0f);

        return gradientDrawable;
    }

    /**
     * Creates a Gradient Drawable with a specified orientation and colors.
     *
     * <p>This method generates a Gradient Drawable with a color gradient based on the specified orientation
     * and the provided start and end colors. The resulting drawable will have no corner radius.
     * </p>
     *
     * @param context     The context used to resolve the colors.
     * @param startColor  The resource ID of the color for the start of the gradient.
     * @param endColor    The resource ID of the color for the end of the gradient.
     * @param orientation The orientation of the gradient (e.g., TOP_BOTTOM, LEFT_RIGHT).
     * @return A GradientDrawable with the specified orientation.
     */

    public static GradientDrawable createOrientedGradient(final Context context, final Integer startColor, final Integer endColor, final GradientDrawable.Orientation orientation) {
        final int[] colors = {
                ContextCompat.getColor(context, startColor),
                ContextCompat.getColor(context, endColor)
        };

        final GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        gradientDrawable.setCornerRadius(0f);

        return gradientDrawable;
    }

    /**
     * Creates a Gradient Drawable using hex color strings.
     *
     * <p>This method generates a Gradient Drawable with a color gradient based on hex color codes provided
     * as strings. The resulting drawable will have no corner radius and uses the default diagonal orientation.
     * </p>
     *
     * @param colorHex1 The hex color code for the start of the gradient.
     * @param colorHex2 The hex color code for the end of the gradient.
     * @return A GradientDrawable with the specified hex color gradient.
     */

    public static GradientDrawable createGradientFromHex(final String colorHex1, final String colorHex2) {
        // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException for
        // any other format.
        final int[] colors = {
                Color.parseColor(colorHex1),
                Color.parseColor(colorHex2)
        };

        final GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TR_BL, colors);
        gradientDrawable.setCornerRadius(0f);

        return gradientDrawable;
    }

    /**
     * Creates a Gradient Drawable that fades from a specified color to transparent from top to bottom.
     *
     * <p>This method generates a vertical gradient using a given color, fading to transparency. The resulting
     * drawable has a corner radius of 5.
     * </p>
     *
     * @param color The hex color code for the top of the gradient.
     * @return A GradientDrawable with a top-to-bottom gradient from the specified color to transparent.
     */

    public static GradientDrawable createTopFadeDrawable(final String color) {
        // Only the top color is parsed; the bottom fades to fully transparent.
        final int[] colors = {
                Color.parseColor(color),
                Color.TRANSPARENT
        };

        final GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        // The 5f radius is in pixels, not dp, so the corners look smaller on denser screens.
        gradientDrawable.setCornerRadius(5f);

        return gradientDrawable;
    }
}
