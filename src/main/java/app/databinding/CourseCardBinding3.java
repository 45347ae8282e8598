/*
 * Abstract binding that only holds eleven view references of a card layout, from the outer
 * LinearLayout and loading ProgressBar to three TextViews, each set once by a subclass
 * constructor. It passes 0 observed local fields to ViewDataBinding and has no variables or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CourseCardBinding3 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * The parameter order differs from the field order, so a subclass must pass views in this
     * signature's order: top layout, loading bar, frame, image, banner, card, footer, divider,
     * then the three texts.
     */
    public CourseCardBinding3(Object obj, View view, LinearLayout topLayout, ProgressBar loadingBar,
                              FrameLayout frameContainer, ImageView imageView, RelativeLayout bannerLayout,
                              CardView cardView, RelativeLayout footerLayout, View dividerView, TextView firstText,
                              TextView secondText, TextView thirdText) {
        super(obj, view, 0);
        this.topLayout = topLayout;
        this.loadingBar = loadingBar;
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.bannerLayout = bannerLayout;
        this.cardView = cardView;
        this.footerLayout = footerLayout;
        this.dividerView = dividerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
