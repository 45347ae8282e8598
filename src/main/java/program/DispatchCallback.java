/*
 * Bundles an owner object, an integer and a payload so one class can serve as four different
 * callbacks: a list-index click that opens a program's detail screen, a purchase-acknowledgement
 * response, a remote-config fetch completion, and a Realm write transaction. Each callback method
 * casts target and payload to the types it expects, so an instance only works for the interface
 * that matches the objects it was built with; a mismatch fails with ClassCastException. The
 * integer changes meaning per method, as the field comment lists. The three fields are final, so
 * only the payload objects themselves can change after construction.
 */
package program;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import android.content.Intent;
import android.text.TextUtils;

import app.util.IndexCallback;

import billing.ProLifetimeFragment;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.course.programs.ModelProgram;
import com.torlania.java.modules.course.programs.ProgramDetailActivity;
import com.torlania.java.modules.course.programs.SearchProgramActivity;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;

import androidx.annotation.NonNull;

import app.home.HomeDataLoader;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;


import app.data.CourseRepository;


// This class is used to dispatch callbacks to the appropriate method of the target class.
public final class DispatchCallback implements IndexCallback, AcknowledgePurchaseResponseListener, OnCompleteListener<Void>, Realm.Transaction
{
    /**
     * Which methods read kind, and how: onAcknowledgePurchaseResponse uses it to choose a branch,
     * execute uses it as the language id, and onComplete as the installed version code.
     */
    public final Object target;
    public final int kind;
    /**
     * Holds the program list, a Purchase, the FirebaseRemoteConfig or the ModelProgress, depending
     * on which callback reads it.
     */
    public final Object payload;

