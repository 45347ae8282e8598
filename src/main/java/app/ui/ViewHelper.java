/*
 * Builds small views and gradient drawables for course screens. Two methods inflate a row layout
 * through ContentTypeMapper, set its title and append it to the parent. The others return a new
 * GradientDrawable built from colour resource ids or colour strings, so each caller gets its own
 * instance.
 */
package app.ui;

import content.ContentTypeMapper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public final class ViewHelper {
    /**
     * The row is inflated without attaching, then added at the end of parent, so items appear in
     * the order of the calls.
     */
    public static void addBulletItem(ViewGroup parent, String itemTitle) {
        View viewBullet = ContentTypeMapper.inflate(parent, R.layout.row_course_bullet_item, parent, false);
        ((TextView) viewBullet.findViewById(R.id.tvTitle)).setText(itemTitle);
        parent.addView(viewBullet);
    }

    public static void addHeaderItem(ViewGroup parent, String itemTitle) {
        // The header layout's root must itself be a TextView, because the inflated view is cast to
        // one directly.
        TextView viewHeader = (TextView) ContentTypeMapper.inflate(parent, R.layout.row_course_header_item, parent, false);
        viewHeader.setText(itemTitle);
        parent.addView(viewHeader);
    }

    /**
     * Both arguments are colour resource ids resolved through ContextCompat. The gradient runs
     * from top-right to bottom-left with square corners.
     */
    public static GradientDrawable createGradient(Context context, Integer colorStart, Integer colorEndTopEnd) {
        int colorStart1 = ContextCompat.getColor(context, colorStart.intValue());
        int colorEndTopEnd1 = ContextCompat.getColor(context, colorEndTopEnd.intValue());

        GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.TR_BL, new int[]{colorStart1, colorEndTopEnd1});
        grad.setCornerRadius(0.0F);
        return grad;
    }

    /**
     * Same as createGradient, but with a caller-chosen direction.
     */
    public static GradientDrawable createGradientWithOrientation(Context context, Integer colorStart, Integer colorEndTopEnd, GradientDrawable.Orientation orientation) {
        int colorStart1 = ContextCompat.getColor(context, colorStart.intValue());
        int colorEndTopEnd1 = ContextCompat.getColor(context, colorEndTopEnd.intValue());

        GradientDrawable grad = new GradientDrawable(orientation, new int[]{colorStart1, colorEndTopEnd1});
        grad.setCornerRadius(0.0F);
        return grad;
    }

    /**
     * Takes strings that Color.parseColor accepts, such as #RRGGBB; an unparsable string throws
     * IllegalArgumentException.
     */
    public static GradientDrawable createHexGradient(String colorStart, String colorEndTopEnd) {
        int colorStart1 = Color.parseColor(colorStart);
        int colorEndTopEnd1 = Color.parseColor(colorEndTopEnd);

        GradientDrawable grad = new GradientDrawable(GradientDrawable.Orientation.TR_BL, new int[]{colorStart1, colorEndTopEnd1});
        grad.setCornerRadius(0.0F);
        return grad;
    }

    /**
     * An oval filled from top-left to bottom-right; strings are parsed as in createHexGradient.
     */
    public static GradientDrawable createOvalGradient(String gradientStart, String gradientEnd) {
        int gradientStartCode = Color.parseColor(gradientStart);
        int gradientEndCode = Color.parseColor(gradientEnd);

        GradientDrawable grad = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR, new int[]{gradientStartCode, gradientEndCode});
        grad.setShape(GradientDrawable.OVAL);
        return grad;
    }

    /**
     * Fades from the given colour at the top to fully transparent 0x0 at the bottom, with 5-pixel
     * rounded corners.
     */
    public static GradientDrawable createTopBottomGradient(String color) {
        int gradientStartCode = Color.parseColor(color);

        GradientDrawable grad = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{gradientStartCode, 0x0});
        grad.setCornerRadius(5.0f);
        return grad;
    }
}
