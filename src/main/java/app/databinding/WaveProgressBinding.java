/*
 * Declares the view holder for a wave-progress screen with top and bottom images, title, subtitle
 * and footer texts, and an included shimmer layout held as its own binding. Subclasses pass the
 * resolved views and the included binding to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torlania.java.custom.WaveProgressBar;

public abstract class WaveProgressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final RelativeLayout bottomView;
    @NonNull
    public final ShimmerBinding contentLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final WaveProgressBar waveProgress;

    public WaveProgressBinding(Object bindingComponent, View root, WaveProgressBar waveProgress, ImageView bottomImage, ImageView topImage, ShimmerBinding contentLayout, RelativeLayout bottomView, TextView titleText, TextView subtitleText, TextView footerText) {
        // The 1 reserves a single observed local field; contentLayout, an included binding, is the
        // only member here that is not a view.
        super(bindingComponent, root, 1);
        this.waveProgress = waveProgress;
        this.bottomImage = bottomImage;
        this.topImage = topImage;
        this.contentLayout = contentLayout;
        this.bottomView = bottomView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
