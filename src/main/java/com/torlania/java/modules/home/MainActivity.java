/*
 * Runs the app's home screen: a drawer layout holding a three-tab bar (home, learn, pro), a pro
 * upsell button and a navigation drawer with profile and settings links. initData builds the
 * binding, tabs, drawer header, analytics profile, deep-link handling, a background progress-sync
 * job and the remote-config fetch. initViews then styles the pro button from the shared
 * ExtraProData offer, so it needs mainBinding and extraProData to have been set by initData first.
 * setupTabs picks the starting tab, and updateTabState swaps each tab's Lottie icon, recolours its
 * title and replaces the fragment in container_main. onStart and onStop pair EventBus registration
 * with the repeating offer-button timer, and onResume refreshes the avatar and the pro-member
 * area.
 */
package com.torlania.java.modules.home;

import org.greenrobot.eventbus.EventBus;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.torlania.java.PhApplication;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.modules.course.CourseLearnActivity;
import com.torlania.java.modules.language.ProgressSyncWorker;
import com.torlania.java.modules.settings.AboutActivity;
import com.torlania.java.modules.settings.MainSettingsActivity;
import com.torlania.java.modules.settings.RateUsActivity;
import com.torlania.java.modules.settings.profile.ProfileActivity;
import com.torlania.java.modules.signup.SignUpActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;

import program.DispatchCallback;

import app.course.ui.LanguageClickHandler;

import app.home.HomeDataLoader;

import app.databinding.DrawerHomeBinding;

import events.CourseEvent;
import events.SignUpEvent;

import eightbitlab.com.blurview.RenderScriptBlur;

import app.home.DelayedActionRunnable;
import app.home.HomeFragment;
import app.home.LanguageViewModel;
import app.home.MainActivityDismissListener;
import app.home.MainActivityTabListener;
import app.home.NightModeCheckedListener;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import learn.courses.LearnFragment;

import app.certificate.ui.BottomSheetActionListener;
import app.certificate.ui.ProOfferShowListener;
import app.certificate.ui.ViewClickHandler;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.clevertap.android.sdk.CleverTapAPI;

