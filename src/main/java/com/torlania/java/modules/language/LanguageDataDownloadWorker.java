/*
 * Runs as a background WorkManager job that downloads language course data from the keys in its
 * input Data and then seeds the local Realm store with the courses and a starting progress entry
 * per language. doWork takes one of two paths. With language ids, it fetches courses and
 * downloadListener counts the replies, calling syncLanguageProgress once they are in. Without
 * them, it downloads reference zips, and zipListener and programListener lead on to fetchPrograms2
 * and the completion broadcast. All outcomes reach the UI only as local broadcasts on the
 * "download" and "sync" actions, and the callbacks read the fields that doWork fills first.
 */
package com.torlania.java.modules.language;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.glide.ResultCallback;
import app.util.LoadCallback;
import app.data.CourseRepository;
import app.data.ListInsertTransaction;
import app.data.ProgressRepository;
import com.google.gson.reflect.TypeToken;
import app.signup.UserSession;
import app.sync.CourseSyncManager;
import app.sync.DescriptionCallback;
import app.sync.LanguageWorkerCallback;
import app.sync.ProgramListCallback;
import app.sync.LanguageZipCallback;
import app.onboarding.OnBoardingCallback;

import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelReference;
import com.torlania.java.models.progresssync.LanguageItem;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.gson.Gson;

public class LanguageDataDownloadWorker extends Worker {
    
    public final Context context;
    /**
     * Created at the start of doWork, so the listeners, downloadReferences and
     * syncLanguageProgress must not run before doWork.
     */
    public CourseSyncManager dataRepository;
    /**
     * Counts successful course fetches. With languageIds [1, 2, 3], three fetches run, and the
     * third success brings this to 3, which triggers syncLanguageProgress.
     */
    public int currentIndex = 0;
    public List<ModelReference> references = null;
    public List<Integer> languageIds = null;
    public LanguageItem syncItem = null;

    public LanguageDataDownloadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        dataRepository = new CourseSyncManager();

        final Data data = getInputData();
        Map<String, Object> map = data.getKeyValueMap();

        // The value is a JSON string for one LanguageItem. When it is present, only that language
        // is fetched, and the sync-error broadcast is suppressed on failure.
        if (map.containsKey("language_sync_data")) {
            syncItem = new Gson().fromJson(String.valueOf(map.get("language_sync_data")), LanguageItem.class);
        }
        if (map.containsKey("language")) {
            // The value must be an Integer array. A key mapped to null throws here and fails the
            // job.
            languageIds = Arrays.asList((Integer[])Objects.requireNonNull(map.get("language")));
        }
        if (map.containsKey("courses.ref")) {
            final String json = String.valueOf(map.get("courses.ref"));
            references = (List<ModelReference>) new Gson().fromJson(json, new TypeToken<List<ModelReference>>() {}.getType());
        }

        if (languageIds != null && languageIds.size() > 0) {
            // A sync item takes priority over the id list, even when that list has more entries,
            // so one success is enough to start the progress sync.
            if (syncItem != null) {
                List<Integer> items = new ArrayList<>();
                items.add(syncItem.getLanguageId());
                dataRepository.fetchCourses(items, downloadListener);
            } else {
                // Each language gets its own request, so each success advances currentIndex by
                // exactly one.
                for (int i = 0; i < languageIds.size(); i++) {
                    List<Integer> items = new ArrayList<>();
                    items.add(languageIds.get(i));
                    dataRepository.fetchCourses(items, downloadListener);
                }
            }
        } else {
            downloadReferences();
        }

        // The description requests pick their ids in the same priority order as the downloads: the
        // sync item, then the id list (shared, not copied), then the ids of the references.
        List<Integer> uniqueIds = new ArrayList<>();
        if (syncItem != null) {
            uniqueIds.add(syncItem.getLanguageId());
        } else if (languageIds != null) {
            uniqueIds = languageIds;
        } else if (references != null) {
            for (ModelReference item : references) {
                uniqueIds.add(item.getLanguageId());
            }
        }

        if (uniqueIds.size() > 0) {
            for (Integer languageId : uniqueIds) {
                PhApplication.instance.getApiRepository().getDescriptionAndIndex(languageId)
                        .enqueue(new DescriptionCallback());
            }
        }

