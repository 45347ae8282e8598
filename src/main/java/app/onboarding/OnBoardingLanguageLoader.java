/*
 * All the work happens in the constructor. It reads matching languages from Realm on the calling
 * thread and closes the instance. It then submits a RepositoryTask to the repository's executor.
 * The callback's success and failure paths are wrapped in SuccessCallback and VoidCallback.
 */
package app.onboarding;

import androidx.annotation.NonNull;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.onboarding.OnBoardingActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;

import java.util.ArrayList;

import app.data.CourseRepository;
import app.data.SuccessCallback;
import app.data.VoidCallback;
import notification.RepositoryTask;

public final class OnBoardingLanguageLoader {
    public OnBoardingLanguageLoader(@NonNull OnBoardingActivity.LanguageCallback callback) {
        CourseRepository courseRepository = new CourseRepository();
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        ArrayList languages;
        // Languages flagged both as a course and as being learned.
        try (Realm realm = Realm.getInstance(builder.build())) {
            RealmQuery query = realm.where(ModelLanguage.class);
            query.equalTo("course", Boolean.TRUE);
            query.equalTo("learning", Boolean.TRUE);
            // copyFromRealm detaches the results, so the list stays usable after
            // try-with-resources closes the Realm.
            languages = new ArrayList(realm.copyFromRealm(query.findAll()));
        }
        courseRepository.getExecutor().execute(new RepositoryTask(3, courseRepository, languages), new SuccessCallback(callback, 0), new VoidCallback(callback, 0));
    }
}