import app.signup.LoginFragment;
import app.signup.UserSession;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.ui.PrefsUtils;
import app.ui.UiUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity implements HomeDataLoader.HomeActionListener {
    /**
     * A showKey equal to this value means there is no offer popup to show; initData compares
     * ExtraProData.getShowKey() against it.
     */
    public static final int NO_VALUE = 0;
    public final String className = getClass().getSimpleName();
    public DrawerHomeBinding mainBinding;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Stays null until startOtpTimer creates and starts a countdown bound to the views of the
     * layout it is given.
     */
    public OtpCountDownTimer otpTimer = null;
    public ExtraProData extraProData;
    /**
     * Created in onStart only while an offer is active, and cancelled and nulled in onStop or when
     * onStart finds no offer, so at most one running timer is kept between a start and a stop.
     */
    public Timer offerTimer;
    public LanguageViewModel viewModel;

    /**
     * Does nothing for pro users. Otherwise it either shows the offer's button title and
     * background with a delayed fade-in, or falls back to the static gradient with the shimmer
     * stopped.
     */
    @Override
    public final void initViews() {

        mainBinding.btnPro.setOnClickListener(this);
        if (!(PrefsUtils.isProUser())) {

            if (PrefsUtils.isOfferEnabled() && extraProData.getOffer() != null && extraProData.getOffer().getHome() != null) {
                mainBinding.btnPro.setText(extraProData.getOffer().getHome().getProButton().getTitle());
                // Both Glide caches are skipped, so the offer background is downloaded from its
                // URL on every call. The gradient drawable is used while loading and on error.
                Glide.with(this)
                        .load(Uri.parse(extraProData.getOffer().getHome().getProButton().getBgImgUrl()))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.drawable_gradient_blue_rounded_selector)
                                .error(R.drawable.drawable_gradient_blue_rounded_selector))
                        .into(mainBinding.ivProBackground);
                // The background and button are hidden and the background set to fully
                // transparent, so nothing shows until the fade below begins.
                mainBinding.ivProBackground.setVisibility(View.INVISIBLE);
                mainBinding.btnPro.setVisibility(View.INVISIBLE);
                mainBinding.ivProBackground.setAlpha(0f);

                // The fade starts after 700 ms and runs for 400 ms, so the button is fully visible
                // about 1.1 s after start(). onAnimationStart makes both views visible at the 700
                // ms mark.
                final ObjectAnimator animation = ObjectAnimator.ofFloat(mainBinding.ivProBackground, "alpha", 0f, 1f).setDuration(400);
                animation.setStartDelay(700);
                animation.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        mainBinding.ivProBackground.setVisibility(View.VISIBLE);
                        mainBinding.btnPro.setVisibility(View.VISIBLE);
                    }
                });
                animation.start();
            } else {
                // No offer data: the shimmer is stopped and the plain gradient is shown instead of
                // a downloaded image.
                mainBinding.shimmerView.stopShimmer();
                mainBinding.ivProBackground.setImageResource(R.drawable.drawable_gradient_blue_rounded_selector);
            }
        }

    }

    @Override
    public final void initData() {
        // The hardware-acceleration window flag is only set above API 25 (N_MR1).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        // The binding must exist before anything below touches mainBinding, including addTab,
        // setupTabs and the drawer setup.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainBinding.setClickListener(this);
        mainBinding.navDrawer.setClickListener(this);

        extraProData = ExtraProData.getInstance();
        viewModel = new ViewModelProvider(this).get(LanguageViewModel.class);

        // Counts this launch. The stored value 2 becomes 3, and the checks further down read the
        // count again through PrefsUtils.getAppVisitCount().
        int visitCount = (PrefsUtils.getAppVisitCount() + 1);
        PrefsUtils.getPreferences().edit().putInt("app.visit.count", visitCount).apply();

        // Tabs are added in a fixed order: 0 home, 1 learn, 2 pro. updateTabState's switch and
        // onEvent(CourseEvent) rely on these positions, and addTab selects only the first tab
        // added.
        addTab(getString(R.string.tab_home), R.drawable.ic_home_selected, R.color.colorTextSelectedDN);
        addTab(getString(R.string.tab_learn), R.drawable.ic_learn, R.color.colorTextNormalDN);
        addTab(getString(R.string.tab_pro), R.drawable.ic_pro, R.color.colorTextNormalDN);

        // The listener is attached before setupTabs, so the select() calls made there also reach
        // it.
        mainBinding.tabLayout.addOnTabSelectedListener(new MainActivityTabListener(this));
        setupTabs();

        // For non-pro users the pro screen opens on visit 3 and on every visit divisible by 5. For
        // example, visits 3, 5, 10 and 15 trigger it, while visits 4 and 7 do not. The visit
        // number goes into the source label.
        if (!(PrefsUtils.isProUser()) && (PrefsUtils.getAppVisitCount() == 3 || ((PrefsUtils.getAppVisitCount() % 5) == 0))) {
            launchProActivity("onAppOpenTime:" + PrefsUtils.getAppVisitCount(), null);
        }

        // The string resources act as the open and close accessibility descriptions. syncState
        // aligns the toggle with the drawer's current state.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, mainBinding.drawerLayout, R.string.yes, R.string.no);
        mainBinding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();

        // The header shows the name and email only when a session with login data exists, plus the
        // pro badge for pro users. Guests see the guest label and no email line.
        if (UserSession.getInstance().isLoggedIn() && UserSession.getInstance().getLoginData() != null) {
            mainBinding.navDrawer.tvUserName.setText(UserSession.getInstance().getLoginData().getName());
            mainBinding.navDrawer.tvEmailId.setText(UserSession.getInstance().getLoginData().getEmail());
            if (PrefsUtils.isProUser()) {
                mainBinding.navDrawer.ivPro.setVisibility(View.VISIBLE);
            }
        } else {
            mainBinding.navDrawer.tvUserName.setText(getString(R.string.guest));
            mainBinding.navDrawer.tvEmailId.setVisibility(View.GONE);
        }

        // Passes the location reported by the analytics client back into it, so the profile
        // carries the current location.
        CleverTapAPI analytics = PhApplication.instance.analytics;
        analytics.setLocation(analytics.getLocation());

        // Only logged-in users get profile fields. For guests an empty map is pushed.
        HashMap<String, Object> essentialProfileProperty = new HashMap<>();
        if (UserSession.getInstance().isLoggedIn() && UserSession.getInstance().getLoginData() != null) {
            essentialProfileProperty.put("Name", UserSession.getInstance().getLoginData().getName());
            essentialProfileProperty.put("Email", UserSession.getInstance().getLoginData().getEmail());
            essentialProfileProperty.put("ProUser", PrefsUtils.isProUser());
            if (PrefsUtils.getCurrentLanguageId() != 0) {
                // The Realm instance is opened with try-with-resources and closed straight after
                // the lookup. copyFromRealm detaches the result so getName() can still be read
                // after the close.
                RealmConfiguration.Builder realmConfigBuilder = new RealmConfiguration.Builder();
                realmConfigBuilder.allowWritesOnUiThread(true);
                RealmConfiguration realmConfig = realmConfigBuilder.build();
                ModelLanguage modelLanguage;
                int childId = PrefsUtils.getCurrentLanguageId();
                try (Realm realm = Realm.getInstance(realmConfig)) {
                    RealmQuery<ModelLanguage> query = realm.where(ModelLanguage.class);
                    query.equalTo("languageId", childId);
                    ModelLanguage mModelLanguage = query.findFirst();
                    modelLanguage = mModelLanguage != null ? realm.copyFromRealm(mModelLanguage) : null;
                }
                if (modelLanguage != null) {
                    essentialProfileProperty.put("CurrentCourse", modelLanguage.getName());
                }
            }
        }
        PhApplication.instance.analytics.pushProfile(essentialProfileProperty);

        // The switch is set before its listener is attached, so restoring the saved theme does not
        // fire NightModeCheckedListener. Theme values other than "night" or "day" leave the switch
        // as it is.
        if (PrefsUtils.getThemeMode().equals("night")) {
            mainBinding.navDrawer.switchNightMode.setChecked(true);
        } else if (PrefsUtils.getThemeMode().equals("day")) {
            mainBinding.navDrawer.switchNightMode.setChecked(false);
        }

        mainBinding.navDrawer.switchNightMode.setOnCheckedChangeListener(new NightModeCheckedListener(this));

        // Logged-in pro users see the member area instead of the upsell button and its background.
        // onResume repeats the same choice.
        if (PrefsUtils.isProUser() && UserSession.getInstance().isLoggedIn()) {
            mainBinding.btnPro.setVisibility(View.GONE);
            mainBinding.ivProBackground.setVisibility(View.GONE);
            mainBinding.layoutProMember.setVisibility(View.VISIBLE);
        } else {
            mainBinding.btnPro.setVisibility(View.VISIBLE);
            mainBinding.ivProBackground.setVisibility(View.VISIBLE);
            mainBinding.layoutProMember.setVisibility(View.GONE);

            // This local shadows the field, but both come from ExtraProData.getInstance().
            ExtraProData extraProData = ExtraProData.getInstance();
            if (extraProData.getShowDiscount()) {
                if (PrefsUtils.isOfferEnabled()) {
                    // The offer popup appears once per show key. For example, a stored 0 with a
                    // current key of 7 saves 7 and posts the popup after 2 s. On the next launch 7
                    // equals 7, so it is skipped. A key of NO_VALUE is never shown.
                    int preShowKey = PrefsUtils.getPreferences().getInt("pro.extra.data.key", 0);
                    if (!Integer.valueOf(preShowKey).equals(extraProData.getShowKey()) && extraProData.getShowKey() != NO_VALUE) {
                        int key = extraProData.getShowKey();
                        PrefsUtils.getPreferences().edit().putInt("pro.extra.data.key", key).apply();
                        new Handler().postDelayed(new DelayedActionRunnable(this, 0), 2000);
                    }
                }
            }
        }

        // Extras from the launching intent: languageId with courseUriKey opens the course learning
        // screen directly, but only for a language already being learned. languageId with "added"
        // opens the language through LanguageClickHandler.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey("languageId")) {
                if (bundle.containsKey("courseUriKey")) {
                    ModelLanguage modelLanguage = viewModel.languageRepository.getLanguageById(bundle.getInt("languageId"));
                    if (modelLanguage != null && modelLanguage.isLearning()) {
                        startActivity(CourseLearnActivity.createIntent(this, modelLanguage.getLanguageId(), modelLanguage.getName(), null));
                    }
                } else if (bundle.containsKey("added")) {
                    new LanguageClickHandler(this, null).openLanguage(bundle.getInt("languageId"));
                }
            }
        }

        // Sync pending course progress once a network connection is available
        if (UserSession.getInstance().getLoginData() != null && PrefsUtils.getPreferences().getBoolean("sync.pending", false)
                && !TextUtils.isEmpty(UserSession.getInstance().getLoginData().getUserid())) {

            // Scans every known network and stops at the first one reporting connected, so a
            // single active connection is enough.
            ConnectivityManager connectivityManager = null;
            connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            boolean isConnected = false;
            if (connectivityManager != null) {
                Network[] networks = connectivityManager.getAllNetworks();
                NetworkInfo networkInfo;
                for (Network mNetwork : networks) {
                    networkInfo = connectivityManager.getNetworkInfo(mNetwork);
                    if (networkInfo != null && networkInfo.isConnected()) {
                        isConnected = true;
                        break;
                    }
                }
            }

            // The pending flag is cleared before the work is enqueued. The worker itself still
            // waits for a connected network through its constraint.
            if (isConnected) {
                PrefsUtils.setSyncPending(false);

                // The worker input carries the ids of all fetched languages plus the latest
                // language's id when one exists.
                Data.Builder data = new Data.Builder();
                ArrayList<Integer> enrolledLanguageIds = new ArrayList<>();
                for (ModelLanguage modelLanguage : (ArrayList<ModelLanguage>) viewModel.fetchLanguages()) {
                    enrolledLanguageIds.add(modelLanguage.getLanguageId());
                }
                // WorkManager Data cannot hold a List, so the ids are unboxed into an int array.
                data.putIntArray("language.ids", enrolledLanguageIds.stream().mapToInt(Integer::intValue).toArray());

                ModelLanguage latestModelLanguage = viewModel.languageRepository.getLatestLanguage();
                if (latestModelLanguage != null) {
                    data.putInt("languageId", latestModelLanguage.getLanguageId());
                }

                Constraints.Builder constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED);
                Constraints workerConstraints = constraints.build();

                OneTimeWorkRequest progressSyncWorker = new OneTimeWorkRequest.Builder(ProgressSyncWorker.class)
                        .setConstraints(workerConstraints)
                        .addTag("syncCourseProgress")
                        .setInputData(data.build())
                        .build();

                // Unique work with REPLACE means a request enqueued here supersedes any pending
                // one under the same name instead of running twice.
                WorkManager.getInstance(this)
                        .enqueueUniqueWork("syncCourseProgress", ExistingWorkPolicy.REPLACE, progressSyncWorker);
            }
        }


        HomeDataLoader homeDataLoader = new HomeDataLoader(this);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Two remote-config defaults, both empty strings.
        HashMap<String, Object> defaultValues = new HashMap<>();
        defaultValues.put("update_recommended_version", "");
        defaultValues.put("update_current_version", "");

        // Every default value is turned into a String before being set. byte arrays are decoded
        // with the platform charset, and everything else goes through toString().
        Objects.requireNonNull(remoteConfig);
        HashMap<String, String> stringValues = new HashMap<>();
        Iterator it = defaultValues.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                stringValues.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                stringValues.put((String) entry.getKey(), value.toString());
            }
        }
        remoteConfig.setDefaultsAsync(new HashMap<String, Object>(stringValues));


        // A cache expiration of 0 asks the backend for fresh values on every launch. The result is
        // handed to DispatchCallback along with homeDataLoader and the config instance.
        remoteConfig.fetch(0L)
                .addOnCompleteListener(new DispatchCallback(homeDataLoader, remoteConfig));

        boolean showProMembers = true;

        // The fetch above is asynchronous, so this reads the status left by an earlier fetch. If
        // that fetch failed or none has run yet, showProMembers (true) is used instead of the
        // remote flag. The pro benefits dialog then opens on visit 7 after 2 s, unless the
        // activity is finishing.
        if (!PrefsUtils.isProUser() && (FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() != FirebaseRemoteConfig.LAST_FETCH_STATUS_FAILURE && FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() != FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET ? FirebaseRemoteConfig.getInstance().getBoolean("is_show_pro_member_benefits") : showProMembers)) {
            if (PrefsUtils.getAppVisitCount() == 7) {
                new Handler().postDelayed(() -> {
                    if (!this.isFinishing()) {
                        ProDialog proDialog = ProDialog.newInstance();
                        proDialog.show(this.getSupportFragmentManager(), ProDialog.TAG);
                    }
                }, 2000);
            }
        }

        // The night-mode tutorial is offered on visit 3 only, only if it has not been seen and
        // only while the theme is "day", after a 2 s delay.
        if (PrefsUtils.getAppVisitCount() == 3 && !PrefsUtils.getPreferences().getBoolean("isVisitedNightModeTutorial", false) && (PrefsUtils.getThemeMode().equals("day"))) {
            new Handler().postDelayed(() -> this.showDialogNightMode(this), 2000);
        }

        tabLayout = mainBinding.tabLayout;
        // On API 25 and above, any dynamic launcher shortcuts are cleared each time this screen
        // initialises.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                if (shortcutManager.getDynamicShortcuts().size() > 0) {
                    shortcutManager.removeAllDynamicShortcuts();
                }
            }
        }
    }

    /**
     * Back closes an open drawer first and leaves the activity only when the drawer is already
     * closed.
     */
    @Override
    public final void onBackPressed() {
        if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * super.onClick runs first. Then the clicked view is compared by identity against the bound
     * views, and each drawer entry closes the drawer before navigating.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mainBinding.containerLayout) {
            mainBinding.drawerLayout.openDrawer(GravityCompat.START);
        } else if (v == mainBinding.btnPro) {
            launchProActivity("Home", null);
        } else if (v == mainBinding.navDrawer.layoutSettings) {
            closeDrawer();
            // Logged-in users go to their profile. Others go to sign-up with skip disabled and
            // "Profile" as the source.
            if (UserSession.getInstance().isLoggedIn()) {
                startActivity(new Intent(MainActivity.this, ProfileActivity.class));
            } else {
                Intent intent = new Intent(MainActivity.this, SignUpActivity.class);
                intent.putExtra("skip.status", false);
                intent.putExtra("source", "Profile");
                startActivity(intent);
            }
        } else if (v == mainBinding.navDrawer.tvFirstOption) {
            closeDrawer();
            startActivity(new Intent(MainActivity.this, MainSettingsActivity.class));
        } else if (v == mainBinding.navDrawer.tvSecondOption) {
            closeDrawer();
            startActivity(new Intent(MainActivity.this, RateUsActivity.class));
        } else if (v == mainBinding.navDrawer.tvThirdOption) {
            closeDrawer();
            startActivity(new Intent(MainActivity.this, AboutActivity.class));
        } else if (v == mainBinding.navDrawer.tvFourthOption) {
            closeDrawer();
            UiUtils.openPlayStore(MainActivity.this, getString(R.string.url_play_store_ph));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        android.support.v4.media.b.h("home.screen.first.time", true);
    }

    /**
     * An event of type 30 switches back to the home tab.
     */
    @Subscribe
    public void onEvent(CourseEvent event) {
        if (event.type == 30) {
            TabLayout.Tab tab = mainBinding.tabLayout.getTabAt(0);
            Objects.requireNonNull(tab).select();
        }
    }

    /**
     * Type 10 puts a LoginFragment over container_main on the back stack, keyed by its class name.
     * commitAllowingStateLoss keeps the commit from throwing if the state is already saved. Type
     * 14 pops that entry.
     */
    @Subscribe
    public void onEvent(SignUpEvent event) {
        if (event.type == 10) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            LoginFragment fragment = LoginFragment.newInstance(false, event.value);
            fragmentManager.beginTransaction()
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .replace(R.id.container_main, fragment, fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        } else if (event.type == 14) {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A stored avatar position picks a bundled image: 0, 1 or 2 map to the three profile
        // drawables, and any other position leaves the image unchanged. Without one, an avatar URL
        // is loaded, with the robot image as placeholder and error image.
        if (PrefsUtils.getPreferences().contains("avatar.position")) {
            mainBinding.navDrawer.ivProfile.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent), PorterDuff.Mode.ADD);
            switch (PrefsUtils.getAvatarPosition()) {
                case 0:
                    mainBinding.navDrawer.ivProfile.setImageResource(R.drawable.ic_profile_1);
                    break;
                case 1:
                    mainBinding.navDrawer.ivProfile.setImageResource(R.drawable.ic_profile_2);
                    break;
                case 2:
                    mainBinding.navDrawer.ivProfile.setImageResource(R.drawable.ic_profile_3);
                    break;
            }
        } else if (PrefsUtils.getAvatarUrl() != null) {
            Glide.with(this).load(PrefsUtils.getAvatarUrl())
                    .placeholder(R.drawable.ic_profile_robo)
                    .error(R.drawable.ic_profile_robo)
                    .into(mainBinding.navDrawer.ivProfile);
        }

        // Re-evaluated on every resume, so a change in pro status or login shows when the screen
        // comes back into view.
        if (PrefsUtils.isProUser() && UserSession.getInstance().isLoggedIn()) {
            mainBinding.btnPro.setVisibility(View.GONE);
            mainBinding.ivProBackground.setVisibility(View.GONE);
            mainBinding.layoutProMember.setVisibility(View.VISIBLE);
        } else {
            mainBinding.btnPro.setVisibility(View.VISIBLE);
            mainBinding.ivProBackground.setVisibility(View.VISIBLE);
            mainBinding.layoutProMember.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so events only arrive while the activity is
        // started.
        EventBus.getDefault().register(this);
        if (PrefsUtils.isOfferEnabled()) {
            if (extraProData != null && extraProData.getOffer() != null && extraProData.getOffer().getHome() != null) {
                mainBinding.btnPro.setText(extraProData.getOffer().getHome().getProButton().getTitle());
                Glide.with(this)
                        .load(Uri.parse(extraProData.getOffer().getHome().getProButton().getBgImgUrl()))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.drawable_gradient_blue_rounded_selector)
                                .error(R.drawable.drawable_gradient_blue_rounded_selector))
                        .into(mainBinding.ivProBackground);
                // The task runs right away and then every 6000 ms. Timer threads cannot touch
                // views, so each run posts to the UI thread to show the button and restart the
                // repeating fade-out. The return skips the no-offer fallback below.
                if (offerTimer == null) {
                    offerTimer = new Timer();
                }
                offerTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            mainBinding.btnPro.setVisibility(View.VISIBLE);
                            Animation animFadeout = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_fade_out_repeat);
                            mainBinding.btnPro.startAnimation(animFadeout);
                        });
                    }
                }, 0, 6000);
                return;
            }
        }
        // No offer: any timer is stopped and the button background goes back to the static
        // gradient.
        if (offerTimer != null) {
            offerTimer.cancel();
            offerTimer = null;
        }
        mainBinding.shimmerView.stopShimmer();
        mainBinding.ivProBackground.setImageResource(R.drawable.drawable_gradient_blue_rounded_selector);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        if (offerTimer != null) {
            offerTimer.cancel();
            offerTimer = null;
        }
    }

    public final void setupTabs() {
        // Counts the languages flagged as learning, then closes the Realm returned by the
        // repository before the tabs are touched.
        Realm realm = viewModel.languageRepository.getRealm();
        RealmQuery<ModelLanguage> realmQuery = realm.where(ModelLanguage.class);
        realmQuery.equalTo("learning", true);
        long count = realmQuery.count();
        realm.close();

        // The first-time flag defaults to true. Home is selected when nothing is being learned or
        // on the first run, which also clears the flag. Otherwise learn is selected. For example,
        // 2 learning languages with the flag already false selects the learn tab.
        boolean recentContentOpen = PrefsUtils.getPreferences().getBoolean("user.coming.first.time.v5.0.0", true);

        if (count == 0 || recentContentOpen) {
            android.support.v4.media.b.h("user.coming.first.time.v5.0.0", false);

            TabLayout.Tab tab = mainBinding.tabLayout.getTabAt(0);
            Objects.requireNonNull(tab).select();
            tab = mainBinding.tabLayout.getTabAt(0);
            Objects.requireNonNull(tab);
            updateTabState(tab, true);
            tab = mainBinding.tabLayout.getTabAt(1);
            Objects.requireNonNull(tab);
            updateTabState(tab, false);
        } else {
            TabLayout.Tab tab = mainBinding.tabLayout.getTabAt(1);
            Objects.requireNonNull(tab).select();
            tab = mainBinding.tabLayout.getTabAt(0);
            Objects.requireNonNull(tab);
            updateTabState(tab, false);
            tab = mainBinding.tabLayout.getTabAt(1);
            Objects.requireNonNull(tab);
            updateTabState(tab, true);
        }

        // The pro tab is always drawn unselected here, because selecting it only opens the pro
        // screen.
        TabLayout.Tab tab = mainBinding.tabLayout.getTabAt(2);
        Objects.requireNonNull(tab);
        updateTabState(tab, false);

        // A launch URI whose path contains "ph_pro_screen" opens the pro screen with the offer
        // code.
        if (getIntent() != null && getIntent().getData() != null) {
            if (Objects.requireNonNull(getIntent().getData()).getPath().contains("ph_pro_screen")) {
                launchProActivityWithCode("ProScreenOffer", null, "ProScreenOffer", null);
            }
        }
    }

    /**
     * Does nothing for a tab without a custom view. The title is recoloured for the selected or
     * normal state, and the icon and content are then handled per position.
     */
    public final void updateTabState(TabLayout.Tab tab, boolean select) {
        if (tab.getCustomView() != null) {
            View view = Objects.requireNonNull(tab.getCustomView());
            TextView tvTabTitle = view.findViewById(R.id.tvTabTitle);
            LottieAnimationView lavTab = view.findViewById(R.id.lavTab);
            tvTabTitle.setTextColor(ContextCompat.getColor(MainActivity.this, select ? R.color.colorTextSelectedDN : R.color.colorTextNormalDN));

            // Each position sets a static image and then a day or night Lottie animation, filled
            // when selected. applyTabIconAnimation swaps in the final static icon once the
            // animation ends, and selecting home or learn replaces the fragment in container_main.
            switch (tab.getPosition()) {
                case 0:
                    lavTab.setImageResource(R.drawable.ic_home_new);
                    if (PrefsUtils.getThemeMode().equals("night")) {
                        lavTab.setAnimation(select ? R.raw.home_filled_night_mode : R.raw.home_night_mode);
                    } else {
                        lavTab.setAnimation(select ? R.raw.home_filled : R.raw.home);
                    }
                    lavTab.playAnimation();
                    applyTabIconAnimation(select, lavTab, select ? R.drawable.ic_home_selected : R.drawable.ic_home_new);
                    if (select) {
                        replaceFragment(R.id.container_main, new HomeFragment());
                    }
                    break;
                case 1:
                    lavTab.setImageResource(R.drawable.ic_learn_selected_new);

                    if (PrefsUtils.getThemeMode().equals("night")) {
                        lavTab.setAnimation(select ? R.raw.learn_filled_night_mode : R.raw.learn_night_mode);
                    } else {
                        lavTab.setAnimation(select ? R.raw.learn_filled : R.raw.learn);
                    }
                    lavTab.playAnimation();
                    applyTabIconAnimation(select, lavTab, select ? R.drawable.ic_learn_selected_new : R.drawable.ic_learn);
                    if (select) {
                        replaceFragment(R.id.container_main, new LearnFragment());
                    }
                    break;
                case 2:
                    lavTab.setImageResource(R.drawable.ic_pro);
                    if (PrefsUtils.getThemeMode().equals("night")) {
                        lavTab.setAnimation(R.raw.pro_night_mode);
                    } else {
                        lavTab.setAnimation(R.raw.pro_light_mode);
                    }
                    lavTab.playAnimation();
                    applyTabIconAnimation(select, lavTab, R.drawable.ic_pro);
                    // Selecting the pro tab opens the pro screen. After 1200 ms, if the pro tab is
                    // still selected, home is reselected so the bar does not stay on pro.
                    if (select) {
                        launchProActivity("ProTab", null);
                        new Handler().postDelayed(() -> {
                            if (this.mainBinding.tabLayout.getSelectedTabPosition() == 2) {
                                TabLayout.Tab homeTab = mainBinding.tabLayout.getTabAt(0);
                                if (homeTab != null) {
                                    homeTab.select();
                                }
                            }
                        }, 1200);
                    }
                    break;
            }
        }
    }

    public final void closeDrawer() {
        mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    @SuppressLint("InflateParams")
    public final void addTab(String title, @DrawableRes int unSelectedIcon, @ColorRes int color) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_tab, null);
        TextView tvTabTitle = view.findViewById(R.id.tvTabTitle);
        LottieAnimationView lavTab = view.findViewById(R.id.lavTab);
        if (!TextUtils.isEmpty(title)) {
            tvTabTitle.setText(title);
        } else {
            tvTabTitle.setVisibility(View.GONE);
        }

        tvTabTitle.setTextColor(ContextCompat.getColor(this, color));
        // getDrawable can return null, in which case the Lottie view keeps whatever image it
        // already has.
        Drawable iconDrawable = AppCompatResources.getDrawable(getBaseContext(), unSelectedIcon);
        if (iconDrawable != null) {
            iconDrawable.setTint(ContextCompat.getColor(getBaseContext(), R.color.colorTextNormalDN));
            lavTab.setImageDrawable(iconDrawable);
        }

        TabLayout.Tab tab = mainBinding.tabLayout.newTab();
        tab.setCustomView(view);
        TabLayout tabLayout = mainBinding.tabLayout;
        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
    }

    /**
     * Shows the blur overlay over the activity's content view, using the window background as the
     * frame clear drawable, RenderScript blur at radius 10 and the translucent black overlay
     * colour.
     */
    public final void showBlurBackground() {
        mainBinding.blurView.setVisibility(View.VISIBLE);
        Drawable drawable = getWindow().getDecorView().getBackground();
        mainBinding.blurView.setupWith((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setFrameClearDrawable(drawable)
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(10f);
        mainBinding.blurView.setBlurEnabled(false);
        mainBinding.blurView.setOverlayColor(ContextCompat.getColor(this, R.color.colorBlackTrans));
    }

    /**
     * Hides the resend link, shows the countdown row and starts a new OtpCountDownTimer on the
     * given layout's views. The timer is kept in otpTimer.
     */
    public final void startOtpTimer(View view) {
        LinearLayout llOtpTimer = view.findViewById(R.id.llOtpTimer);
        TextView tvResendOtp = view.findViewById(R.id.tvResendOtp);
        TextView tvOtpTimerMin = view.findViewById(R.id.tvOtpTimerMin);
        TextView tvOtpTimerSec = view.findViewById(R.id.tvOtpTimerSec);

        tvResendOtp.setVisibility(View.INVISIBLE);
        llOtpTimer.setVisibility(View.VISIBLE);
        otpTimer = new OtpCountDownTimer(tvOtpTimerMin, tvOtpTimerSec, tvResendOtp, llOtpTimer);
        otpTimer.start();
    }

    /**
     * The blur is shown first. The dialog cannot be cancelled by back or outside taps, so it
     * closes only through its buttons or listeners, and the message depends on whether the
     * installed version is too old.
     */
    public final void showUpdateDialog(boolean tooOldVersion) {
        showBlurBackground();

        View bottomSheetView = View.inflate(this, R.layout.bs_app_update, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setContentView(bottomSheetView);

        ImageView ivClose = bottomSheetView.findViewById(R.id.ivClose);
        TextView tvMessage = bottomSheetView.findViewById(R.id.tvMessage);
        Button btnUpdate = bottomSheetView.findViewById(R.id.btnUpdate);

        tvMessage.setText(getString(tooOldVersion ? R.string.too_old_version : R.string.recommended_version));
        // The update button and close icon get separate handlers. The dismiss listener receives
        // tooOldVersion, so closing can behave differently for an outdated version.
        btnUpdate.setOnClickListener(new BottomSheetActionListener(this, bottomSheetDialog, 3));
        ivClose.setOnClickListener(new ViewClickHandler(bottomSheetDialog, 4));
        bottomSheetDialog.setOnShowListener(new ProOfferShowListener(this, 1));
        bottomSheetDialog.setOnDismissListener(new MainActivityDismissListener(this, tooOldVersion));

        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * The night-mode tutorial, shown once: its button closes it and opens the drawer, where the
     * night-mode switch is.
     */
    public final void showDialogNightMode(MainActivity activity) {
        // Exits early while the activity is finishing, so no dialog is attached to a window that
        // is going away.
        if (activity.isFinishing()) {
            return;
        }
        // The visited flag is saved before the dialog is shown, so it counts as seen even if the
        // user never taps the button.
        PrefsUtils.setVisitedNightModeTutorial(true);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.activity_night_mode_tutorial);
        dialog.findViewById(R.id.btnGotIt).setOnClickListener(view -> {
            dialog.dismiss();
            activity.mainBinding.drawerLayout.openDrawer(GravityCompat.START);
        });
        dialog.show();
    }

    /**
     * Earlier listeners are removed so only the most recent selection state applies. When the
     * animation ends, the Lottie view is replaced by the static icon, tinted with the selected or
     * normal colour.
     */
    public final void applyTabIconAnimation(boolean select, LottieAnimationView lavTab, @DrawableRes int icon) {
        lavTab.removeAllAnimatorListeners();
        lavTab.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lavTab.setImageResource(icon);

                ImageViewCompat.setImageTintList(lavTab,
                        ColorStateList.valueOf(ContextCompat.getColor(getBaseContext(),
                                select ? R.color.colorTextSelectedDN : R.color.colorTextNormalDN)));
            }
        });
    }
}
