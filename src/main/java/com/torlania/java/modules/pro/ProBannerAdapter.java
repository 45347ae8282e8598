/*
 * Supplies the pages of a swipeable upgrade banner: each page shows a title over a fixed
 * background drawable. When the offer preference is on and an offer exists, an extra first page
 * shows the offer's image instead, with an optional fade-in and countdown. The constructor,
 * destroyItem and instantiateItem all test that same offer condition, so position 0 means the
 * offer page only while it holds. The countDownTimer field links two calls: building page 0 starts
 * a timer, and destroying page 0 cancels it. Each page forwards taps to ClickDispatcher with its
 * position.
 */
package com.torlania.java.modules.pro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.home.LottieResultHandler;
import billing.LottieResultListener;
import app.home.ClickDispatcher;
import app.billing.offers.OfferCountdownTimer;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.torlania.java.models.home.ModelBanner;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.models.response.billing.ProScreen;
import com.torlania.java.models.response.billing.Timer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;


import app.pager.PagerAdapterBase;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.ui.PrefsUtils;
import app.ui.UiUtils;

public class ProBannerAdapter extends PagerAdapterBase {

    public final Context context;
    public final PagerCallback listener;
    public final ExtraProData extraProData;
    public List<ModelBanner> banners;
    /**
     * Set from the offer each time a page is built while the offer is active, and stays null
     * otherwise.
     */
    public String promoCode = null;
    /**
     * Holds the timer of the offer page. It is replaced each time page 0 is built and cancelled
     * when that page is destroyed.
     */
    public CountDownTimer countDownTimer = null;
    public boolean enabled;

    public ProBannerAdapter(Context context, PagerCallback listener) {
        this.context = context;
        this.listener = listener;
        extraProData = ExtraProData.getInstance();
        enabled = true;

        banners = new ArrayList<>();
        // With the offer active the list has five entries and index 0 becomes the offer page. Its
        // title and drawable here are only placeholders, because instantiateItem clears the title
        // and loads the offer art for that position.
        if (PrefsUtils.isOfferEnabled() && extraProData.getOffer() != null)
            banners.add(new ModelBanner(context.getString(R.string.pro_banner_text_1), 0, R.drawable.bg_pro_1));
        banners.add(new ModelBanner(context.getString(R.string.pro_banner_text_1), 0, R.drawable.bg_pro_1));
        banners.add(new ModelBanner(context.getString(R.string.pro_banner_text_2), 0, R.drawable.bg_pro_2));
        banners.add(new ModelBanner(context.getString(R.string.pro_banner_text_3), 0, R.drawable.bg_pro_3));
        banners.add(new ModelBanner(context.getString(R.string.pro_banner_text_4), 0, R.drawable.bg_pro_4));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
        container.removeView((View) view);
        // Uses the same condition as the constructor, so the timer is cancelled only when position
        // 0 is the offer page. Without this the countdown keeps running for a view that has left
        // the pager.
        if (PrefsUtils.isOfferEnabled() && extraProData.getOffer() != null) {
            if (position == 0) {
                if (null != countDownTimer)
                    countDownTimer.cancel();
            }
        }
    }

