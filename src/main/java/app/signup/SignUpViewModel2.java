/*
 * Static helpers for sign-up. signUpSocial2 sends a Google token together with the ids of courses
 * marked as learning in local Realm storage. SocialLoginCallback handles the reply and reports to
 * the given ResultCallback. syncCourseProgress runs only when the stored login has a token; it
 * schedules a network-bound ProgressSyncWorker with the installed course ids and returns LiveData
 * for watching it.
 */
package app.signup;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.torlania.java.PhApplication;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.signup.LoginData;
import com.torlania.java.models.signup.ModelSocialLogin;
import com.torlania.java.modules.language.ProgressSyncWorker;

import repository.LanguageRepository;
import app.glide.ResultCallback;
import kotlin.collections.CollectionsKt;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Iterator;

public final class SignUpViewModel2 extends ViewModel {

    public static void signUpSocial2(String token, ResultCallback listener) {
        ArrayList<Integer> courseIds = new ArrayList<>();
        // Opens the default Realm with UI-thread writes allowed; the instance is closed on both
        // the normal and the error path.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        RealmConfiguration realmConfiguration = builder.build();
        Realm realm = Realm.getInstance(realmConfiguration);
        ArrayList languages;
        try {
            // copyFromRealm gives detached objects, so the list stays usable after the realm is
            // closed below.
            languages = realm.copyFromRealm(realm.where(ModelLanguage.class).findAll());
        } catch (Throwable th) {
            if (realm != null) {
                try {
                    realm.close();
                } catch (Throwable th2) {
                    // A failure while closing is attached to the original error, which is rethrown
                    // unchanged.
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        realm.close();
        Iterator it = languages.iterator();
        while (it.hasNext()) {
            ModelLanguage modelLanguage = (ModelLanguage) it.next();
            // Only languages flagged as learning are sent; when none are, an empty list is still
            // sent.
            if (modelLanguage.isLearning()) {
                courseIds.add(Integer.valueOf(modelLanguage.getLanguageId()));
            }
        }
        ModelSocialLogin modelSocialLogin = new ModelSocialLogin();
        modelSocialLogin.setClient("android");
        modelSocialLogin.setCourses(courseIds);
        modelSocialLogin.setFrom("google");
        modelSocialLogin.setToken(token);
        // The call runs asynchronously, so this method returns before the listener hears anything.
        PhApplication.instance.getApiRepository().signUpSocial(modelSocialLogin).enqueue(new SocialLoginCallback(listener));
    }

    public static LiveData syncCourseProgress(Context context) {
        LoginData loginData = UserSession.getInstance().getLoginData();
        String jwtToken = loginData != null ? loginData.getToken() : null;

        // With no stored login or an empty token, no work is scheduled and null is returned, so
        // callers must check before observing.
        if (!TextUtils.isEmpty(jwtToken)) {
            LanguageRepository courseRepository1 = new LanguageRepository();
            ArrayList courseIds = new ArrayList();
            Data.Builder dataBuilder = new Data.Builder();
            Realm realm = courseRepository1.getRealm();
            ArrayList installedLanguages = new ArrayList();
            androidx.room.rxjava3.TwoArgCallback transactionCallback = new androidx.room.rxjava3.TwoArgCallback(courseRepository1, installedLanguages, 2);
            // The transaction callback gets the repository and the empty list, which is read back
            // afterwards for the installed language ids.
            realm.executeTransaction(transactionCallback);
            Iterator iterator = installedLanguages.iterator();
            while (iterator.hasNext()) {
                ModelLanguage language = (ModelLanguage) iterator.next();
                courseIds.add(Integer.valueOf(language.getLanguageId()));
            }
            // Every id goes under "language.ids"; "languageId" is added only when a learning
            // language exists, so the worker may find it missing.
            dataBuilder.putIntArray("language.ids", CollectionsKt.toIntArray(courseIds));
            ModelLanguage learningLanguage = courseRepository1.getLearningLanguage();
            if (learningLanguage != null) {
                dataBuilder.putInt("languageId", learningLanguage.getLanguageId());
            }
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            OneTimeWorkRequest syncWorkRequest = new OneTimeWorkRequest.Builder(ProgressSyncWorker.class)
                    .setConstraints(constraints)
                    .addTag("syncCourseProgress")
                    .setInputData(dataBuilder.build())
                    .build();
            WorkManager workManager = WorkManager.getInstance(context);
            // REPLACE cancels any pending or running work with the same unique name, so repeated
            // calls leave only the newest request.
            workManager.enqueueUniqueWork("syncCourseProgress", ExistingWorkPolicy.REPLACE, syncWorkRequest);
            // Observers get every work item carrying the tag, including finished ones WorkManager
            // still keeps.
            return workManager.getWorkInfosByTagLiveData("syncCourseProgress");
        }
        return null;
    }
}
