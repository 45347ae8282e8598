/*
 * Shows a course's get-started screen for one language and lets the user enroll in it.
 * createIntent packs the language name, id and icon address into extras, and initData reads them,
 * styles the screen and, when online, starts two independent requests. loadDescription feeds a
 * two-page pager built by DescriptionPagerAdapter, and loadSimilarLanguages feeds a horizontal
 * list; each shows a shimmer until its callback, on success or failure, calls showDescription or
 * showSimilarLanguages. enrollCourse records the enrollment locally and in the user session, then
 * queues a background download that waits for a network connection. initData creates the binding
 * and sets languageId and languageName, so every later method needs it to have run first.
 */
package com.torlania.java.modules.getstarted;

import android.annotation.SuppressLint;
import app.dialogs.ActionClickListener;
import app.course.ui.MultiActionClickListener;
import app.certificate.ui.ViewClickHandler;
import app.dialogs.ActionClickListener2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;


import app.course.ui.LanguageAdapter;

import app.base.BaseActivity;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BackgroundGradient;
import com.torlania.java.models.course.description.ModelDescription;
import com.torlania.java.models.course.description.ModelDescriptionData;
import com.torlania.java.models.course.description.ModelDescriptionResponse;
import com.torlania.java.models.course.description.ModelLanguageDescriptions;
import com.torlania.java.models.getstarted.ModelIndex;
import com.torlania.java.models.getstarted.ModelLanguageSimilarResponse;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.language.ModelReference;
import com.torlania.java.modules.language.LanguageDataDownloadWorker;

import app.ui.course.CourseIndexAdapter;
import app.ui.course.GetStartedPageListener;

import app.databinding.HomeFragmentBinding;

import app.home.DownloadProgressDialog;

import com.bumptech.glide.Glide;

import content.ContentTypeMapper;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;


import repository.LanguageRepository;

import app.signup.UserSession;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import app.data.LanguageLearningTransaction;

import app.ui.ViewHelper;
import app.ui.UiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

