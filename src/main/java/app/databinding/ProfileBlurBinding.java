/*
 * Declares the view holder for a profile-style screen over a blur layer: a purchase button, a
 * close icon, a list, two progress bars and a set of text views, plus a bindable click listener.
 * The constructor only stores the resolved views into final fields, and subclasses implement
 * setClickListener. No fields are observed, so the base binding reserves no observer slots.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eightbitlab.com.blurview.BlurView;

public abstract class ProfileBlurBinding extends ViewDataBinding {

    @NonNull
    public final BlurView blurView;
    @NonNull
    public final Button btnPurchase;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ProgressBar mainSpinner;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView btnSkip;
    @NonNull
    public final TextView textProfileEmail;
    @NonNull
    public final TextView textProfileMembership;
    @NonNull
    public final TextView textProfileStartDate;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvTopText;
    @NonNull
    public final TextView tvMiniTitle;
    @NonNull
    public final TextView tvLength;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Parameters are matched by position, and several are named differently from the fields they
     * fill: button becomes btnPurchase, textProfile becomes btnSkip, textStreak becomes
     * tvCountdown and tvStreakInfo becomes tvTopText. A subclass must pass views in this exact
     * order, because eight of them share the TextView type and a swap would still compile.
     */
    public ProfileBlurBinding(Object bindingComponent, View root, BlurView blurView, Button button, FrameLayout container, AppCompatImageView imgClose, LinearLayout linearLayout, ProgressBar mainSpinner, ProgressBar progressBar, RecyclerView recyclerView, TextView textProfile, TextView textProfileEmail, TextView textProfileMembership, TextView textProfileStartDate, TextView textStreak, TextView tvStreakInfo, TextView tvMiniTitle, TextView tvLength) {
        super(bindingComponent, root, 0);
        this.blurView = blurView;
        this.btnPurchase = button;
        this.container = container;
        this.imgClose = imgClose;
        this.linearLayout = linearLayout;
        this.mainSpinner = mainSpinner;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.btnSkip = textProfile;
        this.textProfileEmail = textProfileEmail;
        this.textProfileMembership = textProfileMembership;
        this.textProfileStartDate = textProfileStartDate;
        this.tvCountdown = textStreak;
        this.tvTopText = tvStreakInfo;
        this.tvMiniTitle = tvMiniTitle;
        this.tvLength = tvLength;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
