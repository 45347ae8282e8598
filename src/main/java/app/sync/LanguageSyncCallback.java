/*
 * Runs the language step of the progress sync. On a successful reply it saves the languages
 * through the activity's helper. It then keeps only the user's synced language items that exist
 * locally and records them and the course ids in the user session. Finally it enqueues a unique,
 * network-bound download job that carries the chosen item, the course ids and the references.
 * Every failure path shows an error and either hides progress or reports a failed sync on the
 * activity. The activity's languageItems list is shared state: this class reads it, clears it and
 * replaces it.
 */
package app.sync;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.util.LoadCallback;
import app.signup.UserSession;
import app.ui.UiUtils;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.language.ModelLanguageResponse;
import com.torlania.java.models.language.ModelReference;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.modules.language.LanguageDataDownloadWorker;
import com.torlania.java.modules.language.ProgressSyncActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.Gson;

public final class LanguageSyncCallback implements Callback<ModelLanguageResponse> {
    /**
     * The activity whose progress bar, language helper and languageItems list this callback reads
     * and updates; every UI call here goes through it.
     */
    public final ProgressSyncActivity activity;

    public LanguageSyncCallback(ProgressSyncActivity progressSyncActivity) {
        this.activity = progressSyncActivity;
    }

    @Override
    public final void onFailure(@NonNull Call<ModelLanguageResponse> call, @NonNull Throwable throwable) {
        throwable.getMessage();
        this.activity.hideProgress();
        ProgressSyncActivity progressSyncActivity = this.activity;
        // A transport failure is reported the same way as an unsuccessful reply: progress is
        // hidden and the retry snackbar shows the generic error text.
        UiUtils.showRetrySnackbar(progressSyncActivity, progressSyncActivity.getString(R.string.msg_error), false, null);
    }