    @Override
    public int getCount() {
        // This is 4 pages without the offer and 5 with it.
        return banners.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        final View view = LayoutInflater.from(context).inflate(R.layout.row_pro_banner, container, false);
        TextView tvBannerTitle = view.findViewById(R.id.tvBannerTitle);
        final LottieAnimationView ivBannerBg = view.findViewById(R.id.ivBannerBg);
        RelativeLayout relativeLayout = view.findViewById(R.id.rlTimer);
        // Hidden by default. Only the offer page with an unexpired discount shows it.
        relativeLayout.setVisibility(View.GONE);
        tvBannerTitle.setText(banners.get(position).getTitle());
        ivBannerBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (PrefsUtils.isOfferEnabled() && extraProData.getOffer() != null) {
            ProScreen proScreen = extraProData.getOffer().getProScreen();
            promoCode = extraProData.getOffer().getPromocode();
            if (position == 0) {
                // A null flag counts as false, so only an explicit true sets this.
                Boolean isLifetimePurchased = (ExtraProData.getInstance().getIsLifetimeOfferEnabled() != null && ExtraProData.getInstance().getIsLifetimeOfferEnabled()) ? true : false;
                // The timer is shown when remote config has never fetched or the last fetch
                // failed. Otherwise both the fetched flag and the lifetime flag must be true.
                Boolean isLifetime = ((FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET || FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() == FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE) || (FirebaseRemoteConfig.getInstance().getBoolean("is_lifetime_offer_enabled") && isLifetimePurchased)) ? true : false;
                if (isLifetime) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    Timer timer = proScreen.getTimer();
                    // The discount end is compared with the current time in seconds. Once that
                    // moment has passed, the timer layout is hidden again.
                    if (UiUtils.currentTimeSeconds() < timer.getDiscountTimer()) {
                        ImageView ivTimer = view.findViewById(R.id.ivTimer);
                        TextView tvTimeDay = view.findViewById(R.id.tvTimeDay);
                        TextView tvDay = view.findViewById(R.id.tvDay);
                        TextView tvColonD = view.findViewById(R.id.tvColonD);

                        TextView tvTimeHour = view.findViewById(R.id.tvTimeHour);
                        TextView tvTimeMinute = view.findViewById(R.id.tvTimeMinute);
                        TextView tvTimeSecond = view.findViewById(R.id.tvTimeSecond);
                        TextView tvColon = view.findViewById(R.id.tvColon);
                        TextView tvColonM = view.findViewById(R.id.tvColonM);
                        TextView tvHour = view.findViewById(R.id.tvHour);
                        TextView tvMinute = view.findViewById(R.id.tvMinute);
                        TextView tvSecond = view.findViewById(R.id.tvSecond);

                        Glide.with(view.getContext()).load(Uri.parse(timer.getTimerIcon())).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivTimer);

                        tvTimeDay.setTextColor(timer.getTimerColor());
                        tvDay.setTextColor(timer.getTimerTextColor());
                        tvColonD.setTextColor(timer.getTimerColor());

                        tvTimeHour.setTextColor(timer.getTimerColor());
                        tvTimeMinute.setTextColor(timer.getTimerColor());
                        tvTimeSecond.setTextColor(timer.getTimerColor());
                        tvColon.setTextColor(timer.getTimerColor());
                        tvColonM.setTextColor(timer.getTimerColor());

                        tvHour.setTextColor(timer.getTimerTextColor());
                        tvMinute.setTextColor(timer.getTimerTextColor());
                        tvSecond.setTextColor(timer.getTimerTextColor());

                        // This is the number of seconds left. For example, an end of 1000100 and a
                        // current time of 1000000 give 100 seconds, which are passed on as 100000
                        // ms.
                        long endTime = timer.getDiscountTimer() - UiUtils.currentTimeSeconds();

                        // Kept in the field so destroyItem can cancel it when this page leaves the
                        // pager.
                        countDownTimer = new OfferCountdownTimer(endTime * 1000, tvTimeDay, tvTimeHour, tvTimeMinute, tvTimeSecond, tvDay, tvColonD, relativeLayout).start();
                    } else {
                        relativeLayout.setVisibility(View.GONE);
                    }
                }
                // The offer page shows no title. The image starts invisible so that the fade-in
                // below reveals it.
                tvBannerTitle.setText("");
                ivBannerBg.setPadding(0, 0, 0, 0);
                ivBannerBg.setVisibility(View.INVISIBLE);
                // The format is picked by a substring test in the order png, gif, json. A URL
                // containing both "png" and "gif" loads as a static image, and one containing none
                // of the three loads nothing.
                if (!TextUtils.isEmpty(proScreen.getOfferImageBanner())) {
                    if (proScreen.getOfferImageBanner().contains("png")) {
                        Glide.with(container.getContext()).load(Uri.parse(proScreen.getOfferImageBanner()))
                                .placeholder(R.drawable.ic_splecial_discount_placeholder)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(ivBannerBg);
                    } else if (proScreen.getOfferImageBanner().contains("gif")) {
                        Glide.with(container.getContext()).asGif().load(Uri.parse(proScreen.getOfferImageBanner()))
                                .placeholder(R.drawable.ic_splecial_discount_placeholder)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(ivBannerBg);
                    } else if (proScreen.getOfferImageBanner().contains("json")) {
                        // The animation is only fetched when some network is connected
                        Context bannerContext = container.getContext();
                        // Set true as soon as any network reports itself connected. The loop stops
                        // at the first such network.
                        boolean isConnected = false;
                        if (bannerContext != null) {
                            ConnectivityManager connectivityManager = (ConnectivityManager) bannerContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                            if (connectivityManager != null) {
                                for (Network network : connectivityManager.getAllNetworks()) {
                                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                                    if (networkInfo != null && networkInfo.isConnected()) {
                                        isConnected = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // The URL is requested only with a connection and a well-formed URL.
                        // Otherwise the static placeholder is shown at once.
                        if (isConnected &&
                                URLUtil.isValidUrl(proScreen.getOfferImageBanner())) {
                            // The composition loads asynchronously. The success and failure
                            // listeners both receive the banner view, which they handle when the
                            // result arrives.
                            LottieTask task = LottieCompositionFactory.fromUrl(container.getContext(), proScreen.getOfferImageBanner());
                            task.addListener(new LottieResultListener(ivBannerBg, 2));
                            task.addFailureListener(new LottieResultHandler(ivBannerBg, 2));

                        } else {
                            ivBannerBg.setImageResource(R.drawable.ic_splecial_discount_placeholder);
                        }
                    }
                } else {
                    // An empty banner URL still gets the placeholder image, so the fade below
                    // always reveals something.
                    Glide.with(container.getContext()).load(R.drawable.ic_splecial_discount_placeholder)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(ivBannerBg);
                }

                // Fades alpha from 0 to 1 over 400 ms after a 700 ms delay.
                ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(ivBannerBg, "alpha", 0.0f, 1.0f).setDuration(400);
                valueAnimator.setStartDelay(700);
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // Visibility switches only when the fade starts, so nothing flashes on
                        // screen during the 700 ms delay.
                        ivBannerBg.setVisibility(View.VISIBLE);
                    }
                });
                valueAnimator.start();
            } else {
                // In offer mode the other pages get the drawable as background. Without the offer
                // it is set as the image content instead.
                ivBannerBg.setBackgroundResource(banners.get(position).getBgResId());
            }
        } else
            ivBannerBg.setImageResource(banners.get(position).getBgResId());
        // The listener gets the page position, so a tap can be told apart by page.
        view.setOnClickListener(new ClickDispatcher(this, position, 1));
        // The view is added here and returned. destroyItem later receives this same object and
        // removes it.
        container.addView(view);
        return view;
    }

    public interface PagerCallback {

    }
}
