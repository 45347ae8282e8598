/*
 * Shows a full-screen discount screen whose content comes from the shared ExtraProData instance.
 * All setup is done in onCreate, because the initViews and initData hooks are empty. onCreate
 * picks one of two designs. The first is a server-driven offer, used when the offer preference is
 * on and an offer object exists: a gradient, a remote image or Lottie background, a delayed
 * fade-in and themed texts. The second is a plain discount with flat colors, an optional image and
 * a countdown while its deadline lies ahead. If neither applies, the activity finishes at once;
 * otherwise the action button opens the pro purchase flow, passing the offer's promo code when an
 * offer is live.
 */
package com.torlania.java.modules.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.databinding.CountdownBinding;
import app.home.ActivityImageErrorListener;
import app.home.DiscountCountdownTimer;
import app.home.LottieResultHandler;
import app.home.OfferAnimationHandler;
import app.home.OfferImageHandler;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.ui.UiUtils;
import app.ui.ViewHelper;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torlania.java.models.response.billing.ExtraProData;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * An activity to display a discount/ proOffer
 */
public class SpecialDiscountActivity extends BaseActivity {
    /**
     * Assigned in onCreate when the layout is bound, so every handler here relies on onCreate
     * having run first.
     */
    public CountdownBinding binding;
    /**
     * Read once in onCreate to build the screen, and read again in onClick to decide whether a
     * promo code goes with the purchase launch.
     */
    public ExtraProData extraProData;
    /**
     * Stays null unless the plain-discount design finds a deadline still ahead, which is why
     * onDestroy checks it before cancelling.
     */
    public DiscountCountdownTimer countDownTimer = null;

    /**
     * All view setup for this screen happens in onCreate instead.
     */
    @Override
    public final void initViews() {
        //ignore
    }

    @Override
    public final void initData() {
        //ignore
    }

