/*
 * Runs as an asynchronous WorkManager job. startWork checks for a signed-in user, builds one
 * upload request from local Realm data and preferences, and enqueues it on the API repository. The
 * returned future stays open until a Callback sets its result. That happens at once with failure
 * when there is no user id, or later from the network callback. buildRequest is static and depends
 * only on its arguments, Realm, the course repository and preferences, not on the worker's state.
 */
package com.torlania.java.modules.language;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelQuiz;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.models.progresssync.QuizStatus;
import com.torlania.java.models.progresssync.RequestSyncProgress;

import java.util.ArrayList;

import app.data.CourseRepository;
import app.progresssync.SyncToServerCallback;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import io.realm.Realm;

/**
 * Uploads the learning progress of the languages in "language.ids" (unique work
 * "syncCourseProgress", queued after a quiz, after sign-in and when a pending sync finds a
 * network). "languageId", when given, is the language being pursued. Each language sends its
 * current course and subtopic, whether it is completed, its final-quiz result and its number of
 * topics. The worker ends when the server answers (SyncToServerCallback).
 */
public class ProgressSyncWorker extends ListenableWorker {

    public ProgressSyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // The string returned from the resolver is only a debug label for the future; the work
        // completes when completer.set is called.
        return CallbackToFutureAdapter.getFuture(completer -> {
            Callback callback = new Callback(completer);
            // Without a login or a user id the work fails at once and no request is sent.
            if (UserSession.getInstance().getLoginData() == null
                    || TextUtils.isEmpty(UserSession.getInstance().getLoginData().getUserid())) {
                callback.onResult(Result.failure());
                return "syncCourseProgress";
            }
            // A missing "languageId" reads as -1, and each language id is compared with it to flag
            // the pursued one.
            RequestSyncProgress request = buildRequest(UserSession.getInstance().getLoginData().getUserid(),
                    getInputData().getIntArray("language.ids"), getInputData().getInt("languageId", -1));
            PhApplication.instance.getApiRepository().syncToServer(request).enqueue(new SyncToServerCallback(callback));
            return "syncCourseProgress";
        });
    }

    /**
     * Null languageIds give a request with an empty language list rather than no list.
     */
    public static RequestSyncProgress buildRequest(String userId, int[] languageIds, int pursuedLanguageId) {
        RequestSyncProgress request = new RequestSyncProgress();
        request.setUserId(userId);
        // A sync time that was never stored is sent as "0".
        request.setUpdated_time(PrefsUtils.getPreferences().getString(PrefsUtils.KEY_SYNC_UPDATED_TIME, "0"));
        ArrayList<LanguageItem> items = new ArrayList<>();
        if (languageIds != null) {
            CourseRepository courseRepository = new CourseRepository();
            // The Realm instance is closed after the loop; each item receives values read from it,
            // not the live objects.
            try (Realm realm = Realm.getDefaultInstance()) {
                for (int languageId : languageIds) {
                    LanguageItem item = new LanguageItem();
                    item.setLanguageId(languageId);
                    // For ids {3, 5} with pursued id 5, language 3 gets 0 and language 5 gets 1.
                    item.setLanguagePursuing(languageId == pursuedLanguageId ? 1 : 0);
                    item.setCourseCompleted(courseRepository.hasCompletedLanguage(languageId) ? 1 : 0);
                    item.setTotalTopics(courseRepository.getCourses(languageId).size());
                    // The current pro flag is sent alike with every language.
                    item.setWasPro(PrefsUtils.isPro() ? 1 : 0);
                    ModelProgress progress = realm.where(ModelProgress.class).equalTo("languageId", languageId).findFirst();
                    // Without a stored course uri, the current course and subtopic fields keep
                    // their defaults.
                    if (progress != null && !TextUtils.isEmpty(progress.getCourseUri())) {
                        Integer courseSequence = courseRepository.getCourseSequence(progress.getCourseUri());
                        Integer subtopicSequence = courseRepository.getSubtopicSequence(progress.getSubtopicUri());
                        item.setCurrentCourseUri(progress.getCourseUri());
                        item.setCurrentSubtopicUri(progress.getSubtopicUri());
                        // A uri the repository returns no sequence for is sent as 0.
                        item.setCurrentCourseSequence(courseSequence != null ? courseSequence : 0);
                        item.setCurrentSubtopicSequence(subtopicSequence != null ? subtopicSequence : 0);
                    }
                    // Only the first quiz found for the language is reported.
                    ModelQuiz quiz = realm.where(ModelQuiz.class).equalTo("languageId", languageId).findFirst();
                    if (quiz != null) {
                        QuizStatus quizStatus = new QuizStatus();
                        quizStatus.setStatus(quiz.getQuizStatus());
                        quizStatus.setScore(quiz.getScore());
                        item.setQuizStatus(quizStatus);
                    }
                    items.add(item);
                }
            }
        }
        request.setLanguage(items);
        return request;
    }

    /**
     * Ends the work with the result of the upload.
     */
    public static final class Callback {
        public final CallbackToFutureAdapter.Completer<Result> completer;

        public Callback(CallbackToFutureAdapter.Completer<Result> completer) {
            this.completer = completer;
        }

        /**
         * Completes the future, which ends the work with this result.
         */
        public void onResult(Result result) {
            completer.set(result);
        }
    }
}
