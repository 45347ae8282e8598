/*
 * Builds the home tab: a banner pager that grows and fades in, an upgrade card styled from an
 * active offer when there is one, and the course list. initData shows shimmer placeholders, reads
 * cached course data on a background thread and hands it back to the main thread. fetchLanguages
 * calls the API, and LanguageFetchCallback then either rebuilds the list or, for a silent fetch,
 * only offers a sync. populateCourses adds one header and list per map entry and may ask logged-in
 * students for a phone number. The listener classes in this package reach the binding, view model
 * and offer data through public fields.
 */
package app.home;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.torlania.java.models.language.ModelLanguageResponse;
import java.util.Objects;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torlania.java.PhApplication;
import com.torlania.java.models.home.ModelBanner;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.language.ModelLanguageData;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.home.SearchCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.BaseFragment;
import app.callbacks.MultiCallback;
import app.certificate.ui.OfferShowListener;
import app.course.ui.LanguageAdapter;
import app.databinding.AbstractCourseDetailBinding;
import course.CourseActivityListener;
import repository.LanguageRepository;
import app.signup.UserSession;
import app.tasks.CourseUpdateTask;
import app.ui.PrefsUtils;
import app.ui.UiUtils;
import app.ui.ViewHelper;
import playground.ui.ForwardingCallback;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class HomeFragment extends BaseFragment {
    public static final int DEFAULT_FLAG;
    /**
     * Created in initData with one or two banners; other classes use it through this public field.
     */
    public BannerPagerAdapter bannerAdapter;
    public AbstractCourseDetailBinding binding;
    /**
     * Filled from ExtraProData.getInstance() in initData; onClick and populateCourses read it, so
     * both need initData to have run first.
     */
    public ExtraProData extraProData;
    /**
     * Copy of the view model's map, taken on the background thread in loadCachedHomeData.
     */
    public Map<String, ModelLanguageData> languageDataMap;
    /**
     * Obtained from a ViewModelProvider scoped to the activity, so other fragments of that
     * activity share it and it outlives this fragment's view.
     */
    public LanguageViewModel viewModel;

    @Override
    public final void initViews() {
    }

    /**
     * The search view opens the search screen; the Get Pro button opens the pro screen and adds
     * the offer's promo code only when offers are enabled and an offer exists.
     */
    @Override
    public final void onClick(View view) {
        super.onClick(view);
        if (view == this.binding.viewSearch) {
            startActivity(new Intent(this.activity, SearchCourseActivity.class));
        } else if (view == this.binding.buttonGetPro) {
            // If either condition fails, the plain launch is used; for example, offers are enabled
            // but no offer has loaded.
            if (!PrefsUtils.isOfferEnabled() || this.extraProData.getOffer() == null) {
                this.activity.launchProActivity("ProIllustrationHome", null);
                return;
            }
            this.activity.launchProActivityWithCode("ProIllustrationHome", null, "Offer", this.extraProData.getOffer().getPromocode());
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates fragment_home through data binding and keeps the binding, which this class and
        // the listener classes use later to reach views.
        this.binding = (AbstractCourseDetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home, viewGroup, false);
        return this.binding.getRoot();
    }

    /**
     * Sets up the screen in this order: banners, their entry animation, the pro card, click
     * listeners, shimmer, view model, the cached data load, then pull-to-refresh.
     */
    @Override
    public final void initData() {
        this.extraProData = ExtraProData.getInstance();
        ArrayList<ModelBanner> arrayList = new ArrayList<>();
        // The first banner is always present; a second one, of type 2 with no title or images, is
        // added only for non-pro users with an enabled offer that has a home slider.
        arrayList.add(new ModelBanner(getString(R.string.home_banner_title), R.drawable.ic_home_banner, R.drawable.ic_home_banner_bg, 1));
        if (!PrefsUtils.isProUser() && PrefsUtils.isOfferEnabled() && this.extraProData.getOffer() != null && this.extraProData.getOffer().getHome() != null && this.extraProData.getOffer().getHome().getSlider() != null) {
            arrayList.add(new ModelBanner("", 0, 0, 2));
        }
        this.bannerAdapter = new BannerPagerAdapter(arrayList, new MultiCallback(this, 2));
        this.binding.viewPagerBanner.setAdapter(this.bannerAdapter);
        this.bannerAdapter.startAutoScroll(this.binding.viewPagerBanner, 4000);
        this.binding.viewPagerBanner.addOnPageChangeListener(new BannerPageChangeListener(this));
        this.binding.layoutBanner.setVisibility(View.VISIBLE);
        // Measure the banner to animate its height from zero to the full size.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        // Both specs are mode 0, UNSPECIFIED, with size 0, so the container reports its natural
        // height rather than one limited by its parent.
        this.binding.layoutBanner.measure(makeMeasureSpec, makeMeasureSpec2);
        ObjectAnimator duration = ObjectAnimator.ofFloat(this.binding.layoutBanner, "alpha", new float[]{0.0f, 1.0f}).setDuration(800);
        // Height grows from 0 to the measured height over 800 ms while alpha goes from 0 to 1 over
        // the same time, and the AnimatorSet plays both together.
        ValueAnimator duration2 = ValueAnimator.ofInt(0, this.binding.layoutBanner.getMeasuredHeight()).setDuration(800);
        duration2.addUpdateListener(new HeightAnimatorListener(this));
        duration2.addListener(new FadeInAnimatorListener(this));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(duration2, duration);
        animatorSet.start();
        // In this branch all colors, texts and images come from the offer's bottom illustration;
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so these color
        // strings need to be valid.
        if (PrefsUtils.isOfferEnabled() && this.extraProData.getOffer() != null && this.extraProData.getOffer().getHome() != null) {
            this.binding.viewIllustrationBackground.setBackground(ViewHelper.createHexGradient(this.extraProData.getOffer().getHome().getBottomIllustration().getBottomColor(), this.extraProData.getOffer().getHome().getBottomIllustration().getTopColor()));
            this.binding.layoutProIllustration.setBackgroundColor(ContextCompat.getColor(this.activity, android.R.color.transparent));
            this.binding.buttonGetPro.setText(this.extraProData.getOffer().getHome().getBottomIllustration().getButtonText());
            this.binding.buttonGetPro.setTextColor(Color.parseColor(this.extraProData.getOffer().getHome().getBottomIllustration().getButtonTextColor()));
            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity).load(this.extraProData.getOffer().getHome().getBottomIllustration().getButtonImage());
            // Glide delivers the button image to a custom target, which sets it as the button's
            // background instead of loading it into an ImageView.
            CustomTarget<Drawable> buttonTarget = new CustomTarget<Drawable>() {
                // onLoadCleared does nothing, so the last background set stays on the button.
                @Override
                public final void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    HomeFragment.this.binding.buttonGetPro.setBackground(resource);
                }
            };
            requestBuilder.into(buttonTarget);
            this.binding.imageIllustrationBackground.setVisibility(View.VISIBLE);
            this.binding.viewIllustrationBackground.setVisibility(View.VISIBLE);
            this.binding.iconEnd.setVisibility(View.GONE);
            // The background image skips both the memory cache and the disk cache, so it is
            // fetched anew on each load.
            Glide.with(this.activity).load(this.extraProData.getOffer().getHome().getBottomIllustration().getBgImgUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(this.binding.imageIllustrationBackground);
            this.binding.textIllustrationTitle.setText(this.extraProData.getOffer().getHome().getBottomIllustration().getTitle());
            this.binding.textIllustrationSubtitle.setText(this.extraProData.getOffer().getHome().getBottomIllustration().getSubtitle());
            this.binding.textIllustrationTitle.setTextColor(Color.parseColor(this.extraProData.getOffer().getHome().getBottomIllustration().getTextColor()));
            this.binding.textIllustrationSubtitle.setTextColor(Color.parseColor(this.extraProData.getOffer().getHome().getBottomIllustration().getTextColor()));
        } else {
            // Without an offer the card uses fixed resources; only the button text depends on
            // whether a free trial is available.
            this.binding.layoutProIllustration.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.colorBlueLightest));
            if (PrefsUtils.isTrialAvailable()) {
                this.binding.buttonGetPro.setText(getString(R.string.take_a_free_trial));
            } else {
                this.binding.buttonGetPro.setText(getString(R.string._get_pro));
            }
            this.binding.buttonGetPro.setTextColor(ContextCompat.getColor(this.activity, R.color.colorWhite));
            this.binding.buttonGetPro.setBackgroundResource(R.drawable.drawable_gradient_blue_rounded_selector);
            this.binding.imageIllustrationBackground.setVisibility(View.GONE);
            this.binding.viewIllustrationBackground.setVisibility(View.GONE);
            this.binding.iconEnd.setVisibility(View.VISIBLE);
            this.binding.textIllustrationTitle.setText(getString(R.string.unlimited_access_home));
            this.binding.textIllustrationSubtitle.setText(getString(R.string.get_verified_certificates));
            this.binding.textIllustrationTitle.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
            this.binding.textIllustrationSubtitle.setTextColor(ContextCompat.getColor(this.activity, R.color.colorGrayBlue));
        }
        this.binding.viewSearch.setVisibility(View.GONE);
        this.binding.viewSearch.setOnClickListener(this);
        // The pro card is hidden only when the user is both pro and logged in; in every other case
        // the button gets the click handler.
        if (!PrefsUtils.isProUser() || !UserSession.getInstance().isLoggedIn()) {
            this.binding.buttonGetPro.setOnClickListener(this);
        } else {
            this.binding.layoutProIllustration.setVisibility(View.GONE);
        }
        // Placeholders appear before any data arrives; showContent later swaps them for the course
        // list.
        showShimmer();
        this.viewModel = (LanguageViewModel) new ViewModelProvider(this.activity).get(LanguageViewModel.class);
        // A single-thread executor runs the cache read off the main thread; shutdown lets the
        // queued task finish and then releases the thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(this::loadCachedHomeData);
        executorService.shutdown();
        this.binding.swipeRefresh.setColorSchemeResources(R.color.color02, R.color.color41, R.color.color01, R.color.color42);
        this.binding.swipeRefresh.setSwipeableChildren(R.id.scrollView);
        this.binding.swipeRefresh.setOnRefreshListener(new ForwardingCallback(this, 1));
    }

    /**
     * z is passed on as LanguageFetchCallback's silent flag. When z is false, being offline stops
     * the refresh spinner and shows a snackbar, and being online shows the shimmer first. When z
     * is true, nothing on screen changes before the response.
     */
    public final void fetchLanguages(boolean z) {
        if (!UiUtils.isNetworkConnected(this.activity)) {
            if (!z) {
                this.binding.swipeRefresh.setRefreshing(false);
                UiUtils.showAlertSnackbar(this.activity.tabLayout, getString(R.string.err_no_internet), true, null, new com.facebook.login.ScreenClickListener(this, 8), null, false);
                return;
            }
            return;
        } else if (!z) {
            showShimmer();
        }
        // The response goes to LanguageFetchCallback with the same flag, which decides between
        // rebuilding the list and offering a sync.
        PhApplication.instance.getApiRepository().fetchLanguageBundleById(88, getString(R.string.bundleName)).enqueue(new LanguageFetchCallback(this, z));
    }

    /**
     * Undoes showShimmer: stops the refresh spinner and the shimmer, then shows the course layout.
     */
    public final void showContent() {
        this.binding.swipeRefresh.setRefreshing(false);
        this.binding.shimmerLayout.stopShimmer();
        this.binding.shimmerLayout.setVisibility(View.GONE);
        this.binding.layoutCourses.setVisibility(View.VISIBLE);
    }

    /**
     * Runs again on each visible fetch; the divider is added only when none exists, so repeated
     * calls do not stack dividers, while the layout manager and adapter are replaced each time.
     */
    public final void showShimmer() {
        this.binding.recyclerShimmer.setNestedScrollingEnabled(false);
        if (this.binding.recyclerShimmer.getItemDecorationCount() == 0) {
            this.binding.recyclerShimmer.addItemDecoration(new DividerItemDecoration(this.activity, 1));
        }
        // Orientation 1 is vertical, and false means the list is not reversed; the divider's 1 is
        // vertical as well.
        this.binding.recyclerShimmer.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        // Empty placeholder rows shown while the courses load.
        ArrayList<ModelLanguage> arrayList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            arrayList.add(new ModelLanguage());
        }
        this.binding.recyclerShimmer.setAdapter(new LanguageAdapter(this.activity, arrayList, true, "Home"));
        this.binding.shimmerLayout.startShimmer();
        this.binding.shimmerLayout.setVisibility(View.VISIBLE);
        this.binding.layoutCourses.setVisibility(View.GONE);
    }

    /**
     * For each map entry, adds a title header and a vertical RecyclerView of that entry's courses
     * to layoutCourses, in the map's iteration order. A null map leaves the existing views as they
     * are, but the posted step and the phone check still run.
     */
    public final void populateCourses(Map<String, ModelLanguageData> map) {
        if (map != null) {
            // Old sections are removed first, so repeated calls replace the list instead of adding
            // to it.
            if (this.binding.layoutCourses.getChildCount() > 0) {
                this.binding.layoutCourses.removeAllViews();
            }
            for (Map.Entry<String, ModelLanguageData> entry : map.entrySet()) {
                String str = entry.getKey();
                List<ModelLanguage> courses = entry.getValue().getCourses();
                View header = LayoutInflater.from(this.activity).inflate(R.layout.layout_list_header, this.binding.layoutCourses, false);
                TextView textView = header.findViewById(R.id.tvTitle);
                textView.setText(str);
                RecyclerView recyclerView = new RecyclerView(this.activity);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
                // -2 is WRAP_CONTENT for both width and height, and gravity 1 is
                // Gravity.CENTER_HORIZONTAL.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 1;
                recyclerView.setLayoutParams(layoutParams);
                LanguageRepository repository = this.viewModel.languageRepository;
                // The courses are written through the repository's Realm in an async transaction,
                // apart from the adapter built from the same list.
                repository.getRealm().executeTransactionAsync(new CourseUpdateTask(repository, courses, 4));
                recyclerView.setAdapter(new LanguageAdapter(this.activity, courses, false, "Home"));
                // Offer card placed above the advanced courses section.
                if (!PrefsUtils.isProUser() && PrefsUtils.isOfferEnabled() && this.extraProData.getOffer() != null && this.extraProData.getOffer().getHome() != null && str.toLowerCase().contains("advanced")) {
                    // The title test is a case-insensitive substring match, so a title such as
                    // "Advanced Java" qualifies, and each matching section gets its own card.
                    ImageView imageView = new ImageView(this.activity);
                    ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                    // Width is MATCH_PARENT (-1) and height WRAP_CONTENT, with a 30-pixel top
                    // margin.
                    marginLayoutParams.setMargins(0, 30, 0, 0);
                    imageView.setLayoutParams(marginLayoutParams);
                    this.binding.layoutCourses.addView(imageView);
                    // Glide starts only while the fragment is attached and its activity is not
                    // finishing; otherwise the card stays empty but keeps its click listener.
                    if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                        Glide.with(this.activity).load(Uri.parse(this.extraProData.getOffer().getHome().getOfferCard().getImageUrl())).error(R.mipmap.ic_launcher).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).listener(new ImageViewDrawableTarget(imageView)).into(imageView);

                    }
                    imageView.setOnClickListener(new CourseActivityListener(this, 8));
                }
                // When a card is added, it sits above the header, and the list follows the header.
                this.binding.layoutCourses.addView(header);
                this.binding.layoutCourses.addView(recyclerView);
            }
        }
        // Posting defers the step until the UI thread's queue reaches it, which is after the views
        // added above.
        this.binding.layoutCourses.post(new androidx.constraintlayout.helper.widget.PostedStepRunnable(this, 4));
        // Students without a verified phone number are asked to add one.
        if (UserSession.getInstance().isLoggedIn() && UserSession.getInstance().getLoginData().getStudent().intValue() == 1
                && !PrefsUtils.getPreferences().getBoolean("student.mobile.isVerified", true)) {
            // The verification preference defaults to true, so the sheet appears only when the
            // flag is stored as false; the cast requires the host activity to be MainActivity.
            MainActivity mainActivity = (MainActivity) this.activity;
            mainActivity.showBlurBackground();
            View inflate = mainActivity.getLayoutInflater().inflate(R.layout.bs_add_phone_number, null);
            if (inflate != null) {
                mainActivity.bottomSheetDialog = new BottomSheetDialog(mainActivity, R.style.StyleBottomSheetDialog);
                // setCancelable(false) stops the sheet from closing on a back press or an outside
                // touch.
                mainActivity.bottomSheetDialog.setCancelable(false);
                mainActivity.bottomSheetDialog.setContentView(inflate);
                // The inflated view gets a parent only after setContentView, so this call has to
                // come after it; the peek height comes from dimen_460.
                BottomSheetBehavior.from((View) inflate.getParent()).setPeekHeight(mainActivity.getResources().getDimensionPixelSize(R.dimen.dimen_460));
                CountryCodePicker countryCodePicker = inflate.findViewById(R.id.ccp);
                EditText editText = inflate.findViewById(R.id.etPhoneNumber);
                Button button = inflate.findViewById(R.id.btnNext);
                ProgressBar progressBar = inflate.findViewById(R.id.progress);
                // Linking the picker to the edit text lets it read the typed number together with
                // the chosen country code.
                countryCodePicker.registerCarrierNumberEditText(editText);
                button.setOnClickListener(new PhoneNumberClickListener(mainActivity, countryCodePicker, inflate, progressBar));
                mainActivity.bottomSheetDialog.setOnShowListener(new OfferShowListener(mainActivity, 1));
                if (!mainActivity.bottomSheetDialog.isShowing()) {
                    mainActivity.bottomSheetDialog.show();
                }
            }
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }

    // Reads the cached home data into the view model, then shows it on the main thread.
    private void loadCachedHomeData() {
        HomeFragment homeFragment = this;
        LanguageViewModel languageViewModel = homeFragment.viewModel;
        Objects.requireNonNull(languageViewModel);
        // Runs on the executor thread; a parse failure is printed and ignored, which leaves the
        // view model's map as it was, possibly null.
        try {
            String string = PrefsUtils.getPreferences().getString("homeData", "");
            // A missing or empty "homeData" value skips parsing, because the lookup defaults to an
            // empty string.
            if (!TextUtils.isEmpty(string)) {
                ModelLanguageResponse modelLanguageResponse = new Gson().fromJson(string, ModelLanguageResponse.class);
                if (modelLanguageResponse != null) {
                    languageViewModel.languageDataMap = modelLanguageResponse.getData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copied after the try, so the fragment field is set whether or not parsing succeeded.
        homeFragment.languageDataMap = homeFragment.viewModel.languageDataMap;
        // The follow-up step is posted to the main looper, because views must not be touched from
        // this thread.
        new Handler(Looper.getMainLooper()).post(new androidx.room.MainThreadStepRunnable(homeFragment, 4));
    }

    // Shows or hides the banner pager at the top of the tab.
    public void showTopBanner(boolean show) {
        binding.layoutBanner.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
