package testing;

import static org.junit.Assert.assertTrue;

import app.glide.ResultCallback;
import app.signup.LoginResponseCallback;
import app.signup.UserSession;
import app.sync.CourseSyncManager;
import app.sync.LanguageSyncer;
import app.util.LoadCallback;

import com.torlania.java.PhApplication;
import com.torlania.java.models.ModelPaymentDetails;
import com.torlania.java.models.pro.billing.PaymentInfo;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.models.progresssync.QuizStatus;
import com.torlania.java.models.progresssync.RequestSyncProgress;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.models.signup.ModelLogin;
import com.torlania.java.models.signup.ModelSignUpEmail;
import com.torlania.java.repository.network.ApiRepository;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import repository.LanguageRepository;

/** The app's data as tests set it up: its store, the listing, downloaded courses, the offer and an account. */
public final class AppData {
    private AppData() {
    }

    /** The app's store emptied, open for writes on this thread. */
    public static Realm emptyStore() {
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build());
        realm.executeTransaction(Realm::deleteAll);
        return realm;
    }

    /** Nothing stored. */
    public static void clearStore() {
        emptyStore().close();
    }

    /** A fresh install: nothing stored, no session kept from an earlier test (a guest). */
    public static void freshInstall() {
        clearStore();
        UserSession.instance = null;
    }

    /** Clears the languages' store and stores the listing as the home screen does. */
    public static LanguageRepository listing() throws Exception {
        LanguageRepository languages = new LanguageRepository();
        languages.getRealm().executeTransaction(Realm::deleteAll);
        new LanguageSyncer(languages).sync(api().fetchLanguageBundleById(88, "default").execute().body().getData(), null);
        return languages;
    }

    /** Enrols in the languages with their courses downloaded, as the listing and the download worker leave them. */
    public static LanguageRepository enrol(String downloaded, int... languageIds) throws Exception {
        LanguageRepository languages = new LanguageRepository();
        new LanguageSyncer(languages).sync(api().fetchLanguageBundleById(88, "bundle").execute().body().getData(), null);
        return download(languages, downloaded, languageIds);
    }

    /** Enrols in the stored languages and downloads their courses, as the download worker does. */
    public static LanguageRepository download(LanguageRepository languages, String downloaded, int... languageIds) throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (int id : languageIds) {
            languages.prepareLanguage(id);
            ids.add(id);
        }
        boolean[] done = {false};
        new CourseSyncManager().fetchCourses(ids, new ResultCallback() {
            @Override public void onSuccess() { done[0] = true; }
            @Override public void onError(Throwable t) { throw new AssertionError(t); }
        });
        Screens.await(downloaded, () -> done[0]);
        return languages;
    }

    /** The offer data the app loads at its start (the backend starts after the app here); whether it came. */
    public static boolean loadOffer() throws InterruptedException {
        PhApplication.instance.fetchExtraProData();
        return Screens.waitFor(() -> ExtraProData.getInstance().getOffer() != null);
    }

    /** An account made elsewhere for Ada, learning these languages; whether the backend took it. */
    public static boolean signUpAda(String password, List<Integer> courses) throws Exception {
        ModelSignUpEmail account = new ModelSignUpEmail();
        account.setName("Ada");
        account.setEmail("ada@example.com");
        account.setPassword(password);
        account.setCourses(courses);
        return api().signUpViaEmail(account).execute().isSuccessful();
    }

    /** An account, Ann Lee, signed up and logged in through the app's login callback. */
    public static void signUpAndLogIn() throws Exception {
        ModelSignUpEmail signUp = new ModelSignUpEmail();
        signUp.setName("Ann Lee");
        signUp.setEmail("ann@example.org");
        signUp.setPassword("secret-pass");
        api().signUpViaEmail(signUp).execute();
        ModelLogin login = new ModelLogin();
        login.setEmail("ann@example.org");
        login.setPassword("secret-pass");
        login.setClient("android");
        login.setVersion("123");
        api().login(login).enqueue(new LoginResponseCallback(new LoadCallback() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onError(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        }));
        assertTrue(Screens.waitFor(() -> UserSession.getInstance().isLoggedIn()));
    }

    /** The server learns that the user finished Python and passed its quiz; its reply's code. */
    public static int finishPython(String userId) throws Exception {
        LanguageItem python = new LanguageItem();
        python.setLanguageId(1);
        python.setCourseCompleted(1);
        QuizStatus passed = new QuizStatus();
        passed.setStatus(2);
        python.setQuizStatus(passed);
        RequestSyncProgress progress = new RequestSyncProgress();
        progress.setUserId(userId);
        progress.setLanguage(Collections.singletonList(python));
        return api().syncToServer(progress).execute().code();
    }

    /** The test buys pro itself (the store is not here); the backend's reply code. */
    public static int buyPro(String userId) throws Exception {
        PaymentInfo purchase = new PaymentInfo(RuntimeEnvironment.getApplication().getPackageName(), "pro_monthly", "test-token");
        ModelPaymentDetails payment = new ModelPaymentDetails(Collections.singletonList(purchase), "subscription", userId, false);
        return api().individualCourseActivate(payment).execute().code();
    }

    private static ApiRepository api() {
        return PhApplication.instance.getApiRepository();
    }
}