    /**
     * Calls finish after the default back handling, so leaving by back ends this activity the same
     * way the close button does.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Both action paths end with finish, so this screen is not shown again once the purchase flow
     * opens. The promo-code launch needs the same two conditions onCreate used for the offer
     * design; if either fails, the generic launch runs with its own source tag. Clicks on any
     * other view do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.ivClose) {
            finish();
        } else if (view == binding.btnAction) {
            if (PrefsUtils.isOfferActive() && extraProData.getOffer() != null) {
                launchProActivityWithCode("SpecialDiscountTrigger2", null, "Offer", extraProData.getOffer().getPromocode());

            } else {
                launchProActivity("SpecialDiscount", null);
            }
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_special_discount);
        binding.setClickListener(this);
        extraProData = ExtraProData.getInstance();
        // Gate for the whole screen: with neither an active offer nor a discount to show, the
        // final else finishes the activity without drawing anything.
        if (PrefsUtils.isOfferActive() || extraProData.getShowDiscount()) {
            // Offer design. If the offer flag is on but no offer object exists, control falls to
            // the plain-discount branch; if that flag is off too, no branch runs and the layout
            // keeps its defaults.
            if (PrefsUtils.isOfferActive() && extraProData.getOffer() != null) {
                // Hidden first so the background only appears through the fade-in set up below.
                binding.ivBackground.setVisibility(View.INVISIBLE);
                // The gradient built from the offer's top and bottom colors fills the container
                // behind whatever background image loads.
                binding.countDownView.setBackground(
                        ViewHelper.createHexGradient(extraProData.getOffer().getDiscountTrigger().getTopColor(), extraProData.getOffer().getDiscountTrigger().getBottomColor()));
                // The image kind is chosen by substring, tested in the order png, gif, json, so a
                // URL ending in .gif?type=png takes the png path. If none matches, nothing is
                // loaded, yet the fade-in below still runs.
                if (extraProData.getOffer().getDiscountTrigger().getBackgroundImage().contains("png")) {
                    Glide.with(this)
                            .load(extraProData.getOffer().getDiscountTrigger().getBackgroundImage())
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(binding.ivBackground);
                } else if (extraProData.getOffer().getDiscountTrigger().getBackgroundImage().contains("gif")) {
                    // For animated backgrounds the separate discount image is hidden, leaving the
                    // background as the only graphic.
                    binding.ivDiscount.setVisibility(View.INVISIBLE);
                    Glide.with(this)
                            .asGif()
                            .load(extraProData.getOffer().getDiscountTrigger().getBackgroundImage())
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(binding.ivBackground);
                } else if (extraProData.getOffer().getDiscountTrigger().getBackgroundImage().contains("json")) {
                    binding.ivDiscount.setVisibility(View.INVISIBLE);
                    // The device counts as online if any listed network reports connected; the
                    // loop stops at the first such network, and a null service leaves it offline.
                    boolean isConnected = false;
                    ConnectivityManager connManager =
                            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connManager != null) {
                        for (Network network : connManager.getAllNetworks()) {
                            NetworkInfo networkInfo = connManager.getNetworkInfo(network);
                            if (networkInfo != null && networkInfo.isConnected()) {
                                isConnected = true;
                                break;
                            }
                        }
                    }
                    // Both a connection and a well-formed URL are needed to start the remote
                    // Lottie load, whose result and failure listeners are given this activity and
                    // 0. Otherwise the same gradient is drawn into the background view as a
                    // fallback.
                    if (isConnected && URLUtil.isValidUrl(extraProData.getOffer().getDiscountTrigger().getBackgroundImage())) {
                        LottieTask<LottieComposition> lottiTask = LottieCompositionFactory.fromUrl(SpecialDiscountActivity.this, extraProData.getOffer().getDiscountTrigger().getBackgroundImage());
                        lottiTask.addListener(new LottieResultHandler(SpecialDiscountActivity.this, 0));
                        lottiTask.addFailureListener(new OfferAnimationHandler(SpecialDiscountActivity.this, 0));
                    } else {
                        binding.ivBackground.setImageDrawable(
                                ViewHelper.createHexGradient(extraProData.getOffer().getDiscountTrigger().getTopColor(), extraProData.getOffer().getDiscountTrigger().getBottomColor()));
                    }
                }
                // Fades the background from transparent to opaque over 400 ms after a 700 ms
                // delay, so it begins 0.7 s after onCreate and is fully shown at 1.1 s.
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(binding.ivBackground, "alpha", 0f, 1f).setDuration(400);
                fadeIn.setStartDelay(700);
                // The view was made invisible above, so it is switched to visible as the animation
                // starts; alpha is 0 at that moment, so it appears gradually rather than at once.
                fadeIn.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        binding.ivBackground.setVisibility(View.VISIBLE);
                    }
                });
                fadeIn.start();

                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the offer's text color must be a valid color string; the same value tints the
                // close icon, greeting and message.
                binding.ivClose.setColorFilter(Color.parseColor(extraProData.getOffer().getDiscountTrigger().getTextColor()), PorterDuff.Mode.SRC_IN);
                if (!TextUtils.isEmpty(extraProData.getOffer().getDiscountTrigger().getTopText())) {
                    binding.tvGreeting.setVisibility(View.VISIBLE);
                    binding.tvGreeting.setTextColor(Color.parseColor(extraProData.getOffer().getDiscountTrigger().getTextColor()));
                    // A top text of Hi, in any letter case, becomes a personal greeting built from
                    // the first word of the user's name: Ana Lopez gives Hi Ana,. An empty name
                    // uses the hi_buddy string instead, and any other top text is shown as given.
                    if (extraProData.getOffer().getDiscountTrigger().getTopText().equalsIgnoreCase("Hi")) {
                        if (!TextUtils.isEmpty(UserSession.getInstance().getLoginData().getName())) {
                            binding.tvGreeting.setText(String.format("Hi %s,", UserSession.getInstance().getLoginData().getName().split(" ")[0]));
                        } else {
                            binding.tvGreeting.setText(getString(R.string.hi_buddy));
                        }
                    } else {
                        binding.tvGreeting.setText(extraProData.getOffer().getDiscountTrigger().getTopText());
                    }
                }
                if (!TextUtils.isEmpty(extraProData.getOffer().getDiscountTrigger().getMessage())) {
                    binding.tvMessage.setVisibility(View.VISIBLE);
                    // The message comes first and the offer code goes on the line below it.
                    binding.tvMessage.setText(String.format("%s\n%s", extraProData.getOffer().getDiscountTrigger().getMessage(), extraProData.getOffer().getDiscountTrigger().getCode()));
                    binding.tvMessage.setTextColor(Color.parseColor(extraProData.getOffer().getDiscountTrigger().getTextColor()));
                }
                // This choice tests the discount image string from ExtraProData, not the offer's
                // own image fields. For json, the offer's Lottie URL is loaded under the same
                // online and valid-URL checks, and the placeholder drawable is used when either
                // check fails.
                if (extraProData.getDiscountImage().contains("png")) {
                    Glide.with(this)
                            .load(extraProData.getDiscountImage())
                            .into(binding.ivDiscount);
                } else if (extraProData.getDiscountImage().contains("gif")) {
                    Glide.with(this)
                            .asGif()
                            .load(extraProData.getDiscountImage())
                            .into(binding.ivDiscount);
                } else if (extraProData.getDiscountImage().contains("json")) {
                    boolean isConnected = false;
                    ConnectivityManager connManager =
                            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (connManager != null) {
                        for (Network network : connManager.getAllNetworks()) {
                            NetworkInfo networkInfo = connManager.getNetworkInfo(network);
                            if (networkInfo != null && networkInfo.isConnected()) {
                                isConnected = true;
                                break;
                            }
                        }
                    }
                    if (isConnected && URLUtil.isValidUrl(extraProData.getOffer().getDiscountTrigger().getLottieAnimUrl())) {
                        LottieTask<LottieComposition> lottiTask = LottieCompositionFactory.fromUrl(SpecialDiscountActivity.this, extraProData.getOffer().getDiscountTrigger().getLottieAnimUrl());
                        lottiTask.addListener(new OfferImageHandler(SpecialDiscountActivity.this, 0));
                        lottiTask.addFailureListener(new ActivityImageErrorListener(SpecialDiscountActivity.this));
                    } else {
                        binding.ivDiscount.setImageResource(R.drawable.ic_splecial_discount_placeholder);
                    }
                }
                binding.btnAction.setText(extraProData.getOffer().getDiscountTrigger().getButtonText());
            } else if (extraProData.getShowDiscount()) {
                if (!TextUtils.isEmpty(UserSession.getInstance().getLoginData().getName())) {
                    binding.tvGreeting.setText(String.format("Hi %s,", UserSession.getInstance().getLoginData().getName().split(" ")[0]));
                }
                binding.ivBackground.setVisibility(View.GONE);
                binding.tvMessage.setText(extraProData.getDiscountText());
                binding.countDownView.setBackgroundColor(extraProData.getDiscountBackgroundColor());
                binding.tvGreeting.setTextColor(extraProData.getDiscountTextColor());
                binding.tvMessage.setTextColor(extraProData.getDiscountTextColor());
                // The image type is matched against IMG and GIF ignoring case; any other type
                // leaves the discount image unloaded.
                if (extraProData.getDiscountImageType().equalsIgnoreCase("IMG")) {
                    Glide.with(this)
                            .load(extraProData.getDiscountImage())
                            .into(binding.ivDiscount);
                } else if (extraProData.getDiscountImageType().equalsIgnoreCase("GIF")) {
                    Glide.with(this)
                            .asGif()
                            .load(extraProData.getDiscountImage())
                            .into(binding.ivDiscount);
                }
                binding.btnAction.setText(extraProData.getDiscountButtonText());
                binding.btnAction.setTextColor(extraProData.getDiscountButtonTextColor());

                // The deadline is compared in seconds with the current time, and the timer row is
                // shown only while the deadline is still ahead.
                if (UiUtils.currentTimeSeconds() < extraProData.getDiscountTimer()) {
                    binding.layoutTimer.setVisibility(View.VISIBLE);
                    binding.tvTimerTitle.setTextColor(extraProData.getTimerColor());
                    binding.textDay.setTextColor(extraProData.getTimerTextColor());
                    binding.textTimeDay.setTextColor(extraProData.getTimerColor());
                    binding.textTimeHour.setTextColor(extraProData.getTimerColor());
                    binding.textTimeMinute.setTextColor(extraProData.getTimerColor());
                    binding.textTimeSecond.setTextColor(extraProData.getTimerColor());
                    binding.textColonD.setTextColor(extraProData.getTimerColor());
                    binding.textColonM.setTextColor(extraProData.getTimerColor());
                    binding.textHour.setTextColor(extraProData.getTimerTextColor());
                    binding.textMinute.setTextColor(extraProData.getTimerTextColor());
                    binding.textSecond.setTextColor(extraProData.getTimerTextColor());

                    // Remaining time in milliseconds: a deadline of 5000 s with 4940 s now gives
                    // 60 × 1000 = 60000 ms. The 1000L literal makes the product a long.
                    long millisInFuture = (extraProData.getDiscountTimer() - UiUtils.currentTimeSeconds()) * 1000L;
                    countDownTimer = new DiscountCountdownTimer(SpecialDiscountActivity.this, millisInFuture);
                    countDownTimer.start();
                } else {
                    binding.layoutTimer.setVisibility(View.GONE);
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Cancels the countdown when the screen is destroyed; the null check covers screens that never
     * started one.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