    @Override
    public final void onResponse(@NonNull Call<ModelLanguageResponse> call, @NonNull Response<ModelLanguageResponse> response) {
        // Hides progress and shows an error before returning.
        if (!response.isSuccessful()) {
            this.activity.hideProgress();
            UiUtils.showRetrySnackbar(this.activity, this.activity.getString(R.string.msg_error), false, null);
            return;
        }
        ModelLanguageResponse modelLanguageResponse = response.body();
        // A null body skips saving and falls through to the toast and failed-sync report at the
        // end of this method.
        if (modelLanguageResponse != null) {
            this.activity.languageHelper.saveLanguages(modelLanguageResponse.getData(), new LoadCallback() {
                @Override
                public final void onError(Throwable throwable) {
                    ProgressSyncActivity progressSyncActivity = LanguageSyncCallback.this.activity;
                    Toast.makeText(progressSyncActivity, progressSyncActivity.getString(R.string.sync_error), 1).show();
                    ProgressSyncActivity.onSyncFailed(LanguageSyncCallback.this.activity);
                }

                @Override
                public final void onLoaded() {
                    // Progress moves to 20 once the languages are saved, after the login step has
                    // set it to 10.
                    LanguageSyncCallback.this.activity.binding.progressBar.setProgress(20);
                    List<ModelLanguage> languages = LanguageSyncCallback.this.activity.languageHelper.repository.getLanguages();
                    ArrayList matchedItems = new ArrayList();
                    // Keep only the synced items whose language is available locally
                    for (ModelLanguage modelLanguage : languages) {
                        // The inner scan stops at the first item with a matching id, so each local
                        // language adds at most one item, in the order of the local list. For
                        // example, local ids [3, 7] and synced items [7, 9, 3] give [3, 7], and
                        // item 9 is dropped.
                        Iterator<LanguageItem> it = LanguageSyncCallback.this.activity.languageItems.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                LanguageItem next = it.next();
                                if (modelLanguage.getLanguageId() == next.getLanguageId()) {
                                    matchedItems.add(next);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // Clearing empties the old list object before the field is pointed at
                    // matchedItems, so anything still holding the old reference sees an empty
                    // list; matchedItems itself is a separate list and keeps its items.
                    LanguageSyncCallback.this.activity.languageItems.clear();
                    ProgressSyncActivity progressSyncActivity = LanguageSyncCallback.this.activity;
                    progressSyncActivity.languageItems = matchedItems;
                    Objects.requireNonNull(progressSyncActivity);
                    // Any exception from here hides progress, enqueues no work and reports a
                    // failed sync.
                    try {
                        // The session field is updated first, so an exception later in this block
                        // does not undo this call.
                        UserSession.getInstance().updateField(11, progressSyncActivity.languageItems, null);
                        Realm realm = progressSyncActivity.languageHelper.repository.getRealm();
                        realm.executeTransaction(new androidx.constraintlayout.core.state.b_2(0));
                        realm.close();
                        ArrayList courseIds = new ArrayList();
                        ArrayList references = new ArrayList();
                        Iterator<LanguageItem> it2 = progressSyncActivity.languageItems.iterator();
                        while (it2.hasNext()) {
                            int languageId = it2.next().getLanguageId();
                            // prepareLanguage runs for each id before getLanguage reads it back. A
                            // null language adds neither a reference nor a course id.
                            progressSyncActivity.languageHelper.repository.prepareLanguage(languageId);
                            ModelLanguage language = progressSyncActivity.languageHelper.repository.getLanguage(languageId);
                            if (language != null) {
                                if (language.getReference() != null) {
                                    // A language adds a ModelReference only when it has a
                                    // reference path, and adds its id only when it is a course.
                                    // One language can therefore add to both lists, to either one
                                    // or to neither.
                                    references.add(new ModelReference(language.getReference(), language.isProgram(), language.getLanguageId(), language.getName()));
                                }
                                if (language.isCourse()) {
                                    courseIds.add(Integer.valueOf(language.getLanguageId()));
                                }
                            }
                        }
                        UserSession.getInstance().updateField(10, courseIds, null);
                        Data.Builder builder = new Data.Builder();
                        HashMap hashMap = new HashMap();
                        // The chosen item is the first one whose languagePursuing equals 1, or
                        // else the first item in the list. With no items, the sync-data key is
                        // left out of the job input altogether.
                        if (progressSyncActivity.languageItems.size() > 0) {
                            Iterator<LanguageItem> it3 = progressSyncActivity.languageItems.iterator();
                            LanguageItem languageItem = null;
                            while (true) {
                                if (!it3.hasNext()) {
                                    break;
                                }
                                LanguageItem item = it3.next();
                                if (item.getLanguagePursuing() == 1) {
                                    languageItem = item;
                                    break;
                                }
                            }
                            if (languageItem == null) {
                                languageItem = progressSyncActivity.languageItems.get(0);
                            }
                            // Data holds only primitives, strings and their arrays, so the item
                            // travels as Gson JSON text. The course ids go in as an Integer array
                            // instead.
                            hashMap.put("language_sync_data", new Gson().toJson(languageItem));
                        }
                        // Empty course-id or reference lists add no key, so the worker has to cope
                        // with either key being absent.
                        if (courseIds.size() > 0) {
                            hashMap.put("language", courseIds.toArray(new Integer[0]));
                        }
                        if (references.size() > 0) {
                            hashMap.put("courses.ref", new Gson().toJson(references));
                        }
                        // Data.build() throws once the serialized input exceeds WorkManager's 10
                        // KB limit, and the catch below then reports a failed sync.
                        builder.putAll(hashMap);
                        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LanguageDataDownloadWorker.class).setConstraints(constraints).addTag("syncLanguageDownload").setInputData(builder.build()).build();
                        // REPLACE cancels any pending job with the same unique name, so repeated
                        // syncs leave only one download queued. The CONNECTED constraint holds the
                        // job until a network is available.
                        WorkManager.getInstance(progressSyncActivity).enqueueUniqueWork("syncLanguageDownload", ExistingWorkPolicy.REPLACE, request);
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressSyncActivity.hideProgress();
                        Toast.makeText(progressSyncActivity, progressSyncActivity.getString(R.string.sync_error), 1).show();
                        ProgressSyncActivity.onSyncFailed(progressSyncActivity);
                    }
                }
            });
            return;
        }
        // Reached only when the reply was successful but its body was null.
        ProgressSyncActivity progressSyncActivity = this.activity;
        Toast.makeText(progressSyncActivity, progressSyncActivity.getString(R.string.sync_error), 1).show();
        ProgressSyncActivity.onSyncFailed(this.activity);
    }
}
