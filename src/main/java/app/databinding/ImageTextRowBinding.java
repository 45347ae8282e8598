/*
 * Holds references to an icon, a root LinearLayout and a text label for a row, set once by a
 * subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvLabel;

    public ImageTextRowBinding(Object obj, View view, AppCompatImageView ivIcon, LinearLayout layoutRoot, TextView tvLabel) {
        // 0 means no observable local fields are tracked.
        super(obj, view, 0);
        this.ivIcon = ivIcon;
        this.layoutRoot = layoutRoot;
        this.tvLabel = tvLabel;
    }


}
