/*
 * Holds the scratch card screen's fourteen views as final fields and one bindable click listener.
 * A subclass passes the views in constructor order, which sets each field once, and supplies
 * setListener. The 0 passed to the superclass means no observable fields are tracked, so no field
 * listeners are set up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;
import eightbitlab.com.blurview.BlurView;
import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Base binding for the scratch card offer screen: the card, the offer texts and list, the confetti view and the action views, with a bindable listener.
 */
public abstract class ScratchOfferBindingBase extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final Button btnUpgrade;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llOffer;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final ScratchCardLayout scratchCard;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvScratchWon;
    @NonNull
    public final KonfettiView viewConfetti;

    /**
     * Bindable property for the screen's click handler; it starts null as a Java field default
     * until a setter stores one.
     */
    @Bindable
    public View.OnClickListener listener;

    /**
     * Parameter and field names differ in two places: blurViewMain is kept as blurView and button
     * is kept as btnUpgrade. The other parameters keep their names.
     */
    public ScratchOfferBindingBase(Object _bindingComponent, View _root, BlurView blurViewMain, Button button, FrameLayout frameLayout, LinearLayout llFirst, LinearLayout llOffer, LinearLayout llSecond, ProgressBar progressBar, RecyclerView rvItems, ScratchCardLayout scratchCard, TextView tvBottom, TextView tv, TextView tvPrice, TextView tvScratchWon, KonfettiView viewConfetti) {
        super(_bindingComponent, _root, 0);
        this.blurView = blurViewMain;
        this.btnUpgrade = button;
        this.frameLayout = frameLayout;
        this.llFirst = llFirst;
        this.llOffer = llOffer;
        this.llSecond = llSecond;
        this.progressBar = progressBar;
        this.rvItems = rvItems;
        this.scratchCard = scratchCard;
        this.tvBottom = tvBottom;
        this.tv = tv;
        this.tvPrice = tvPrice;
        this.tvScratchWon = tvScratchWon;
        this.viewConfetti = viewConfetti;
    }

    /**
     * Left abstract; the concrete binding for the layout provides it.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
}
