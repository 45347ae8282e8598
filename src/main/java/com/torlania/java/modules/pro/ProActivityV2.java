/*
 * Routes users to the right pro screen and shows the subscription screen itself. createIntent
 * picks the member screen for logged-in pro users, the lifetime offer screens for eligible offer
 * entries, or this activity, and logs each choice through trackScreenOpen. When shown, this
 * activity copies the launch extras into an AnalyticsInfo, places a ProLifetimeFragment, sizes a
 * frame to the visible window and fills a FAQ list. It listens on the EventBus while started. Back
 * goes through exitScreen, which can hand off to a discount screen when the stored visit count is
 * exactly 5.
 */
package com.torlania.java.modules.pro;

import org.greenrobot.eventbus.EventBus;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.core.state.MultiScreenListener;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.ui.PrefsUtils;
import app.ui.UiUtils;
import app.signup.UserSession;

import billing.AnalyticsInfo;
import billing.FaqAdapter;
import billing.ProLifetimeFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.torlania.java.PhApplication;
import com.torlania.java.models.pro.ModelFaq;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.modules.discount.SpecialTriggerDiscountActivity;
import com.torlania.java.modules.home.MainActivity;

import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.BlurRecyclerBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import org.greenrobot.eventbus.Subscribe;

public class ProActivityV2 extends BaseActivity implements ProBannerFragment.ProBannerCallback {

    public BlurRecyclerBinding binding;
    /**
     * Analytics details read from the launch intent in initData.
     */
    public AnalyticsInfo screenArgs;
    /**
     * Makes the header reveal in onNavEvent run once per activity instance.
     */
    public boolean animationStarted = false;

    /**
     * Chooses the target screen. Logged-in pro users get ProMemberActivity, logged with LifeTime
     * false. Everyone else gets LifeTime Yes or No, depending on whether the offer shows, plus the
     * source, the type and an optional language as extras.
     */
    public static Intent createIntent(Context context, String source, String language, String type) {
        Intent intent;

        if ((PrefsUtils.isProUser() && UserSession.getInstance().isLoggedIn())) {
            intent = new Intent(context, ProMemberActivity.class);
            trackScreenOpen(source, language, type, false);
        } else {

            boolean offerEnabled = ExtraProData.getInstance().getIsLifetimeOfferEnabled() != null && ExtraProData.getInstance().getIsLifetimeOfferEnabled();
            String lifeTime;

            if (UiUtils.shouldShowOffer(offerEnabled)) {
                lifeTime = "Yes";
            } else {
                lifeTime = "No";
            }

            // The offer screens are used only when the offer shows, type equals Offer in any case,
            // and source is non-empty and not LifetimeOfferScreen. type must not be null on this
            // path, since equalsIgnoreCase is called on it. For example, source Home with type
            // offer goes to the offer screens, while source LifetimeOfferScreen falls through to
            // this activity.
            if (UiUtils.shouldShowOffer(offerEnabled) && type.equalsIgnoreCase("Offer") && !TextUtils.isEmpty(source) && !source.equalsIgnoreCase("LifetimeOfferScreen")) {
                // The intro screen is chosen while the first-time preference is unset or true, and
                // the offer screen once it is false.
                if (PrefsUtils.getPreferences().getBoolean("is.lifetime.offer.first.time", true))
                    intent = new Intent(context, LifetimeIntroActivity.class);
                else
                    intent = new Intent(context, LifetimeOfferActivity.class);

                intent.putExtra("source", source);
                intent.putExtra("type", type);
                intent.putExtra("LifeTime", lifeTime);

                if (language != null)
                    intent.putExtra("language", language);

                trackScreenOpen(source, language, type, UiUtils.shouldShowOffer(offerEnabled));

            } else {
                intent = new Intent(context, ProActivityV2.class);

                intent.putExtra("source", source);
                intent.putExtra("type", type);
                intent.putExtra("LifeTime", lifeTime);

                if (language != null)
                    intent.putExtra("language", language);

                trackScreenOpen(source, language, type, UiUtils.shouldShowOffer(offerEnabled));
            }
        }
        return intent;
    }

