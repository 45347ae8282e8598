/*
 * Handles a tap on a completed language's certificate entry. For a signed-in user who is online,
 * it builds a progress record at the final subtopic of the final course, stores it in Realm
 * asynchronously and sends it in a sync request. Otherwise it opens the certificate directly.
 */
package com.facebook.login;

import android.text.TextUtils;

import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.models.progresssync.RequestSyncProgress;

import java.util.ArrayList;

import app.data.CourseRepository;
import app.ui.PrefsUtils;
import app.ui.UiUtils;
import app.util.IndexCallback;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;
import learn.ui.LearnFragment;
import learn.ui.SyncToServerCallback;

/**
 * Index listener; kind says which target it holds. 4: the certificate button of a completed course
 * on the learn tab (learn.ui): a signed-in user online first has the course's progress saved as
 * finished and sent to the server, whose reply opens the certificate; otherwise the certificate
 * opens at once.
 */
public final class CertificateOpenCallback implements IndexCallback {
    public final int kind;
    public final Object target;

    public CertificateOpenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onIndexChanged(int index) {
        // Whatever kind holds, the target is taken as the learn fragment and index as a position
        // in its completed list.
        LearnFragment fragment = (LearnFragment) target;
        ModelLanguage language = fragment.completedList.get(index);
        String userId = android.support.v4.media.c_2.a();
        // An empty id from the call above, a missing language or no network skips the sync and
        // falls through to opening the certificate.
        if (!TextUtils.isEmpty(userId) && language != null && UiUtils.isNetworkConnected(fragment.activity)) {
            CourseRepository courseRepository = new CourseRepository();
            RealmResults<ModelCourse> courses = courseRepository.getCourses(language.getLanguageId());
            // The progress points at the last subtopic of the last course.
            ModelCourse course = courses.get(courses.size() - 1);
            // Stays empty when the last course has no usable last subtopic, and then no language
            // item is sent.
            ModelProgress progress = new ModelProgress();
            if (course != null) {
                RealmList<ModelSubtopic> subtopics = course.getModelSubtopics();
                if (subtopics != null && !subtopics.isEmpty()) {
                    ModelSubtopic subtopic = subtopics.get(subtopics.size() - 1);
                    if (subtopic != null) {
                        progress.setLanguageId(language.getLanguageId());
                        progress.setCourseUri(course.getUriKey());
                        progress.setSubtopicUri(subtopic.getUriKey());
                        // Writes are allowed on the UI thread; the insert itself runs
                        // asynchronously, and the instance is closed on both success and error.
                        RealmConfiguration configuration = new RealmConfiguration.Builder().allowWritesOnUiThread(true).build();
                        Realm db = Realm.getInstance(configuration);
                        db.executeTransactionAsync(realm -> realm.insertOrUpdate(progress), db::close, error -> db.close());
                    }
                }
            }
            RequestSyncProgress request = new RequestSyncProgress();
            request.setUserId(userId);
            ArrayList<LanguageItem> items = new ArrayList<>();
            // The course URI is set only when the progress was filled in above, so with an empty
            // one the request goes out with an empty language list.
            if (!TextUtils.isEmpty(progress.getCourseUri())) {
                LanguageItem item = new LanguageItem();
                item.setLanguageId(language.getLanguageId());
                // Sequences are looked up from the stored course and subtopic by their URI keys.
                item.setCurrentCourseSequence(courseRepository.getCourseSequence(progress.getCourseUri()));
                item.setCurrentCourseUri(progress.getCourseUri());
                item.setCurrentSubtopicSequence(courseRepository.getSubtopicSequence(progress.getSubtopicUri()));
                item.setCurrentSubtopicUri(progress.getSubtopicUri());
                // Only completed languages reach this button.
                item.setLanguagePursuing(1);
                item.setCourseCompleted(1);
                item.setWasPro(PrefsUtils.isPro() ? 1 : 0);
                items.add(item);
            }
            request.setLanguage(items);
            // The callback holds the fragment and the language; this path returns without opening
            // the certificate itself.
            PhApplication.instance.getApiRepository().syncToServer(request).enqueue(new SyncToServerCallback(fragment, language));
            return;
        }
        fragment.openCertificate(language.getLanguageId());
    }
}
