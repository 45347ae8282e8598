/*
 * Holds references to a Lottie view, two LinearLayouts, a NumberProgressBar and two status text
 * views for a progress panel. A subclass supplies these once through the constructor, and this
 * class adds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.numberprogressbar.NumberProgressBar;

public abstract class ProgressStatsBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final NumberProgressBar progressBar;

    @NonNull
    public final TextView tvStatusOne;

    @NonNull
    public final TextView tvStatusTwo;

    public ProgressStatsBinding(Object obj, View view, LottieAnimationView animationView, LinearLayout layoutFirst,
                                   LinearLayout layoutSecond, NumberProgressBar progressBar, TextView tvStatusOne, TextView tvStatusTwo) {
        // 0 means no observable local fields are tracked.
        super(obj, view, 0);
        this.animationView = animationView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.progressBar = progressBar;
        this.tvStatusOne = tvStatusOne;
        this.tvStatusTwo = tvStatusTwo;
    }


}