    /**
     * Language is left out of the event when null; LifeTime is logged as a boolean, unlike the Yes
     * or No string extra.
     */
    public static void trackScreenOpen(String source, String language, String type, boolean lifeTIme) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Source", source);
        if (language != null)
            hashMap.put("Language", language);
        hashMap.put("Type", type);
        hashMap.put("LifeTime", lifeTIme);
        PhApplication.instance.analytics.pushEvent("stackDevFlavorProScreen", hashMap);
    }

    /*******************************************************************************************
     * Methods from BaseActivity Class
     ******************************************************************************************/

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        screenArgs = new AnalyticsInfo();

        if (getIntent().hasExtra("language")) {
            screenArgs.language = getIntent().getStringExtra("language");
        }

        screenArgs.source = getIntent().getStringExtra("source");
        screenArgs.setType(getIntent().getStringExtra("type"));
        // The same type extra fills both the type and the offer type.
        screenArgs.setOfferType(getIntent().getStringExtra("type"));
        if (getIntent().hasExtra("code"))
            screenArgs.setCode(getIntent().getStringExtra("code"));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_v2);
        replaceFragment(R.id.fragmentProContainer, new ProLifetimeFragment());

        ViewGroup.LayoutParams layoutParams = binding.frame.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        // Despite its name, this is the height of the visible display frame, not of the status
        // bar.
        int statusBarHeight = rectangle.height();
        // getIdentifier returns 0 when the dimension is missing, which leaves statusHeight at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = 0;
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // The frame gets the visible height minus the status bar; for example, a 2200 px visible
        // frame with a 66 px status bar gives 2134 px.
        layoutParams.height = statusBarHeight - statusHeight;

        // The blur is configured over the window content with radius 5, then hideLoader turns it
        // off and hides it right away.
        BlurViewFacade blurController = binding.blurView.setupWith((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
        Drawable windowBackground = getWindow().getDecorView().getBackground();

        blurController.setFrameClearDrawable(windowBackground);
        blurController.setBlurAlgorithm(new RenderScriptBlur(this));
        blurController.setBlurRadius(5f);

        hideLoader();

        binding.animationView.setAnimation(R.raw.wine_glass);
        LottieAnimationView animationView = binding.animationView;
        binding.viewPlaceholder.setVisibility(View.GONE);
        // The wine glass animation is loaded but stopped, with no hardware layer, and the
        // placeholder is hidden.
        animationView.cancelAnimation();
        animationView.setLayerType(View.LAYER_TYPE_NONE, null);

        // Four fixed questions and answers back the FAQ list.
        final ArrayList<ModelFaq> faqList = new ArrayList<>();
        faqList.add(new ModelFaq("Already a Pro user?", "If you are already a Pro user and still seeing the purchase screen, please send us the purchase receipt at contact@support.example, we will help you out."));
        faqList.add(new ModelFaq("Why is the pro version not free?", "To provide you with the best content from experts and to sustain ourselves we seek your support through a small subscription. But, we are continuously trying to make as many courses free for you as possible."));
        faqList.add(new ModelFaq("I am not able to pay on play store", "This issue is related to Playstore purchase, Please get in touch with us at contact@support.example and we will help you out."));
        faqList.add(new ModelFaq("What happens to my premium subscription if I change or format my phone?", "Ensure that you are signed in the Playstore using the same google account used at the time of purchase. If you need any help feel free to contact us at contact@support.example."));
        FaqAdapter faqAdapter = new FaqAdapter(this, faqList, new MultiScreenListener(this, 4));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(faqAdapter);
    }

    @Override
    public final void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.proscreen_exit_dialog);
        DialogInterface.OnClickListener onClickListener = new com.facebook.login.DialogButtonListener(this, 3);

        builder.setPositiveButton(R.string.go_back, onClickListener)
                .setNegativeButton(R.string.pro_exit, onClickListener);

        // Back always ends in exitScreen instead of the default back handling.
        exitScreen();
    }

    @Subscribe
    public void onNavEvent(Bundle bundle) {
        // Only a bundle whose type is 501 reacts, and only the first time for each instance.
        if (bundle.getInt("type") == 501 && !animationStarted) {
            animationStarted = true;
            binding.layoutHeader.setVisibility(View.VISIBLE);

            binding.layoutHeader.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent));
            binding.titleText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorWhite));
            // Posted so the scroll runs after the header's visibility change is laid out; 130 is
            // the value of View.FOCUS_DOWN, so this scrolls to the bottom.
            binding.layoutHeader.post(() -> binding.scrollView.fullScroll(130));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Bundles posted on the EventBus reach onNavEvent only between this call and the
        // unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onBannerClick() {
    }


    public final void hideLoader() {
        binding.blurView.setBlurEnabled(false);
        binding.blurView.setVisibility(View.GONE);
    }

    public final void exitScreen() {

        // This counts as an exit from the offer only when the stored visit count is exactly 5; a
        // missing value reads as 0.
        boolean isUserExitFromProOffer = PrefsUtils.getPreferences().getInt("proscreen.visit", 0) == 5;

        // A count of 5 with no discount triggered yet leads to the discount screen. Any other
        // count, or a discount already triggered, leaves normally; for example, a count of 4 or 6
        // takes the normal path.
        if (PrefsUtils.isDiscountTriggered() || !isUserExitFromProOffer) {
            // When this activity was started with an action or is the root of its task,
            // MainActivity is opened first, so closing this screen still leaves the main screen
            // open.
            if (getIntent().getAction() != null || isTaskRoot())
                startActivity(new Intent(ProActivityV2.this, MainActivity.class));
            finish();
        } else {
            finish();
            appHudDiscountTrigger(getBaseContext());
        }
    }

    private void appHudDiscountTrigger(Context context) {
        // Set before the start, and checked first in exitScreen on later exits.
        PrefsUtils.setDiscountTriggered(true);
        Intent intent = new Intent(context, SpecialTriggerDiscountActivity.class);
        // The base context is not an activity, so NEW_TASK is needed to start an activity from it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
