package app.sync;

import androidx.annotation.NonNull;

import app.data.CourseRepository;
import app.data.ProgressRepository;
import app.data.SuccessCallback;
import app.data.VoidCallback;
import app.glide.ResultCallback;

import com.torlania.java.PhApplication;
import com.torlania.java.models.course.ModelCourseNew;

import io.realm.Realm;

import java.util.List;

import repository.LanguageRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads the courses of languages from the backend and stores them with their quizzes; holds
 * the repositories the download worker writes through.
 */
public final class CourseSyncManager {
    public final CourseRepository courseRepository = new CourseRepository();
    public final ProgressRepository progressRepository = new ProgressRepository();
    public final LanguageRepository repository = new LanguageRepository();

    /**
     * The ids go out in their list form without spaces, e.g. "[3,7]". The listener hears once,
     * after the courses are stored or when the request fails.
     */
    public final void fetchCourses(List<Integer> languageIds, final ResultCallback listener) {
        PhApplication.instance.getApiRepository()
                .fetchAllCourseNew(languageIds.toString().replace(" ", ""))
                .enqueue(new Callback<ModelCourseNew>() {
                    @Override
                    public void onResponse(@NonNull Call<ModelCourseNew> call, @NonNull Response<ModelCourseNew> response) {
                        final ModelCourseNew body = response.body();
                        if (!response.isSuccessful() || body == null || body.getData() == null) {
                            listener.onError(new Throwable("Course download failed: " + response.code()));
                            return;
                        }
                        try (Realm realm = courseRepository.openRealm()) {
                            realm.executeTransactionAsync(r -> {
                                r.insertOrUpdate(body.getData());
                                if (body.getQuiz() != null) {
                                    r.insertOrUpdate(body.getQuiz());
                                }
                            }, new SuccessCallback(listener, 0), new VoidCallback(listener, 0));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ModelCourseNew> call, @NonNull Throwable t) {
                        listener.onError(t);
                    }
                });
    }
}
