/*
 * Shows a blurred list of a language's courses and routes the results of the course and quiz
 * screens it launches. The list rows are one per course, then a quiz row when a quiz is current,
 * then type 2, then type 3 for non-pro users. onResume runs a Realm transaction, reloads the
 * courses, builds the adapter, sets the host's progress header and scrolls to the learning
 * position. startCourseActivity and openQuizOrCompletionSheet launch screens under request codes
 * 1004 and 1007. onActivityResult turns their results into the quiz sheet, the certificate, rating
 * prompts or the unlock dialog, casting the host to CourseLearnActivity throughout.
 */
package app.course.learn;

import app.interaction.CallbackDispatcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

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

import course.CourseActivityListener;

import app.base.BaseFragment;
import app.certificate.ui.DialogShowListener;
import app.course.ui.ContinueCourseListener;
import app.course.ui.UnlockProDialog;
import app.course.ui2.CourseResumeTransaction;
import app.home.QuizViewModel;
import app.interaction.BottomSheetCloseListener;
import app.ui.PrefsUtils;
import app.ui.ViewHelper;

import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;


import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.BaseBlurListBinding;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

public class CourseIndexFragment extends BaseFragment {
    public static final int ZERO = 0;
    public LinearLayoutManager layoutManager;
    /**
     * Adapter position found by findLearningPosition in onResume, or -1 for none; onActivityResult
     * compares it with 1 and with the second-to-last course to decide rating prompts.
     */
    public int scrollPosition;
    public QuizViewModel viewModel;
    public BaseBlurListBinding binding;
    public RealmResults<ModelCourse> courses;
    public LearnIndexAdapter adapter;
    /**
     * Current quiz cached in onResume; its status decides whether finishing a course leads to the
     * quiz sheet or straight to the certificate.
     */
    public ModelQuiz quiz;
    /**
     * Kept so onResume can detach the previous scroll listener before adding a new one, instead of
     * stacking one more on every resume.
     */
    private CloseDialogListener scrollListener;

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        // Scoped to the host activity, so course, language and quiz state are shared with that
        // activity and its other fragments.
        viewModel = new ViewModelProvider(activity).get(QuizViewModel.class);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 is the request code used by startCourseActivity, so this branch handles the course
        // screen's result.
        if (requestCode == 1004) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("finished")) {
                    boolean isCourseFinished = data.getBooleanExtra("finished", false);
                    if (isCourseFinished) {
                        if (viewModel.getCurrentQuiz() != null) {
                            // The quiz sheet opens only when a current quiz exists and the cached
                            // quiz has a non-null status other than 2; a null status, status 2 or
                            // no quiz all lead to the certificate.
                            if (quiz != null && quiz.getQuizStatus() != null && quiz.getQuizStatus() != 2) {
                                openQuizOrCompletionSheet();
                            } else {
                                ((CourseLearnActivity) activity).openCertificate();
                            }
                        } else {
                            ((CourseLearnActivity) activity).openCertificate();
                        }
                    }
                }
                // On returning from a finished, visited topic, rating prompts fire at position 1
                // and at the second-to-last course, e.g. position 8 with 10 courses; premium users
                // skip the prompts, but the position-1 analytics event is pushed either way.
                if (data != null && data.hasExtra("isFinishAndVisitedTopic") && data.getBooleanExtra("isFinishAndVisitedTopic", false)) {
                    if (scrollPosition == 1) {
                        HashMap<String, Object> logMap = new HashMap<>();
                        logMap.put("Language", viewModel.getLanguageName());
                        PhApplication.instance.analytics.pushEvent("stackDevFlavor2ndTopic", logMap);
                        if (!PrefsUtils.isPremium()) {
                            startActivity(RatingActivity.createIntent(activity, "2ndTopic", viewModel.getLanguageName()));
                        }
                    }


                    if (courses != null) {
                        if (scrollPosition == courses.size() - 2) {
                            if (!PrefsUtils.isPremium()) {
                                startActivity(RatingActivity.createIntent(activity, "2ndLastTopic", viewModel.getLanguageName()));

                            }
                        }
                    }

                }
            } else if (resultCode == 1006) {
                // Result code 1006 carries the title and key of a locked topic, passed to the
                // unlock dialog as arguments; an exception while showing the dialog is only
                // printed.
                if (data != null) {
                    String name = data.getStringExtra("currTitle");
                    String key = data.getStringExtra("topicUriKey");
                    try {
                        UnlockProDialog unlockDialog = new UnlockProDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", name);
                        bundle.putString("key", key);
                        unlockDialog.setArguments(bundle);
                        unlockDialog.show(getParentFragmentManager(),
                                "UnlockPreviewBottomSheet");
                        unlockDialog.listener = new RecoverButtonListener(this);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            // Request code 1007 comes from the quiz screen started in openQuizOrCompletionSheet; a
            // finished result there opens the certificate directly.
            if (data != null && data.hasExtra("finished")) {
                boolean isCourseFinished = data.getBooleanExtra("finished", false);
                if (isCourseFinished) {
                    ((CourseLearnActivity) activity).openCertificate();
                }
            }
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_index, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // currentSubtopic is app-wide state written by SubtopicAdapter when it binds an
            // ongoing row, so the title shows the last such row bound.
            binding.titleText.setText(PhApplication.instance.currentSubtopic.getSubtopicName());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window = activity.getWindow();
        ViewGroup contentViewGroup = window.getDecorView().findViewById(android.R.id.content);
        final Drawable windowBackground = window.getDecorView().getBackground();

        // The blur samples the activity's content view and clears frames with the window
        // background, but it stays disabled here, as it also is in openQuizOrCompletionSheet.
        BlurViewFacade blurSettings = binding.blurView.setupWith(contentViewGroup);
        blurSettings.setFrameClearDrawable(windowBackground);
        blurSettings.setBlurAlgorithm(new RenderScriptBlur(activity));
        blurSettings.setBlurRadius(10f);
        binding.blurView.setBlurEnabled(false);

        int languageId = viewModel.languageId;
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.allowWritesOnUiThread(true);
        // UI-thread writes are allowed because the transaction runs synchronously on this thread;
        // finally closes the instance even if the transaction throws.
        Realm realm = Realm.getInstance(configBuilder.build());
        try {
            realm.executeTransaction(new CourseResumeTransaction(languageId, viewModel));
        } finally {
            realm.close();
        }

        // Courses are queried after the transaction has committed.
        courses = viewModel.courseRepository.getCourses(viewModel.languageId);

        // Builds view types such as [0,0,0,0,1,2,3] for 4 courses, a current quiz and a non-pro
        // user.
        ArrayList<Integer> viewTypeList = new ArrayList<>();

        for (int i = 0; i < courses.size(); i++) {
            viewTypeList.add(0);
        }

        if (viewModel.getCurrentQuiz() != null) {
            quiz = viewModel.getCurrentQuiz();
            viewTypeList.add(1);
        }

        viewTypeList.add(2);

        if (!PrefsUtils.isProUser()) {
            viewTypeList.add(3);
        }

        layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // The adapter, listeners, progress header and scroll are set up only when at least one
        // course exists.
        if (courses != null && courses.size() > ZERO) {
            adapter = new LearnIndexAdapter(activity, viewModel.languageId, courses, viewTypeList);
            scrollPosition = adapter.findLearningPosition();
            binding.recyclerView.setAdapter(adapter);
            adapter.topicListener = new CallbackDispatcher(this, 1);
            adapter.courseListener = new RecoverButtonListener(this);
            adapter.progressListener = new androidx.constraintlayout.core.state.MultiScreenListener(this, 2);
            adapter.languageListener = new androidx.room.rxjava3.SelectionCallback(this, 2);


            int totalTopic = courses.size();
            // Count the visited courses
            RealmQuery query = courses.where();
            // Integer division truncates the percentage, so 3 visited of 8 courses gives 300 / 8 =
            // 37.
            query.equalTo("visited", Boolean.TRUE);
            int visitedTopic = (int) query.count();
            CourseLearnActivity learnActivity = (CourseLearnActivity) activity;
            int percentage = totalTopic != 0 ? (visitedTopic * 100) / totalTopic : 0;
            learnActivity.binding.subtitleText.setText(String.format("%d%%", percentage));
            learnActivity.binding.progressBar.setProgress(percentage);

            // Scroll only if there is a position to scroll to
            if (scrollPosition != -1) {
                binding.recyclerView.smoothScrollToPosition(scrollPosition);
                BackgroundGradient gradient = PhApplication.instance.backgroundGradient;
                if (gradient != null) {
                    binding.frameContainer.setBackground(ViewHelper.createHexGradient(gradient.getTopcolor(), gradient.getBottomcolor()));
                    binding.divider.setBackground(ViewHelper.createTopBottomGradient(gradient.getBottomcolor()));
                }

                if (scrollListener != null) {
                    binding.recyclerView.removeOnScrollListener(scrollListener);
                }
                // The scroll listener receives the same view-type list as the adapter.
                scrollListener = new CloseDialogListener(this, viewTypeList);
                binding.recyclerView.addOnScrollListener(scrollListener);

                binding.container.setOnClickListener(new CourseActivityListener(this, 5));
            }
        }
    }

    public final void startCourseActivity(String courseKey,
                                          String subtopicKey,
                                          String youTubeKey,
                                          String videoKey) {
        Intent startCourseIntent = new Intent(activity, CourseActivity.class);
        startCourseIntent.putExtra("languageId", viewModel.languageId);
        startCourseIntent.putExtra("courseUriKey", courseKey);
        startCourseIntent.putExtra("topicUriKey", subtopicKey);
        startCourseIntent.putExtra("youtubeUriKey", youTubeKey);
        startCourseIntent.putExtra("videoUriKey", videoKey);

        startActivityForResult(startCourseIntent, 1004);
    }



    public final void openQuizOrCompletionSheet() {
        // A language not yet completed gets a non-cancelable completion sheet with close and
        // continue listeners; a completed one opens the quiz screen under request code 1007.
        if (!viewModel.courseRepository.hasCompletedLanguage(viewModel.languageId)) {
            binding.blurView.setBlurEnabled(false);
            View sheetView = getLayoutInflater().inflate(R.layout.bs_complete_course, binding.container, false);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.StyleBottomSheetDialog);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.setContentView(sheetView);
            // The sheet view's parent is the bottom-sheet container, whose peek height comes from
            // a dimension resource.
            BottomSheetBehavior.from((View) sheetView.getParent()).setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_460));

            sheetView.findViewById(R.id.ivClose).setOnClickListener(new BottomSheetCloseListener(this, bottomSheetDialog, 2));
            sheetView.findViewById(R.id.btnContinueCourse).setOnClickListener(new ContinueCourseListener(this, bottomSheetDialog, 2));
            bottomSheetDialog.setOnShowListener(new DialogShowListener(this, 1));

            // The dialog is shown only while the fragment is attached and the activity is not
            // finishing, since a dialog needs a live window.
            if (isAdded() && !activity.isFinishing()) {
                bottomSheetDialog.show();
            }
        } else {
            Intent quizIntent = new Intent(activity, QuizActivity.class);
            quizIntent.putExtra("languageId", viewModel.languageId);
            startActivityForResult(quizIntent, 1007);
        }

    }

    /**
     * Called after unlocking: updates the certificate item and opens the certificate.
     */
    public final void onUnlockComplete() {

        // Returns before the adapter and requireContext are touched, since requireContext throws
        // once the fragment is detached.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        adapter.setCertificateVisibility(View.GONE);
        final LearnIndexAdapter.CertificateViewHolder holder = adapter.certificateHolder;
        // The certificate holder may be null, so its layout is enabled only when one is present.
        if (holder != null) {
            holder.binding.linearLayout.setEnabled(true);
        }
        ((CourseLearnActivity) requireContext()).openCertificate();
    }
}
