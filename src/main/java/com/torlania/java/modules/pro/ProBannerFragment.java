/*
 * Shows an upgrade banner with an auto-scrolling pager, a set of Lottie animations and a window
 * background that changes per slide. initData wires the close click, adapter, animations and
 * listeners, then picks a color palette: five pairs when the user is a pro member and an offer
 * exists, otherwise four. The gradientColors array it fills is read by both background methods and
 * by whatever the page-change listener calls, so initData must run before any of them. The show
 * and hide helpers, including the static playSlide methods used from outside, each leave at most
 * one animation visible. The host activity must implement ProBannerCallback; it is cast in
 * onAttach and cleared in onDetach.
 */
package com.torlania.java.modules.pro;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.base.BaseFragment;
import app.ui.PrefsUtils;
import app.ui.ViewHelper;

import common.ClickListener;

import app.billing.offers.ProBannerPageChangeListener;
import billing.ProBannerAnimatorListener;
import app.billing.offers.ProBannerSecondAnimationListener;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torlania.java.models.response.billing.ExtraProData;

import pager.DepthPageTransformer;
import app.pager.PagerAdapterBase;

import app.databinding.BannerOnboardingBinding;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class ProBannerFragment extends BaseFragment implements ProBannerAdapter.PagerCallback {

    /**
     * Slide index used for the first background, before any page change.
     */
    public static final int DEFAULT_INDEX = 0;
    public BannerOnboardingBinding binding;
    /**
     * Start and end color resource ids for each slide's gradient. The array is sized 5 or 4 in
     * initData, so an index at or past its length throws.
     */
    public Pair<Integer, Integer>[] gradientColors;
    public ProBannerCallback callback;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException at attach time if the host does not implement
        // ProBannerCallback.
        callback = (ProBannerCallback) context;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pro_banner, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        binding.ivClose.setOnClickListener(new ClickListener(this, 19));

        binding.viewPager.setPageTransformer(true, new DepthPageTransformer());
        final PagerAdapterBase adapter = new ProBannerAdapter(activity, this);
        binding.viewPager.setAdapter(adapter);
        // Pages advance automatically every 7000 ms.
        adapter.startAutoScroll(binding.viewPager, 7000);

        binding.aniPart1.setAnimation(R.raw.pro_part1);
        binding.aniPart2.setAnimation(R.raw.pro_part2);
        binding.aniPart31.setAnimation(R.raw.pro_part31);
        binding.aniPart32.setAnimation(R.raw.pro_part32);
        binding.aniPart41.setAnimation(R.raw.pro_part41);
        binding.aniPart42.setAnimation(R.raw.pro_part42);
        binding.aniPart42.setAnimation(R.raw.pro_part42);

        // These listeners get the fragment itself, so they can call back into its public methods
        // and binding.
        binding.aniPart31.addAnimatorListener(new ProBannerAnimatorListener(this));
        binding.aniPart41.addAnimatorListener(new ProBannerSecondAnimationListener(this));

        ExtraProData proData = ExtraProData.getInstance();

        // Offer-holding pro members get an extra leading pair (color01/color02), which shifts
        // every later slide by one. For example, slide 1 uses color11/color12 here but
        // color21/color22 in the four-pair palette.
        if (PrefsUtils.isProMember() && proData.getOffer() != null) {
            gradientColors = new Pair[5];
            gradientColors[0] = new Pair<>(R.color.color01, R.color.color02);
            gradientColors[1] = new Pair<>(R.color.color11, R.color.color12);
            gradientColors[2] = new Pair<>(R.color.color21, R.color.color22);
            gradientColors[3] = new Pair<>(R.color.color31, R.color.color32);
            gradientColors[4] = new Pair<>(R.color.color41, R.color.color42);

            hideAllPanels();
        } else {
            gradientColors = new Pair[4];
            gradientColors[0] = new Pair<>(R.color.color11, R.color.color12);
            gradientColors[1] = new Pair<>(R.color.color21, R.color.color22);
            gradientColors[2] = new Pair<>(R.color.color31, R.color.color32);
            gradientColors[3] = new Pair<>(R.color.color41, R.color.color42);

            showFirstPanel();
        }

        // Clear the translucent status flag of the window
        Window window = activity.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // ANDing with the complement clears only the translucent-status bit and leaves the other
        // window flags as they are.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The changed flags only take effect once the attributes are written back to the window.
        window.setAttributes(attrs);

        // The offer branch draws the plain gradient first, so the screen has a background at once;
        // applyOfferBackground may then replace it with gradient plus image once the image loads.
        if (PrefsUtils.isProMember() && proData.getOffer() != null) {
            applyGradientBackground(DEFAULT_INDEX);
            applyOfferBackground(DEFAULT_INDEX, proData);
        } else {
            applyGradientBackground(DEFAULT_INDEX);
        }

        // The listener is added last, after gradientColors is filled, so a page change never finds
        // the palette unset.
        binding.viewPager.addOnPageChangeListener(new ProBannerPageChangeListener(this, proData));
    }

    @Override
    public final void onDetach() {
        callback = null;
        super.onDetach();
    }

    /**
     * Playing animations
     */
    public final void showAnimation(LottieAnimationView animationView) {
        animationView.setVisibility(View.VISIBLE);
        // A hardware layer lets the looping animation render from a GPU-cached layer.
        animationView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animationView.loop(true);
        animationView.playAnimation();
    }

    public final void showFirstPanel() {
        showAnimation(binding.aniPart1);
        hideAnimation(binding.aniPart2);
        hideAnimation(binding.aniPart31);
        hideAnimation(binding.aniPart32);
        hideAnimation(binding.aniPart41);
        hideAnimation(binding.aniPart42);
    }

    public final void hideAllPanels() {
        hideAnimation(binding.aniPart1);
        hideAnimation(binding.aniPart2);
        hideAnimation(binding.aniPart31);
        hideAnimation(binding.aniPart32);
        hideAnimation(binding.aniPart41);
        hideAnimation(binding.aniPart42);
    }

    /**
     * Static so that outside listeners holding the fragment can switch panels; binding must
     * already be set by onCreateView.
     */
    public static void playSlide2(ProBannerFragment fragment) {
        fragment.hideAnimation(fragment.binding.aniPart1);
        fragment.showAnimation(fragment.binding.aniPart2);
        fragment.hideAnimation(fragment.binding.aniPart31);
        fragment.hideAnimation(fragment.binding.aniPart32);
        fragment.hideAnimation(fragment.binding.aniPart41);
        fragment.hideAnimation(fragment.binding.aniPart42);
    }

    public static void playSlide3(ProBannerFragment fragment) {
        fragment.hideAnimation(fragment.binding.aniPart1);
        fragment.hideAnimation(fragment.binding.aniPart2);
        fragment.showAnimation(fragment.binding.aniPart31);
        fragment.hideAnimation(fragment.binding.aniPart32);
        fragment.hideAnimation(fragment.binding.aniPart41);
        fragment.hideAnimation(fragment.binding.aniPart42);
    }

    public static void playSlide4(ProBannerFragment fragment) {
        fragment.hideAnimation(fragment.binding.aniPart1);
        fragment.hideAnimation(fragment.binding.aniPart2);
        fragment.hideAnimation(fragment.binding.aniPart31);
        fragment.hideAnimation(fragment.binding.aniPart32);
        fragment.showAnimation(fragment.binding.aniPart41);
        fragment.hideAnimation(fragment.binding.aniPart42);
    }

    public final void hideAnimation(LottieAnimationView animationView) {
        animationView.setVisibility(View.GONE);
        // Cancelling stops playback, so a hidden looping animation does not keep running.
        animationView.cancelAnimation();
    }

    /**
     * Applying gradient surface background to screen
     *
     * @param index Slide number
     */
    public final void applyGradientBackground(int index) {
        // index must be below gradientColors.length (5 or 4, depending on the branch in initData).
        GradientDrawable gradient = ViewHelper.createGradientWithOrientation(activity,
                gradientColors[index].first, gradientColors[index].second, GradientDrawable.Orientation.RIGHT_LEFT);
        activity.getWindow().setBackgroundDrawable(gradient);
    }

    /**
     * Applying gradient background with banner image as a banner slide change event
     *
     * @param index Slide number
     * @param proData Custom slides and banner image for PRO member
     */
    public final void applyOfferBackground(final int index, final ExtraProData proData) {
        final GradientDrawable gradient = ViewHelper.createGradientWithOrientation(activity,
                gradientColors[index].first, gradientColors[index].second, GradientDrawable.Orientation.RIGHT_LEFT);

        final String bgAdImage;
        // Slide 0 uses the offer screen's image, and later slides use proBgImages shifted down by
        // one. For example, index 3 reads element 2. A null list gives an empty string, which
        // fails the URL check below.
        if (index == 0) {
            bgAdImage = proData.getOffer().getProScreen().getOfferImageBg();
        } else {
            if (proData.getProBgImages() != null) {
                bgAdImage = proData.getProBgImages().get(index - 1).getBackgroundImage();
            } else {
                bgAdImage = "";
            }
        }

        // Falls back to the bare gradient when the fragment has no activity, the activity is
        // closing, or the image string is not a valid URL, so no load is started for it.
        if (getActivity() == null || activity.isDestroyed() || activity.isFinishing() || !URLUtil.isValidUrl(bgAdImage)) {
            activity.getWindow().setBackgroundDrawable(gradient);
            return;
        }

        // The load is made with the application context, so Glide binds the request to the
        // application's lifecycle, not the activity's.
        RequestBuilder<Drawable> builder = Glide.with(getActivity().getApplicationContext()).load(bgAdImage);
        builder.into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Drawable invites = resource;
                // Layers draw in array order, so the image is painted over the gradient.
                LayerDrawable ld = new LayerDrawable(new Drawable[]{gradient, invites});
                activity.getWindow().setBackgroundDrawable(ld);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // When the target is cleared, Glide's in-memory cache is emptied.
                Glide.get(activity).clearMemory();
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed download leaves the screen with the gradient alone.
                activity.getWindow().setBackgroundDrawable(gradient);
            }
        });
    }


    /**
     * The host activity must implement this interface; onAttach casts the context to it.
     */
    public interface ProBannerCallback {

        void onBannerClick();

    }
}
