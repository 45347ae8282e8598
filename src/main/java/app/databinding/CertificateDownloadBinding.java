/*
 * Holds the certificate download layout's views, which are passed to the constructor, plus a
 * bindable click listener that is set through setClickListener. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the certificate download screen: the action button, the certificate image, four share icons, the texts and the progress bar.
 */
public abstract class CertificateDownloadBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView ivCertificate;
    /**
     * The four icons are passed in first, third, fourth, second order and all share the type
     * ImageView, so a call with two of them swapped compiles silently.
     */
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final ImageView secondIcon;
    /**
     * Filled from the layoutMain parameter.
     */
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * btnClose and btnShareOnLinkedIn are TextViews, so they take a click listener like any View.
     */
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView btnShareOnLinkedIn;

    /**
     * This field has no m prefix, unlike mClickListener in other bindings; it is a bindable
     * property that implementations apply to views.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The ten views are stored in parameter order; only layoutMain is stored under another name.
     */
    public CertificateDownloadBinding(Object _bindingComponent, View _root, Button button, ImageView ivCertificate, ImageView firstIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView secondIcon, LinearLayout layoutMain, ProgressBar progressBar, TextView btnClose, TextView btnShareOnLinkedIn) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.ivCertificate = ivCertificate;
        this.firstIcon = firstIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.secondIcon = secondIcon;
        this.layoutContent = layoutMain;
        this.progressBar = progressBar;
        this.btnClose = btnClose;
        this.btnShareOnLinkedIn = btnShareOnLinkedIn;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
