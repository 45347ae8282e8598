package com.torlania.java.modules.course;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelLanguage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import app.base.BaseActivity;
import app.course.ui.CourseClickRouter;
import app.course.ui.CourseCompletionFragment;
import app.course.ui.CourseExitDialogListener;
import app.course.ui.CourseFullscreenClickListener;
import app.course.ui.CourseLearnFragment;
import app.course.ui.CourseShowListener;
import app.course.ui.QuizCompletionFragment;
import app.dialogs.BottomSheetClickListener2;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.ui.UiUtils;
import app.util.SoundPlayer;
import eightbitlab.com.blurview.RenderScriptBlur;
import app.databinding.HighlightBottomSheetBinding;
import events.CourseEvent;
import io.realm.Realm;
import repository.LanguageRepository;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Plays one subtopic of a course (started by the course index with languageId, courseUriKey,
 * topicUriKey, youtubeUriKey and videoUriKey, request 1004). It hosts the lesson fragment, then the
 * end screen (CourseCompletionFragment) or the subtopic-quiz result (QuizCompletionFragment), and
 * answers the CourseEvent codes those fragments post:
 * 21 go on to the next subtopic, 22 play the subtopic again, 23 close, 24 lesson finished,
 * 25 quiz or practice finished (score, passing, total in the extras), 26 mark the subtopic done.
 */