public class GetStartedActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created in initData; every view access in this class, the callbacks and the adapter goes
     * through it.
     */
    public HomeFragmentBinding binding;
    public String languageName;
    /**
     * Stays -1 when the intent lacks the languageId extra, and in that case no request is ever
     * started.
     */
    public int languageId = -1;

    /** The extras initData reads: the language's name, id and icon address. */
    public static Intent createIntent(Context context, String language, int languageId, String imgUrl) {
        Intent intent = new Intent(context, GetStartedActivity.class);
        intent.putExtra("language", language);
        intent.putExtra("languageId", languageId);
        intent.putExtra("imgUrl", imgUrl);
        return intent;
    }

    @Override
    public void initData() {
        // Must come first, because every later line in this method reads views through the
        // binding.
        binding = (HomeFragmentBinding) DataBindingUtil.setContentView(this, R.layout.activity_course_get_started);
        setSupportActionBar(binding.toolbar);
        binding.placeholderList.setNestedScrollingEnabled(false);
        binding.placeholderList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Four empty ModelLanguage entries fill the placeholder row with four blank items.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 4; i++) {
            arrayList.add(new ModelLanguage());
        }
        binding.placeholderList.setAdapter(new LanguageAdapter(this, arrayList, true, "RelatedCourseDescription"));
        BackgroundGradient backgroundGradient = PhApplication.instance.backgroundGradient;
        // The gradient is optional; when it is null, the default header background and status bar
        // color are kept.
        if (backgroundGradient != null) {
            binding.imageView.setBackground(ViewHelper.createHexGradient(backgroundGradient.getTopcolor(), backgroundGradient.getBottomcolor()));
            // Tint the status bar with the gradient's top color
            String topcolor = backgroundGradient.getTopcolor();
            Window window = getWindow();
            // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
            // needed for setStatusBarColor to take effect; Color.parseColor throws
            // IllegalArgumentException if the top color is not a valid color string.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(topcolor));
        }
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener2(6, this));
        // Without the languageId extra, nothing below runs: no title, no icon, no button listener
        // and no loading.
        if (getIntent() != null && getIntent().hasExtra("languageId")) {
            languageId = getIntent().getIntExtra("languageId", 0);
            languageName = getIntent().getStringExtra("language");
            String stringExtra = getIntent().getStringExtra("imgUrl");
            // Loads the icon as a bitmap and shows the launcher icon both while loading and when
            // the load fails.
            Glide.with(this).asBitmap().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).load(stringExtra).into(binding.languageIcon);

            binding.titleText.setText(languageName);
            binding.actionButton.setOnClickListener(new ViewClickHandler(this, 2));
            // Both requests start only when a network is connected, and the return skips the retry
            // snackbar; offline, only the snackbar is shown.
            if (UiUtils.isNetworkConnected(this)) {
                loadDescription();
                loadSimilarLanguages();
                return;
            }
            UiUtils.showRetrySnackbar(this, getString(R.string.err_no_internet), true, new MultiActionClickListener(3, this));
        }
    }

    @Override
    public void initViews() {
    }

    public final void loadDescription() {
        // The view updates are skipped for a finishing activity, but the request below is still
        // enqueued.
        if (!isFinishing()) {
            binding.viewPager.setVisibility(View.GONE);
            binding.descriptionShimmer.startShimmer();
            binding.descriptionShimmer.setVisibility(View.VISIBLE);
        }
        PhApplication.instance.getApiRepository().getDescriptionAndIndex(languageId).enqueue(new Callback<ModelDescriptionData>() {
            @Override
            public void onResponse(@NonNull Call<ModelDescriptionData> apiCall, @NonNull Response<ModelDescriptionData> apiResponse) {
                // The shimmer is stopped before the response is checked, so it ends on every
                // outcome. A non-success status or a null body leaves the pager visible but empty,
                // with no message.
                GetStartedActivity.this.showDescription();
                if (apiResponse.isSuccessful()) {
                    ModelDescriptionData modelDescriptionData = apiResponse.body();
                    if (modelDescriptionData != null && modelDescriptionData.getData() != null) {
                        GetStartedActivity activity = GetStartedActivity.this;
                        // The response's data object backs both pages; the adapter reads its
                        // descriptions and index lazily when each page is created.
                        binding.viewPager.setAdapter(new DescriptionPagerAdapter(activity, modelDescriptionData.getData()));
                        // Tab labels come from the adapter's getPageTitle, so the two tabs read as
                        // description and index.
                        activity.binding.tabLayout.setupWithViewPager(activity.binding.viewPager);
                        // Half a second after the adapter is attached, sets the pager's own
                        // currentPosition field to 0 and requests a fresh layout pass.
                        activity.binding.viewPager.postDelayed(() -> { activity.binding.viewPager.currentPosition = 0; activity.binding.viewPager.requestLayout(); }, 500);
                        activity.binding.viewPager.addOnPageChangeListener(new GetStartedPageListener(activity));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelDescriptionData> apiCall, @NonNull Throwable th) {
                GetStartedActivity.this.showDescription();
                th.getMessage();
                GetStartedActivity activity = GetStartedActivity.this;
                // Unlike the offline snackbar, this one gets no listener, so no retry callback is
                // attached.
                UiUtils.showRetrySnackbar(activity, activity.getString(R.string.msg_error), false, null);
            }
        });
    }

    public final void loadSimilarLanguages() {
        if (!isFinishing()) {
            binding.similarList.setVisibility(View.GONE);
            binding.similarShimmer.startShimmer();
            binding.similarShimmer.setVisibility(View.VISIBLE);
        }
        // Runs independently of the description request; either callback may arrive first.
        PhApplication.instance.getApiRepository().fetchSimilarLanguages(languageId).enqueue(new Callback<ModelLanguageSimilarResponse>() {
            @Override
            public void onResponse(@NonNull Call<ModelLanguageSimilarResponse> apiCall, @NonNull Response<ModelLanguageSimilarResponse> apiResponse) {
                // Ends the shimmer before the body is checked, so a failed or empty response still
                // shows the list area.
                GetStartedActivity.this.showSimilarLanguages();
                if (apiResponse.isSuccessful()) {
                    ModelLanguageSimilarResponse modelLanguageSimilarResponse = apiResponse.body();
                    if (modelLanguageSimilarResponse != null) {
                        List<ModelLanguage> modelLanguages = modelLanguageSimilarResponse.getModelLanguages();
                        GetStartedActivity activity = GetStartedActivity.this;
                        // A null or empty list sets no adapter, so after the shimmer stops the
                        // list stays blank.
                        if (modelLanguages != null && modelLanguages.size() > 0) {
                            binding.similarList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                            // The same adapter as the placeholder row, but with real languages and
                            // the flag false.
                            binding.similarList.setAdapter(new LanguageAdapter(activity, modelLanguages, false, "RelatedCourseDescription"));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelLanguageSimilarResponse> apiCall, @NonNull Throwable th) {
                GetStartedActivity.this.showSimilarLanguages();
                // Failure is only logged; the user sees the empty list and no message.
                th.printStackTrace();
            }
        });
    }

    /**
     * Builds the description and index pages from one ModelDescriptionResponse. It is an inner
     * class, so the pages can reach the activity's languageId and click listeners.
     */
    public class DescriptionPagerAdapter extends PagerAdapter {
        public final Context context;
        public final ModelDescriptionResponse modelDescriptionResponse;

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            // instantiateItem returns the page view itself as the key object, so matching a view
            // to its key is plain equality.
            return view.equals(obj);
        }

        public DescriptionPagerAdapter(Context context, ModelDescriptionResponse modelDescriptionResponse2) {
            this.context = context;
            this.modelDescriptionResponse = modelDescriptionResponse2;
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int i) {
            // Position 0 is the description page and 1 the index page; any other position gets an
            // empty title, though getCount limits positions to 0 and 1.
            if (i == 0) {
                return this.context.getString(R.string.title_description);
            }
            if (i != 1) {
                return "";
            }
            return this.context.getString(R.string.title_index);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        @SuppressLint("RtlHardcoded")
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
            View view;
            // Position 0 builds the description page; every other position, which can only be 1,
            // builds the index page.
            if (i == 0) {
                view = ContentTypeMapper.inflate(viewGroup, R.layout.fragment_description, viewGroup, false);
                GetStartedActivity activity = GetStartedActivity.this;
                LinearLayout linearLayout = view.findViewById(R.id.layoutMain);
                ModelLanguageDescriptions languageDescriptions = this.modelDescriptionResponse.getLanguageDescriptions();
                // Each description entry adds a header followed by one bullet per string. A null
                // holder or null list shows a single no-description header, while an empty list
                // leaves the page blank.
                if (!(languageDescriptions == null || languageDescriptions.getDescription() == null)) {
                    for (ModelDescription modelDescription : languageDescriptions.getDescription()) {
                        ViewHelper.addHeaderItem(linearLayout, modelDescription.getTitle());
                        RealmList description = modelDescription.getDescription();
                        if (description != null) {
                            Iterator it = description.iterator();
                            while (it.hasNext()) {
                                // Each element of the untyped RealmList is cast to String, so any
                                // other element type throws ClassCastException.
                                ViewHelper.addBulletItem(linearLayout, (String) it.next());
                            }
                        }
                    }
                    // PagerAdapter requires instantiateItem to add its page to the container;
                    // destroyItem removes it again.
                    viewGroup.addView(view);
                    return view;
                }
                ViewHelper.addHeaderItem(linearLayout, activity.getString(R.string.no_description));
                viewGroup.addView(view);
                return view;
            }
            View indexView = ContentTypeMapper.inflate(viewGroup, R.layout.layout_enroll_index, viewGroup, false);
            GetStartedActivity activity = GetStartedActivity.this;
            RecyclerView recyclerView = indexView.findViewById(R.id.rvIndexes);
            List<ModelIndex> indexData = this.modelDescriptionResponse.getIndexData();
            View emptyView = indexView.findViewById(R.id.layoutEmptyView);
            View certificateLayout = indexView.findViewById(R.id.layoutCertificate);
            // A null or empty index shows the empty view and hides both the list and the
            // certificate block.
            if (indexData == null || indexData.size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                certificateLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setNestedScrollingEnabled(false);
                // The index adapter gets the activity's languageId along with the entries.
                recyclerView.setAdapter(new CourseIndexAdapter(activity, activity.languageId, indexData));
                recyclerView.setVisibility(View.VISIBLE);
                certificateLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                certificateLayout.findViewById(R.id.ivCerti).setOnClickListener(new ActionClickListener(9, activity));
                certificateLayout.findViewById(R.id.ivBenefitsOfCerti).setOnClickListener(new app.certificate.ui.MultiActionClickListener(activity, 5));
            }
            viewGroup.addView(indexView);
            return indexView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
            // obj is the page view returned by instantiateItem, so the cast always holds for this
            // adapter.
            viewGroup.removeView((View) obj);
        }
    }

    /**
     * Called from both description callbacks; the guard keeps a late response from touching views
     * of a closing activity.
     */
    public void showDescription() {
        if (!isFinishing()) {
            binding.descriptionShimmer.stopShimmer();
            binding.descriptionShimmer.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);
        }
    }

    public void showSimilarLanguages() {
        if (!isFinishing()) {
            binding.similarShimmer.stopShimmer();
            binding.similarShimmer.setVisibility(View.GONE);
            binding.similarList.setVisibility(View.VISIBLE);
        }
    }

    public final void showEnrollDialog() {
        // Checks both finishing and destroyed, so the dialog is never shown on an activity that is
        // closing or already gone.
        if (!isFinishing() && !isDestroyed()) {
            DownloadProgressDialog.newInstance(languageId, languageName, true, "CourseDescription").show(getSupportFragmentManager(), "dialog");
        }
    }

    public final void enrollCourse() {
        HashMap hashMap = new HashMap();
        hashMap.put("Language", languageName);
        PhApplication.instance.analytics.pushEvent("stackDevFlavorEnrollCourse", hashMap);
        LanguageRepository languageRepository = new LanguageRepository();
        int i = this.languageId;
        List<Integer> arrayList = new ArrayList<>();
        List<ModelReference> arrayList2 = new ArrayList<>();
        // The learning transaction is submitted to Realm asynchronously; the lookup below runs
        // right away on this thread.
        languageRepository.getRealm().executeTransactionAsync(new LanguageLearningTransaction(languageRepository, i));
        ModelLanguage language = languageRepository.getLanguage(i);
        if (language != null) {
            // A reference is queued when the language has a non-empty reference or is a program,
            // and a course language also adds its id. Example: a course whose reference is
            // non-empty and isProgram false ends up with one reference and one id.
            if (!TextUtils.isEmpty(language.getReference()) || language.isProgram()) {
                arrayList2.add(new ModelReference(language.getReference(), language.isProgram(), language.getLanguageId(), language.getName()));
            }
            if (language.isCourse()) {
                arrayList.add(Integer.valueOf(language.getLanguageId()));
            }
        }
        // Called even when the id list is empty, such as when the language was not found.
        UserSession.getInstance().updateField(10, arrayList, null);
        Pair pair = new Pair(arrayList, arrayList2);
        Data.Builder builder = new Data.Builder();
        HashMap hashMap1 = new HashMap();
        // Each key is added only for a non-empty list; with both lists empty, the work still runs
        // with empty input.
        if (((List) pair.first).size() > 0) {
            // Data stores the course ids as an integer array under the "language" key.
            hashMap1.put("language", ((List) pair.first).toArray(new Integer[0]));
        }
        if (((List) pair.second).size() > 0) {
            // The references are serialized to a single JSON string, because Data holds only
            // primitives, strings and their arrays.
            hashMap1.put("courses.ref", new Gson().toJson(pair.second));
        }
        builder.putAll(hashMap1);
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // Unique work with REPLACE cancels any pending or running download of the same name and
        // queues this one, which runs only once the device is connected.
        WorkManager.getInstance(this).enqueueUniqueWork("syncLanguageDownload", ExistingWorkPolicy.REPLACE, new OneTimeWorkRequest.Builder(LanguageDataDownloadWorker.class).setConstraints(constraints).addTag("syncLanguageDownload").setInputData(builder.build()).build());
    }
}