        // Reports success whatever the started requests later do, so failures show up only as
        // error broadcasts.
        return Result.success();
    }

    public void sendDownloadProgress(int progress) {
        Intent intent = new Intent("download");
        intent.putExtra("download_progress", progress);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Every reference leads to one zipListener.onLoaded call, either through its zip download or
     * directly when it has no zip path. As a result, fetchPrograms2 can run once per reference,
     * and once more when a program has no zip.
     */
    public final void downloadReferences() {
        if (references != null && references.size() > 0) {
            boolean syncProgram = false;
            for (ModelReference item : references) {
                if (item.isProgram() && TextUtils.isEmpty(item.getZipPath())) {
                    syncProgram = true;
                }
                if (item.getZipPath() != null && !TextUtils.isEmpty(item.getZipPath())) {
                    PhApplication.instance.getApiRepository().downloadReference(item.getZipPath())
                            .enqueue(new LanguageZipCallback(dataRepository, item, zipListener));
                    continue;
                }
                // Nothing to download for this reference
                zipListener.onLoaded();
            }
            if (syncProgram) {
                fetchPrograms2();
            }
        } else {
            sendSyncComplete();
            sendDownloadComplete();
        }
    }

    /**
     * Gathers the language ids of program references into a comma-separated list, so ids 4, 7 and
     * 9 become "4,7,9". When no references or no programs exist, it only broadcasts completion.
     */
    public final void fetchPrograms2() {
        if (references != null && references.size() > 0) {
            List<Integer> programIds = new ArrayList<>();
            for (ModelReference reference : references) {
                if (reference.isProgram()) {
                    programIds.add(reference.getLanguageId());
                }
            }
            if (programIds.size() > 0) {
                // Comma separated list of language ids
                StringBuilder builder = new StringBuilder();
                for (int index = 0; index < programIds.size(); index++) {
                    builder.append(programIds.get(index));
                    if (index < programIds.size() - 1) {
                        builder.append(",");
                    }
                }
                // Reads the user id from the login session, which must be present here.
                PhApplication.instance.getApiRepository().fetchPrograms("android", "123", builder.toString(), UserSession.getInstance().getLoginData().getUserid())
                        .enqueue(new ProgramListCallback(dataRepository, programIds, programListener));
            } else {
                sendDownloadComplete();
            }
        } else {
            sendDownloadComplete();
        }
    }

    /**
     * Copies every stored course out of Realm, so the list stays usable after the try block closes
     * the instance.
     */
    public void syncLanguageProgress() {
        LanguageWorkerCallback callback = new LanguageWorkerCallback(this);
        List<ModelCourse> courses;
        try (Realm realm = dataRepository.courseRepository.getRealm()) {
            courses = realm.copyFromRealm(realm.where(ModelCourse.class).findAll());
        }
        if (courses.size() > 0) {
            // A progress entry for the first course of each language in the list
            int languageId = -1;
            ArrayList<ModelProgress> progressList = new ArrayList<>();
            for (ModelCourse course : courses) {
                if (languageId != course.getLanguageId().intValue()) {
                    languageId = course.getLanguageId();
                    ModelProgress progress = new ModelProgress();
                    progress.setLanguageId(course.getLanguageId());
                    progress.setCourseUri(course.getUriKey());
                    // A subtopic uri is set only when the course has at least one subtopic, and it
                    // is taken from the first one.
                    if (course.getModelSubtopics() != null && course.getModelSubtopics().size() > 0) {
                        ModelSubtopic subtopic = (ModelSubtopic) course.getModelSubtopics().get(0);
                        if (subtopic != null) {
                            progress.setSubtopicUri(subtopic.getUriKey());
                        }
                    }
                    progressList.add(progress);
                }
            }
            ProgressRepository progressRepository = dataRepository.progressRepository;
            CourseRepository courseRepository = dataRepository.courseRepository;
            // The courses are seeded first and the progress once they are in, so the callback
            // hears after both writes.
            courseRepository.getRealm().executeTransactionAsync(new OnBoardingCallback(courseRepository, courses, 5),
                    () -> progressRepository.executor.runTransaction(progressRepository.getRealm(), new ListInsertTransaction(progressList), callback),
                    callback::onError);
        } else {
            // With no stored courses, the callback is told of success at once.
            callback.onSuccess();
        }
    }

    public final void sendSyncProgress(int progress) {
        Intent intent = new Intent("sync");
        intent.putExtra("sync_progress", progress);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
    
    public final void sendSyncComplete() {
        Intent intent = new Intent("sync");
        intent.putExtra("sync_complete", true);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void sendSyncError() {
        Intent intent = new Intent("sync");
        intent.putExtra("sync_error", true);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Sends 100 percent first and the completion flag as a separate broadcast, so receivers see
     * full progress before completion.
     */
    public final void sendDownloadComplete() {
        Intent intent = new Intent("download");
        intent.putExtra("download_progress", 100);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        Intent intentComplete = new Intent("download");
        intentComplete.putExtra("download_complete", true);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intentComplete);
    }

    public void sendDownloadError() {
        Intent intentErrorLive = new Intent("download");
        intentErrorLive.putExtra("download_error", true);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intentErrorLive);
    }
    
    /**
     * A failed program fetch still ends in download complete, never in a download error.
     */
    public final LoadCallback programListener = new LoadCallback() {
        @Override
        public void onLoaded() {
            sendDownloadComplete();
        }

        @Override
        public void onError(Throwable t) {
            sendDownloadComplete();
        }
    };

    /**
     * Fires once for each reference. A loaded zip reports 80 percent and rechecks programs, while
     * a failed zip broadcasts only a download error, with no completion.
     */
    public final LoadCallback zipListener = new LoadCallback() {
        @Override
        public void onLoaded() {
            sendDownloadProgress(80);
            fetchPrograms2();
        }

        @Override
        public void onError(Throwable t) {
            sendDownloadError();
        }
    };

    /**
     * Each success broadcasts 50 percent on both actions. In multi-language mode, the progress
     * sync waits for the last language. A failure always broadcasts a download error, and a sync
     * error only when there is no sync item.
     */
    public final ResultCallback downloadListener = new ResultCallback() {
        @Override
        public void onSuccess() {
            currentIndex++;
            sendSyncProgress(50);
            sendDownloadProgress(50);
            if (syncItem == null) {
                // languageIds is non-null here, because this listener is used only when the id
                // list is non-empty.
                if (currentIndex >= languageIds.size()) {
                    syncLanguageProgress();
                }
            } else {
                syncLanguageProgress();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (syncItem == null) {
                sendSyncError();
            }
            sendDownloadError();
        }
    };
}
