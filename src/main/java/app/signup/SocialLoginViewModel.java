/*
 * Builds the Google social sign-up request. It collects the ids of languages marked as being
 * learned from the local Realm store, sends them with the token, and returns the reply to the
 * caller's LoadCallback through LoginCallback.
 */
package app.signup;

import androidx.lifecycle.ViewModel;

import app.util.LoadCallback;

import com.torlania.java.PhApplication;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.signup.ModelSocialLogin;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;

public final class SocialLoginViewModel extends ViewModel {

    public final void signUpWithToken(String token, LoadCallback callback) {
        ArrayList<Integer> courseIdList = new ArrayList<>();

        // collect the ids of the courses being learned
        final RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        final RealmConfiguration configuration = builder.build();
        // The query runs on the calling thread. Try-with-resources closes the Realm, and
        // copyFromRealm gives detached copies that stay readable after that.
        try (Realm realm = Realm.getInstance(configuration)) {
            for (ModelLanguage modelLanguage : realm.copyFromRealm(realm.where(ModelLanguage.class).findAll())) {
                if (modelLanguage.isLearning())
                    courseIdList.add(modelLanguage.getLanguageId());
            }
        }

        final ModelSocialLogin modelSocialLogin = new ModelSocialLogin();
        modelSocialLogin.setClient("android");
        modelSocialLogin.setCourses(courseIdList);
        modelSocialLogin.setFrom("google");
        modelSocialLogin.setToken(token);
        PhApplication.instance.getApiRepository().signUpSocial(modelSocialLogin).enqueue(new LoginCallback(callback));
    }
}