public class CourseActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public HighlightBottomSheetBinding binding;
    public SoundPlayer soundPlayer;
    /** The highlight sheet's behaviour, created on the first highlight. */
    public BottomSheetBehavior<View> highlightBehavior;

    public int languageId;
    public String language;
    public String courseUri;
    public String topicUri;
    public String youtubeUri;
    public String videoUri;
    public String currTitle;
    /** The subtopic after this one in the same course, or null when this one is the course's last. */
    public ModelSubtopic nextSubtopic;

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course);
        soundPlayer = new SoundPlayer();

        View decorView = getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        binding.blurView.setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(10f);
        binding.blurView.setBlurEnabled(false);

        Intent intent = getIntent();
        languageId = intent.getIntExtra("languageId", DEFAULT_INDEX);
        courseUri = intent.getStringExtra("courseUriKey");
        topicUri = intent.getStringExtra("topicUriKey");
        youtubeUri = intent.getStringExtra("youtubeUriKey");
        videoUri = intent.getStringExtra("videoUriKey");

        ModelLanguage currentLanguage = new LanguageRepository().getCurrentLanguage();
        if (currentLanguage != null) {
            language = currentLanguage.getName();
        }
        openSubtopic(topicUri, youtubeUri, videoUri);
    }

    /**
     * Shows the lesson of the given subtopic and looks up the subtopic that follows it in its
     * course.
     */
    public final void openSubtopic(String subtopicUri, String youtubeKey, String videoKey) {
        topicUri = subtopicUri;
        youtubeUri = youtubeKey;
        videoUri = videoKey;
        currTitle = null;
        nextSubtopic = null;
        Realm realm = Realm.getDefaultInstance();
        ModelCourse course = realm.where(ModelCourse.class).equalTo("languageId", languageId)
                .equalTo("uriKey", courseUri).findFirst();
        if (course != null) {
            List<ModelSubtopic> subtopics = course.getModelSubtopics();
            for (int i = 0; i < subtopics.size(); i++) {
                if (subtopics.get(i).getUriKey().equals(subtopicUri)) {
                    currTitle = subtopics.get(i).getSubtopicName();
                    if (i + 1 < subtopics.size()) {
                        nextSubtopic = realm.copyFromRealm(subtopics.get(i + 1));
                    }
                    break;
                }
            }
        }
        realm.close();

        CourseLearnFragment fragment = new CourseLearnFragment();
        Bundle args = new Bundle();
        args.putString("language", language);
        args.putString("courseUriKey", courseUri);
        args.putString("topicUriKey", subtopicUri);
        args.putString("youtubeUriKey", youtubeKey == null ? "" : youtubeKey);
        args.putString("videoUriKey", videoKey);
        args.putString("currTitle", currTitle);
        fragment.setArguments(args);
        replaceFragment(R.id.layout_container, fragment);
    }

    public final String getNextTitle() {
        return nextSubtopic != null ? nextSubtopic.getSubtopicName() : null;
    }

    @Subscribe
    public void onEvent(CourseEvent event) {
        switch (event.type) {
            case 21:
                continueCourse();
                break;
            case 22:
                openSubtopic(topicUri, youtubeUri, videoUri);
                break;
            case 23:
                finishCourse(false);
                break;
            case 24: {
                CourseCompletionFragment fragment = new CourseCompletionFragment();
                Bundle args = new Bundle();
                args.putInt("languageId", languageId);
                args.putString("currTitle", currTitle);
                args.putString("nextTitle", getNextTitle());
                fragment.setArguments(args);
                replaceFragment(R.id.layout_container, fragment);
                break;
            }
            case 25: {
                // Practice posts no extras: its end screen shows no score, and finishing it
                // completes it (it has no pass mark whose end screen would post 26).
                Bundle extras = event.extras;
                if (extras == null) {
                    markSubtopicDone();
                }
                int score = extras != null ? extras.getInt("score") : -1;
                int passing = extras != null ? extras.getInt("passing") : 0;
                int total = extras != null ? extras.getInt("total") : 0;
                replaceFragment(R.id.layout_container,
                        QuizCompletionFragment.newInstance(currTitle, getNextTitle(), score, passing, total));
                break;
            }
            case 26:
                markSubtopicDone();
                break;
        }
    }

    /**
     * Marks this subtopic visited and starts the next one of the course, so that the course index
     * shows it as the ongoing subtopic.
     */
    public final void markSubtopicDone() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            ModelSubtopic subtopic = r.where(ModelSubtopic.class).equalTo("uriKey", topicUri).findFirst();
            if (subtopic == null) {
                return;
            }
            subtopic.setVisited(true);
            r.copyToRealmOrUpdate(subtopic);
            ModelProgress progress = r.where(ModelProgress.class).equalTo("languageId", languageId).findFirst();
            if (progress == null) {
                progress = new ModelProgress();
                progress.setLanguageId(languageId);
            }
            progress.setCourseUri(courseUri);
            progress.setContentUri(null);
            if (nextSubtopic != null) {
                ModelSubtopic next = r.where(ModelSubtopic.class).equalTo("uriKey", nextSubtopic.getUriKey()).findFirst();
                if (next != null) {
                    next.setLearning(true);
                    r.copyToRealmOrUpdate(next);
                }
                progress.setSubtopicUri(nextSubtopic.getUriKey());
            } else {
                progress.setSubtopicUri(topicUri);
            }
            r.copyToRealmOrUpdate(progress);
        });
        realm.close();
    }

    /**
     * Continue on an end screen: the next subtopic of the course opens here. After a course's last
     * subtopic the index gets the result: 1006 with the next course's first subtopic when that
     * course is locked for this user; otherwise OK, with "finished" set when the language has no
     * further course.
     */
    public final void continueCourse() {
        if (nextSubtopic != null) {
            openSubtopic(nextSubtopic.getUriKey(), nextSubtopic.getYouTubeLink(), nextSubtopic.getVideoLink());
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        ModelCourse course = realm.where(ModelCourse.class).equalTo("languageId", languageId)
                .equalTo("uriKey", courseUri).findFirst();
        ModelCourse nextCourse = null;
        if (course != null) {
            nextCourse = realm.where(ModelCourse.class).equalTo("languageId", languageId)
                    .equalTo("sequence", course.getSequence() + 1).findFirst();
        }
        ModelSubtopic firstSubtopic = nextCourse != null && !nextCourse.getModelSubtopics().isEmpty()
                ? realm.copyFromRealm(nextCourse.getModelSubtopics().get(0)) : null;
        boolean hasNextCourse = nextCourse != null;
        realm.close();

        if (firstSubtopic != null && firstSubtopic.getUnlockType() != null
                && firstSubtopic.getUnlockType() == 2 && !hasFullAccess()) {
            Intent data = new Intent();
            data.putExtra("currTitle", firstSubtopic.getSubtopicName());
            data.putExtra("topicUriKey", firstSubtopic.getUriKey());
            setResult(1006, data);
            supportFinishAfterTransition();
            return;
        }
        Intent data = new Intent("complete");
        data.putExtra("finished", !hasNextCourse);
        data.putExtra("isFinishAndVisitedTopic", true);
        setResult(RESULT_OK, data);
        supportFinishAfterTransition();
    }

    /** The same access rule as the course index's lock: student, purchased course or premium. */
    public final boolean hasFullAccess() {
        UserSession session = UserSession.getInstance();
        Integer coursePurchased = UiUtils.findLanguageItem(languageId) != null
                ? UiUtils.findLanguageItem(languageId).getCoursePurchased() : null;
        if (session.getLoginData() != null
                && (session.getLoginData().getStudent() == 1 || (coursePurchased != null && coursePurchased == 1))) {
            return true;
        }
        return PrefsUtils.isPremiumUser() && session.isLoggedIn();
    }

    /**
     * Leaves the lesson. The index reads "finished" only with RESULT_OK, so a lesson left early
     * returns a cancelled result.
     */
    public final void finishCourse(boolean finished) {
        if (finished) {
            setResult(RESULT_OK, new Intent("complete").putExtra("finished", true));
        } else {
            setResult(RESULT_CANCELED);
        }
        supportFinishAfterTransition();
    }

    @Override
    public final void onBackPressed() {
        // An open highlight sheet closes first; otherwise leaving asks for confirmation.
        if (highlightBehavior != null && highlightBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            highlightBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        CourseExitDialogListener listener = new CourseExitDialogListener(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.are_you_sure_about_that)
                .setMessage(R.string.all_progress_lost)
                .setPositiveButton(R.string.quit, listener)
                .setNegativeButton(R.string.cancel_caps, listener)
                .show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        hideSystemUi();
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public final void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * A sheet button: blur off, the sheet closed, then the caller's listener (may be null).
     */
    public final void onBottomSheetButtonClicked(View.OnClickListener listener, BottomSheetDialog dialog, View v) {
        binding.blurView.setBlurEnabled(false);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (listener != null) {
            listener.onClick(v);
        }
        hideSystemUi();
    }

    /**
     * The explanation (1), right (3) or wrong (4) sheet. Continue and the tap area run the
     * listener; close only dismisses, and is hidden when the answer can't be skipped (quiz mode).
     */
    @SuppressLint("InflateParams")
    public final void showFeedbackSheet(int type, String message, boolean hideClose, View.OnClickListener listener) {
        LayoutInflater inflater = getLayoutInflater();
        View sheetView = null;
        int soundId = -1;
        switch (type) {
            case 1:
                sheetView = inflater.inflate(R.layout.bs_explanation, null);
                break;
            case 3:
                sheetView = inflater.inflate(R.layout.bs_correct, null);
                soundId = R.raw.correct;
                break;
            case 4:
                sheetView = inflater.inflate(R.layout.bs_incorrect, null);
                soundId = R.raw.wrong;
                break;
        }
        if (sheetView == null) {
            return;
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.StyleBottomSheetDialog);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setContentView(sheetView);
        BottomSheetBehavior.from((View) sheetView.getParent())
                .setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dimen_520));

        TextView textMessage = sheetView.findViewById(R.id.text_label_message);
        ImageView imageClose = sheetView.findViewById(R.id.image_close);
        Button buttonContinue = sheetView.findViewById(R.id.button_continue);
        LottieAnimationView animationView = sheetView.findViewById(R.id.animation_view);
        View layoutTap = sheetView.findViewById(R.id.layout_tap);

        textMessage.setText(message);
        buttonContinue.setOnClickListener(new CourseFullscreenClickListener(this, listener, bottomSheetDialog));
        layoutTap.setOnClickListener(new CourseClickRouter(this, listener, bottomSheetDialog, 0));
        if (hideClose) {
            imageClose.setVisibility(View.GONE);
        } else {
            imageClose.setOnClickListener(new BottomSheetClickListener2(1, this, bottomSheetDialog));
        }
        bottomSheetDialog.setOnShowListener(new CourseShowListener(this, animationView));
        bottomSheetDialog.show();

        if (soundPlayer != null && soundId != -1) {
            soundPlayer.play(this, soundId);
        }
    }
}
