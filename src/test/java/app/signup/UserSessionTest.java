/*
 * Each test simulates a restart by clearing UserSession.instance, so getInstance builds a new
 * session from what is stored in Realm.
 */
package app.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util.LoadCallback;

import com.torlania.java.models.signup.LoginData;
import com.torlania.java.models.signup.ModelPreferences;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login kept in the "user" preferences row, from a fresh install on. */
@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    private Realm realm;

    @Before
    public void freshInstall() {
        // Under Robolectric the test runs on the main thread, where Realm writes must be allowed
        // explicitly.
        realm = Realm.getInstance(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build());
        realm.executeTransaction(Realm::deleteAll);
        UserSession.instance = null;
    }

    @Test
    public void aFreshInstallSavesALoginThatTheNextStartReads() {
        // Right after the wipe no login is stored.
        assertFalse(UserSession.getInstance().isLoggedIn());

        LoginData data = new LoginData();
        data.setToken("token-1");
        data.setEmail("ann@example.org");
        data.setName("Ann Lee");
        // An array lets the anonymous callback record the call; checking it right after
        // saveLoginData shows onLoaded ran before the call returned.
        boolean[] saved = {false};
        UserSession.getInstance().saveLoginData(data, new LoadCallback() {
            @Override
            public void onLoaded() {
                saved[0] = true;
            }

            @Override
            public void onError(Throwable throwable) {
                // Any save error fails the test.
                throw new AssertionError(throwable);
            }
        });
        assertTrue(saved[0]);

        UserSession.instance = null;
        UserSession next = UserSession.getInstance();
        assertTrue(next.isLoggedIn());
        assertEquals("ann@example.org", next.getLoginData().getEmail());

        // A field changed later is stored in the same row.
        next.updateField(LoginData.KEY_NAME, "Ann", null);
        UserSession.instance = null;
        assertEquals("Ann", UserSession.getInstance().getLoginData().getName());
        // Both the save and the later update leave a single preferences row under the key "user".
        assertEquals(1, realm.where(ModelPreferences.class).equalTo("key", "user").count());
    }
}
