/*
 * Holds an icon and a title text view, set once through the constructor, and tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TypeTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvTitle;

    public TypeTitleBinding(Object obj, View view, ImageView ivType, TextView tvTitle) {
        super(obj, view, 0);
        this.ivType = ivType;
        this.tvTitle = tvTitle;
    }


}
