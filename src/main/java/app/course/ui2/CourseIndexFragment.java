/*
 * Shows a language's courses with a progress percentage, a floating bar naming the current
 * subtopic, and a blurred backdrop behind bottom sheets. Each resume first updates stored progress
 * in a Realm transaction, then queries the courses, builds the per-row view-type list and connects
 * the adapter's callbacks back to this fragment. Opening a subtopic starts the course screen with
 * request code 1004. Its result may lead to the quiz (1007), the completion sheet, the
 * certificate, a rating prompt or the unlock-pro dialog. onResume reads viewModel, which initData
 * sets.
 */
package app.course.ui2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialogs.ActivityClickListener;
import app.dialogs.BottomSheetClickListener2;
import app.course.ui.UnlockProDialog;
import app.data.CourseRepository;
import app.databinding.BaseBlurListBinding;
import app.home.QuizViewModel;
import app.base.BaseFragment;
import app.ui.util.CourseViewUtils;
import app.ui.PrefsUtils;

import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import com.torlania.java.PhApplication;
import com.torlania.java.models.BackgroundGradient;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelQuiz;
import com.torlania.java.modules.course.CourseActivity;
import com.torlania.java.modules.course.CourseLearnActivity;
import com.torlania.java.modules.course.QuizActivity;
import com.torlania.java.modules.course.RatingActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class CourseIndexFragment extends BaseFragment implements CourseListAdapter.CourseClickCallback {
    public static final int DEFAULT_INDEX = 0;

    /**
     * View-type codes for course rows and the quiz row; onResume appends the literal codes 2 and 3
     * after them.
     */
    private static final int KEY_INDEX = 0;
    private static final int SUBTOPIC_INDEX = 1;

    /**
     * Adapter index of the course being learned, and -1 means none. ScrollTitleListener reads it,
     * and so do the rating checks in onActivityResult.
     */
    public int currentPosition;

    public BaseBlurListBinding binding;

    /**
     * Live Realm results for the language, reassigned on every resume.
     */
    public RealmResults<ModelCourse> courses;

    /**
     * Set only when the view model has a current quiz; onActivityResult checks its status before
     * offering the quiz.
     */
    public ModelQuiz quiz;

    public CourseListAdapter adapter;

    public QuizViewModel viewModel;

    public LinearLayoutManager layoutManager;

    /**
     * Kept so that each resume can remove the previous listener before adding a new one.
     */
    private ScrollTitleListener scrollTitleListener;


    public CourseIndexFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_index, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initData() {
        // Scoped to the host activity, so this fragment shares the view model and its languageId
        // with the activity.
        viewModel = new ViewModelProvider(activity).get(QuizViewModel.class);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Refreshes the floating title on reappearing, since the current subtopic may have
            // changed while the fragment was hidden.
            binding.titleText.setText(PhApplication.instance.currentSubtopic.getSubtopicName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        final View decorView = activity.getWindow().getDecorView();
        final ViewGroup rootView = decorView.findViewById(android.R.id.content);
        final Drawable windowBackground = decorView.getBackground();
        // The blur samples the activity's content view and draws the window background behind
        // cleared frames. It starts disabled, and DialogShowListener turns it on while a bottom
        // sheet is showing.
        BlurViewFacade blurBuilder = binding.blurView.setupWith(rootView);
        blurBuilder.setFrameClearDrawable(windowBackground);
        blurBuilder.setBlurAlgorithm(new RenderScriptBlur(activity));
        blurBuilder.setBlurRadius(10f);
        binding.blurView.setBlurEnabled(false);

        // Marks a finished learning course as visited, activates the next course and stores the current progress.
        CourseActivator courseActivator = new CourseActivator();
        int languageId = this.viewModel.languageId;
        // The transaction runs synchronously on the UI thread, so the configuration must allow
        // writes there. The instance is closed in finally even when the transaction throws.
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.allowWritesOnUiThread(true);
        Realm realm = Realm.getInstance(configBuilder.build());
        try {
            realm.executeTransaction(new CourseResumeTransaction(languageId, courseActivator));
        } finally {
            realm.close();
        }



        QuizViewModel quizViewModel = viewModel;
        // Queried after the transaction, so the list reflects the visited and learning flags it
        // just wrote.
        courses = quizViewModel.courseRepository.queryCourses(quizViewModel.languageId);

        // One entry per adapter row: KEY_INDEX for each course, then an optional quiz row, a
        // type-2 row, and a type-3 row for users without pro. Five courses, a quiz and a free user
        // give 5 + 1 + 1 + 1 = 8 entries.
        ArrayList<Integer> viewTypes = new ArrayList<>();

        for (int i = 0; i < courses.size(); i++) {
            viewTypes.add(KEY_INDEX);
        }

        if (this.viewModel.getCurrentQuiz() != null) {
            quiz = this.viewModel.getCurrentQuiz();
            viewTypes.add(SUBTOPIC_INDEX);
        }
        viewTypes.add(2);
        if (!PrefsUtils.isProUser()) {
            viewTypes.add(3);
        }


        layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();

        // With no courses, no adapter is set and none of the setup below runs.
        if (courses != null && courses.size() > 0) {
            adapter = new CourseListAdapter(activity, viewModel.languageId, courses, viewTypes);
            currentPosition = adapter.findLearningIndex();

            binding.recyclerView.setAdapter(adapter);

            adapter.subtopicListener = (position, courseKey, subtopicKey, youTubeLink, videoLink) -> openCourse(courseKey, subtopicKey, youTubeLink, videoLink);
            adapter.listCallback = new CourseIndexCallbacks(this);
            adapter.clickCallback = this;
            // Code 0 selects the role that MultiActionListener plays as the purchase callback.
            adapter.purchaseCallback = new MultiActionListener(0, this);

            RealmResults<ModelCourse> courses1 = courses;
            int totalCount = courses1.size();
            RealmQuery<ModelCourse> query = courses1.where();
            query.equalTo("visited", Boolean.TRUE);
            int completedCount = (int)query.count();

            // Integer percent of visited courses: 3 of 7 gives 300 / 7 = 42. The host activity
            // must be a CourseLearnActivity, or these casts throw.
            int progress = totalCount == 0 ? 0 : (completedCount * 100 / totalCount);
            ((CourseLearnActivity) activity).binding.subtitleText.setText(String.format("%d%%", progress));
            ((CourseLearnActivity) activity).binding.progressBar.setProgress(progress);


            // Scrolling, the gradient background and the floating bar are set up only when some
            // course is being learned.
            if (currentPosition != -1) {
                binding.recyclerView.smoothScrollToPosition(currentPosition);

                // Colours come from the app-wide gradient; when it is null, the layout keeps its
                // own background.
                BackgroundGradient backgroundGradient = PhApplication.instance.backgroundGradient;
                if (backgroundGradient != null) {
                    binding.container.setBackground(CourseViewUtils.createGradientFromHex(
                            backgroundGradient.getTopcolor(),
                            backgroundGradient.getBottomcolor()
                    ));
                    Drawable drawable = CourseViewUtils.createTopFadeDrawable(backgroundGradient.getBottomcolor());
                    binding.divider.setBackground(drawable);
                }

                // Without this removal, every resume would stack another scroll listener.
                if (scrollTitleListener != null) {
                    binding.recyclerView.removeOnScrollListener(scrollTitleListener);
                }
                scrollTitleListener = new ScrollTitleListener(this, viewTypes);
                binding.recyclerView.addOnScrollListener(scrollTitleListener);

                binding.frameContainer.setOnClickListener(new ActivityClickListener(4, this));
            }
        }
    }

    /**
     * The first argument becomes the course URI key, and request code 1004 routes the result back
     * to onActivityResult.
     */
    public final void openCourse(String helpcenterUriKey, String subtopicUri, String youtubeUriKey, String videoUriKey) {
        Intent intent = new Intent(activity, CourseActivity.class);
        intent.putExtra("languageId", viewModel.languageId);
        intent.putExtra("courseUriKey", helpcenterUriKey);
        intent.putExtra("topicUriKey", subtopicUri);
        intent.putExtra("youtubeUriKey", youtubeUriKey);
        intent.putExtra("videoUriKey", videoUriKey);
        startActivityForResult(intent, 1004);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1004 is the course screen's result and 1007 the quiz's.
        if (requestCode == 1004) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A finished course offers the quiz or completion sheet only while a quiz
                    // exists whose status is non-null and not 2. Otherwise it opens the
                    // certificate directly.
                    if (data.hasExtra("finished") && data.getBooleanExtra("finished", false)) {
                        if (viewModel.getCurrentQuiz() != null && quiz != null && quiz.getQuizStatus() != null && quiz.getQuizStatus() != 2) {
                            showQuizOrCompletion();
                        } else {
                            ((CourseLearnActivity) activity).openCertificate();
                        }
                    }

                    // Rating prompts appear at position 1 (the second row) and at the
                    // second-to-last course row, and only while isRated is false. With 6 courses
                    // the latter is position 4.
                    if (data.hasExtra("isFinishAndVisitedTopic") && data.getBooleanExtra("isFinishAndVisitedTopic", false)) {
                        if (currentPosition == 1) {
                            HashMap<String, Object> param = new HashMap<>();
                            param.put("Language", viewModel.getLanguageName());
                            PhApplication.instance.analytics.pushEvent("stackDevFlavor2ndTopic", param);

                            if (!PrefsUtils.getPreferences().getBoolean("isRated", false)) {
                                startActivity(RatingActivity.createIntent(activity, "2ndTopic", viewModel.getLanguageName()));
                            }
                        }

                        if (courses != null && currentPosition == courses.size() - 2) {
                            if (!PrefsUtils.getPreferences().getBoolean("isRated", false)) {
                                startActivity(RatingActivity.createIntent(activity, "2ndLastTopic", viewModel.getLanguageName()));
                            }
                        }
                    }
                }
            } else if (resultCode == 1006) {
                // Result 1006 shows the unlock-pro dialog for the title and topic key reported by
                // the course screen; any exception while showing it is printed and ignored.
                if (data != null) {
                    String title = data.getStringExtra("currTitle");
                    String key = data.getStringExtra("topicUriKey");
                    try {
                        UnlockProDialog unlockDialog = new UnlockProDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", title);
                        bundle.putString("key", key);
                        unlockDialog.setArguments(bundle);
                        unlockDialog.show(getParentFragmentManager(), "UnlockPreviewBottomSheet");
                        unlockDialog.listener = new CourseIndexCallbacks(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 1007) {
            // A finished quiz opens the certificate.
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("finished") && data.getBooleanExtra("finished", false)) {
                ((CourseLearnActivity) activity).openCertificate();
            }
        }
    }

    /**
     * Starts the quiz for result 1007 while the repository reports unvisited courses. Otherwise it
     * shows a non-cancelable completion sheet whose close button only dismisses it.
     */
    public final void showQuizOrCompletion() {
        CourseRepository courseRepository = new CourseRepository();
        if (courseRepository.hasUnvisitedCourses(viewModel.languageId)) {
            Intent intent = new Intent(activity, QuizActivity.class);
            intent.putExtra("languageId", viewModel.languageId);
            startActivityForResult(intent, 1007);
        } else {
            // The blur stays off until DialogShowListener enables it as the sheet appears.
            binding.blurView.setBlurEnabled(false);

            View layout = getLayoutInflater().inflate(R.layout.bs_complete_course, binding.frameContainer, false);
            BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.StyleBottomSheetDialog);
            dialog.setCancelable(false);
            dialog.setContentView(layout);
            // The peek height can only be set after setContentView, once the layout has a parent
            // inside the sheet.
            BottomSheetBehavior.from((View) layout.getParent()).setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_460));

            layout.findViewById(R.id.ivClose).setOnClickListener(new CompleteDialogDismissListener(this, dialog));
            layout.findViewById(R.id.btnContinueCourse).setOnClickListener(new BottomSheetClickListener2(3, this, dialog));

            dialog.setOnShowListener(new DialogShowListener(this));

            // Not shown when the fragment is detached or the activity is finishing, since the
            // dialog needs a live window.
            if (isAdded() && !activity.isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * Hides the certificate row, re-enables its holder's layout and opens the certificate, all
     * only while the activity is running. adapter must already be set.
     */
    public final void closeLearning() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            adapter.setCertificateVisibility(View.GONE);
            if (adapter.certificateHolder != null) {
                adapter.certificateHolder.binding.linearLayout.setEnabled(true);
            }
            ((CourseLearnActivity) requireContext()).openCertificate();
        }
    }


}
