/*
 * Continues the progress sync after the language list request returns. On a usable body it hands
 * the data to the activity's languageDataManager.sync, and once that reports loaded it trims the
 * activity's synced LanguageItems to languages known locally and saves them in UserSession. It
 * then clears every language's learning flag in Realm and runs a LanguageLearningTransaction per
 * synced language. Next it collects purchased course ids and topic references into WorkManager
 * input data and enqueues one network-bound LanguageDataDownloadWorker run. Server and sync errors
 * show a toast and call onSyncFailed, while a failed call resets the sync instead.
 */
package app.progresssync;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.util.LoadCallback;
import app.data.LanguageLearningTransaction;
import app.signup.UserSession;
import app.ui.util.AppUtils;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.language.ModelLanguageResponse;
import com.torlania.java.models.language.ModelReference;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.modules.language.LanguageDataDownloadWorker;
import com.torlania.java.modules.language.ProgressSyncActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

public final class LanguageFetchCallback implements Callback<ModelLanguageResponse> {
    /**
     * Shared sync screen; its languageItems list is read and replaced here and its progress bar is
     * advanced.
     */
    public final ProgressSyncActivity activity;

    /**
     * Initializes the callback.
     *
     * @param activity The {@link ProgressSyncActivity} instance.
     */
    public LanguageFetchCallback(ProgressSyncActivity activity) {
        this.activity = activity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onResponse(@NonNull Call<ModelLanguageResponse> call, @NonNull Response<ModelLanguageResponse> response) {
        // A non-successful HTTP result shows a message and marks the sync as failed.
        if (response.isSuccessful()) {
            ModelLanguageResponse languageResponse = response.body();
            if (languageResponse != null) {
                // The remaining work runs only in the LoadCallback, so the local language list is
                // read after sync has stored the fresh data.
                activity.languageDataManager.sync(languageResponse.getData(), new LoadCallback() {
                    @Override
                    public final void onLoaded() {
                        // Moves the bar from the 10 set by the login step to 20 once the language
                        // data is stored.
                        activity.binding.progressBar.setProgress(20);

                        ArrayList<ModelLanguage> languages = activity.languageDataManager.repository.getLanguages();
                        ArrayList<LanguageItem> newItems = new ArrayList<>();

                        // keep only the synced items of languages that exist locally
                        for (ModelLanguage l : languages) {
                            for (LanguageItem li : activity.languageItems) {
                                if (l.getLanguageId() == li.getLanguageId()) {
                                    newItems.add(li);
                                    break;
                                }
                            }
                        }

                        // Empties the old list object itself, so any other holder of that
                        // reference also sees it empty, before the field points at the filtered
                        // list.
                        activity.languageItems.clear();
                        activity.languageItems = newItems;

                        try {
                            // Saves the filtered items to the session before any Realm work, so
                            // this survives even if a later step throws.
                            UserSession.getInstance()
                                    .updateField(11, activity.languageItems, null);

                            Realm realm = activity.languageDataManager.repository.getRealm();
                            // Clears the learning flag on every stored language first, so the
                            // per-item transactions below start from a uniform state.
                            realm.executeTransaction(r -> {
                                for (ModelLanguage language : r.where(ModelLanguage.class).findAll()) {
                                    language.setLearning(false);
                                }
                            });
                            // This Realm came from the repository and is closed here once the
                            // reset transaction is done.
                            realm.close();

                            ArrayList<Integer> languageIdsPurchased = new ArrayList<>();
                            ArrayList<ModelReference> languageTopicReferences = new ArrayList<>();
                            for (LanguageItem item : activity.languageItems) {
                                int languageID = item.getLanguageId();

                                // One transaction per synced language id, run after the reset
                                // above so it is not undone by it.
                                activity.languageDataManager.repository.getRealm()
                                        .executeTransaction(new LanguageLearningTransaction(activity.languageDataManager.repository, languageID));

                                ModelLanguage l = activity.languageDataManager.repository
                                        .getLanguage(languageID);

                                // Ids with no local language record add neither a reference nor a
                                // purchase entry.
                                if (l != null) {
                                    if (l.getReference() != null) {
                                        languageTopicReferences.add(
                                                new ModelReference(l.getReference(),
                                                        l.isProgram(),
                                                        l.getLanguageId(),
                                                        l.getName()));
                                    }

                                    if (l.isCourse()) {
                                        languageIdsPurchased.add(l.getLanguageId());
                                    }
                                }
                            }
                            // Replaces the session's id list even when it is empty.
                            UserSession.getInstance()
                                    .updateField(10, languageIdsPurchased, null);

                            Data.Builder builder = new Data.Builder();

                            HashMap<String, Object> m = new HashMap<>();

                            // Picks the item with languagePursuing == 1, else the first one, e.g.
                            // pursuing flags [0, 1, 0] pick the second item and [0, 0] pick the
                            // first; the size check keeps get(0) in range.
                            if (activity.languageItems.size() > 0) {
                                LanguageItem robject = null;
                                for (LanguageItem item : activity.languageItems) {
                                    if (item.getLanguagePursuing() == 1) {
                                        robject = item;
                                        break;
                                    }
                                }

                                if (robject == null) {
                                    robject = activity.languageItems.get(0);
                                }

                                Gson parser = new Gson();
                                // WorkManager Data only takes primitives, strings and their
                                // arrays, so objects go in as JSON strings while ids go in as an
                                // Integer array.
                                m.put("language_sync_data", parser.toJson(robject));
                            }

                            // Keys are left out entirely when there is nothing to send, so the
                            // worker sees them as absent rather than empty.
                            if (languageIdsPurchased.size() > 0) {
                                m.put("language",
                                        languageIdsPurchased.toArray(new Integer[0]));
                            }

                            if (languageTopicReferences.size() > 0) {
                                Gson parser = new Gson();
                                m.put("courses.ref",
                                        parser.toJson(languageTopicReferences));
                            }

                            builder.putAll(m);

                            // The download waits until a network connection is available instead
                            // of failing offline.
                            Constraints constraints = new Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build();

                            OneTimeWorkRequest downloadWorker = new OneTimeWorkRequest.Builder(LanguageDataDownloadWorker.class)
                                    .setConstraints(constraints)
                                    .addTag("syncLanguageDownload")
                                    .setInputData(builder.build())
                                    .build();

                            // REPLACE cancels any pending run under the same name, so a repeated
                            // sync leaves only the newest download queued.
                            WorkManager.getInstance(activity)
                                    .enqueueUniqueWork("syncLanguageDownload", ExistingWorkPolicy.REPLACE, downloadWorker);
                        } catch (Exception e) {
                            // Any exception above, including an unsupported Data value, lands here
                            // and resets the sync; session updates made before the throw stay in
                            // place.
                            e.printStackTrace();

                            activity.resetSync();
                        }
                    }

                    @Override
                    public final void onError(Throwable t) {
                        // Sync reported an error storing the language data, so this failure uses
                        // the same toast and onSyncFailed path as a bad reply.
                        Toast.makeText(activity, activity.getString(R.string.sync_error), Toast.LENGTH_LONG).show();
                        activity.onSyncFailed();
                    }
                });
            } else {
                // A successful HTTP result with an empty body is treated as a failed sync.
                Toast.makeText(activity, activity.getString(R.string.sync_error), Toast.LENGTH_LONG).show();
                activity.onSyncFailed();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.sync_error), Toast.LENGTH_LONG).show();
            activity.onSyncFailed();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onFailure(@NonNull Call<ModelLanguageResponse> call, @NonNull final Throwable t) {
        t.getMessage();

        // A failed call, unlike a bad reply, resets the sync and shows the generic snackbar rather
        // than calling onSyncFailed.
        activity.resetSync();

        AppUtils.showActionSnackbar(activity,
                activity.getString(R.string.msg_error), false, null);
    }
}