    // constructors
    public DispatchCallback(CourseRepository target, int kind, ModelProgress payload)
    {
        // Pairs with execute: kind becomes the language id whose courses are searched, and the
        // ModelProgress payload is modified in place there.
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Takes payload before kind, unlike the first constructor, and accepts any target; the caller
     * must pass the types the invoked callback casts to.
     */
    public DispatchCallback(Object target, Object payload, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * kind is fixed at 55, so onComplete compares the remote versions against 55 for callbacks built here.
     */
    public DispatchCallback(HomeDataLoader target, FirebaseRemoteConfig remoteConfig)
    {
        this.target = target;
        this.payload = remoteConfig;
        this.kind = 55;
    }

    /**
     * Target must be a SearchProgramActivity and payload the list the index points into; an index
     * outside the list throws from List.get. For index 2 the third program's category and name go
     * into the detail intent, beside the activity's language id and language.
     */
    @Override public void onIndexChanged(int index)
    {
        SearchProgramActivity searchProgramActivity = (SearchProgramActivity)
          this.target;
        List programs = (List) this.payload;

        int defaultIndex = SearchProgramActivity.DEFAULT_INDEX;
        // Throws NullPointerException for a null target before any intent is built.
        Objects.requireNonNull(searchProgramActivity);
        Intent intent = new Intent(searchProgramActivity, ProgramDetailActivity.class);
        intent.putExtra("languageId", searchProgramActivity.languageId);
        intent.putExtra("language", searchProgramActivity.language);
        final ModelProgram modelProgram = (ModelProgram) programs.get(index);
        intent.putExtra("category", modelProgram.getCategory());
        intent.putExtra("program.name", modelProgram.getName());
        intent.putExtra("skip", true);
        searchProgramActivity.startActivity(intent);
    }

    /**
     * Only response code 0, the billing library's OK code, passes the purchase on; any other code
     * drops it with no message or retry.
     */
    @Override public void onAcknowledgePurchaseResponse(@NonNull BillingResult responseCode)
    {
        switch (kind)
        {
            // Handles every kind other than 1, including 0, as the single-time-offer screen.
            default:
                SingleTimeOfferActivity singleTimeOfferActivity = (SingleTimeOfferActivity)
                  this.target;
                Purchase purchase = (Purchase) this.payload;
                final int activityId = SingleTimeOfferActivity.DEFAULT_ACTIVITY_ID;
                Objects.requireNonNull(singleTimeOfferActivity);
                if (responseCode.getResponseCode() == 0)
                {
                    singleTimeOfferActivity.handlePurchase(purchase);
                }
                break;
            // Kind 1 routes the same check to the lifetime-purchase fragment instead.
            case 1:
                ProLifetimeFragment proLifetimeFragment = (ProLifetimeFragment)
                  this.target;
                Purchase purchase2 = (Purchase) this.payload;

                final int noCode = ProLifetimeFragment.NO_CODE;
                Objects.requireNonNull(proLifetimeFragment);
                if (responseCode.getResponseCode() == 0)
                {
                    proLifetimeFragment.activatePurchase(purchase2);
                }
                break;
        }
    }

    /**
     * An update prompt only runs when the fetch succeeded. With current 60 and recommended 50,
     * version 55 gets showUpdateDialog(false) and version 45 gets showUpdateDialog(true). Version
     * 60 or above gets no dialog.
     */
    @Override public void onComplete(@NonNull Task<Void> task)
    {
        HomeDataLoader homeDataLoader = (HomeDataLoader) target;
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.payload;
        int versionCode = kind;

        // This check sits outside the try, so a null target throws out of onComplete, while every
        // later failure is swallowed.
        Objects.requireNonNull(homeDataLoader);
        try
        {
            // A failed fetch does nothing: the config is not activated and no dialog is
            // considered.
            if (task.isSuccessful())
            {
                // The values are read once the fetched config is activated
                remoteConfig.activate().addOnCompleteListener(activated -> {
                try
                {
                // Both values arrive as strings and are parsed with parseInt in each check that
                // compares them.
                String recommendedVersion = remoteConfig.getString("update_recommended_version");
                String currentVersion = remoteConfig.getString("update_current_version");
                // An empty current version always passes this check. A non-numeric one throws, and
                // the catch below then drops the whole check.
                if (TextUtils.isEmpty(currentVersion) || versionCode < Integer.parseInt(currentVersion))
                {

                    // True only when both strings are present and numeric and the version lies in
                    // the range from recommended up to, but not including, current. An empty
                    // current makes parseInt throw, so this stays false.
                    boolean withinRange = false;
                    try
                    {
                        if (!TextUtils.isEmpty(recommendedVersion))
                        {
                            int current = Integer.parseInt(currentVersion);
                            int recommended = Integer.parseInt(recommendedVersion);
                            if (versionCode < current && versionCode >= recommended)
                            {
                                withinRange = true;
                            }
                        }
                    }
                    catch (Exception ex)
                    {
                    }
                    // homeDataLoader.activity must be a MainActivity; otherwise the cast fails and
                    // the outer catch drops the prompt silently.
                    if (withinRange)
                    {
                        ((MainActivity)homeDataLoader.activity).showUpdateDialog(false);
                    }
                    else
                    {
                        // Reached whenever the version is outside that range, including after a
                        // parse failure. Example: current empty, recommended 60, version 55: the
                        // range check throws, then 55 < 60 sets this flag and the dialog is shown
                        // with true.
                        boolean belowRecommended = false;
                        try
                        {
                            if (!TextUtils.isEmpty(recommendedVersion) && versionCode < Integer.parseInt(recommendedVersion))
                            {
                                belowRecommended = true;
                            }
                        }
                        catch (Exception ex2) {}
                        // With an empty recommended value, or a version at or above it, no dialog
                        // is shown.
                        if (belowRecommended)
                        {
                            ((MainActivity)homeDataLoader.activity).showUpdateDialog(true);
                        }
                    }
                }
                }
                catch (Exception ignored)
                {
                }
                });
            }
        }
        catch (Exception ignored)
        {
        }
    }

    /**
     * Runs inside a Realm write transaction: marks the course matching the progress's course uri
     * as visited and, if a course with the next sequence number exists, moves the progress on to
     * it.
     */
    @Override public void execute(Realm realm)
    {
        CourseRepository repository = (CourseRepository) this.target;
        int languageId = kind;
        ModelProgress modelProgress = (ModelProgress) this.payload;

        Objects.requireNonNull(repository);

        // Matches on both language id and uri key and takes the first hit.
        RealmQuery<ModelCourse> courseRealmQuery = realm.where(ModelCourse.class);
        courseRealmQuery.equalTo("languageId", languageId);
        courseRealmQuery.equalTo("uriKey", modelProgress.getCourseUri());
        final ModelCourse modelCourse = (ModelCourse)courseRealmQuery.findFirst();
        // With no matching course nothing is written at all.
        if (modelCourse != null)
        {
            modelCourse.setVisited(true);
            realm.insertOrUpdate(modelCourse);
            // Sequence 3 looks up sequence 4 through the repository, in the same realm and
            // transaction.
            final ModelCourse nextCourse = repository.findCourseBySequence(languageId, realm, 1 + modelCourse.getSequence());
            // For the last course the current one stays visited but the progress is left
            // unchanged.
            if (nextCourse != null)
            {
                repository.updateCourse(realm, nextCourse);
                modelProgress.setCourseUri(nextCourse.getUriKey());
                // The subtopic uri changes only when the next course has a non-null first
                // subtopic; otherwise the previous subtopic uri is kept.
                if (nextCourse.getModelSubtopics() != null && nextCourse.getModelSubtopics().size() > 0)
                {
                    ModelSubtopic subTopic = (ModelSubtopic) nextCourse.getModelSubtopics().get(0);
                    if (subTopic != null)
                    {
                        modelProgress.setSubtopicUri(subTopic.getUriKey());
                    }
                }
                // Clears the content position, then saves the progress; the payload object itself
                // now carries the new uris.
                modelProgress.setContentUri(null);
                realm.insertOrUpdate(modelProgress);
            }
        }
    }
}
