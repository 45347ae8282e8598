/*
 * Two unrelated roles share this class and its three Object fields. Built with no arguments, as
 * getInstance does, it caches the login session. The fields then hold the LoginData, a
 * PreferenceRepository and the ModelPreferences row keyed "user", whose string value is the
 * LoginData as JSON, and saves are written back in a Realm transaction. Built with the
 * three-argument constructor, the fields hold the objects that get() combines, and the session
 * methods would fail their casts.
 */
package app.signup;

import android.text.TextUtils;

import com.torlania.java.models.signup.LoginData;
import com.torlania.java.models.signup.ModelPreferences;
import com.google.android.play.core.assetpacks.q2_2;
import com.google.android.play.core.assetpacks.u0_2;
import com.google.android.play.core.assetpacks.u1_2;

import app.data.PreferenceRepository;
import app.data.RealmTransactionHelper;
import app.glide.ResultCallback;
import io.realm.Realm;
import io.realm.RealmQuery;
import provider.ValueProvider;

import java.util.List;

import com.google.gson.Gson;

public final class UserSessionManager implements ValueProvider {
    /**
     * Created lazily by getInstance, with no locking.
     */
    public static UserSessionManager instance;
    public Object loginData;
    public Object realmConfig;
    public Object preferences;

    public UserSessionManager() {
        // Reads the stored session at once, so the first getInstance call opens Realm.
        loadSession();
    }

    public UserSessionManager(q2_2 sdk, ValueProvider provider2, ValueProvider provider3) {
        this.loginData = sdk;
        this.realmConfig = provider2;
        this.preferences = provider3;
    }

    public static UserSessionManager getInstance() {
        if (instance == null) {
            instance = new UserSessionManager();
        }
        return instance;
    }

    // Provider role: builds the asset pack component from the three wrapped providers
    @Override
    public final Object get() {
        // Valid only on an instance from the three-argument constructor; each call builds a new
        // r_2.
        q2_2 playCore = (q2_2) (ValueProvider) this.loginData;
        ValueProvider installsProvider = (ValueProvider) this.realmConfig;
        ValueProvider permissionsProvider = (ValueProvider) this.preferences;
        return new com.google.android.play.core.assetpacks.r_2(playCore.b(), (u0_2) installsProvider.get(), (u1_2) permissionsProvider.get());
    }

    public final LoginData getLoginData() {
        // A null cache triggers a reload, which still leaves null when there is no "user" row or
        // its value is empty.
        if (loginData == null) {
            loadSession();
        }
        return (LoginData) loginData;
    }

    public final void loadSession() {
        if (realmConfig == null) {
            realmConfig = new PreferenceRepository();
        }
        // The row is read only once; afterwards the cached copy is reused, including one updated
        // by saveLoginData.
        if (preferences == null) {
            Realm realm = Realm.getInstance(((PreferenceRepository) realmConfig).realmConfiguration);
            RealmQuery<ModelPreferences> query = realm.where(ModelPreferences.class);
            query.equalTo("key", "user");
            ModelPreferences modelPreferences = query.findFirst();
            // The row is copied out before close so it stays usable afterwards.
            ModelPreferences copy = modelPreferences != null ? (ModelPreferences) realm.copyFromRealm(modelPreferences) : null;
            realm.close();
            preferences = copy;
        }
        ModelPreferences modelPreferences = (ModelPreferences) preferences;
        if (modelPreferences == null || TextUtils.isEmpty(modelPreferences.getStringVal())) {
            return;
        }
        loginData = (LoginData) new Gson().fromJson(((ModelPreferences) preferences).getStringVal(), LoginData.class);
    }

    public final boolean isLoggedIn() {
        // A session counts only when it has a non-empty token.
        return getLoginData() != null && !TextUtils.isEmpty(getLoginData().getToken());
    }

    public final void saveLoginData(LoginData data, ResultCallback listener) {
        // A null argument stores nothing and never calls the listener.
        if (data != null) {
            if (preferences == null) {
                ModelPreferences created = new ModelPreferences();
                created.setKey("user");
                preferences = created;
            }
            ((ModelPreferences) preferences).setStringVal(new Gson().toJson(data));
            // Cache and row change before the write runs, so later reads see the new data even if
            // the transaction fails.
            loginData = data;
            PreferenceRepository repository = (PreferenceRepository) realmConfig;
            ModelPreferences modelPref = (ModelPreferences) preferences;
            RealmTransactionHelper helper = repository.transactionHelper;
            Realm realm = Realm.getInstance(repository.realmConfiguration);
            com.facebook.login.CertificateOpenCallback tsx = new com.facebook.login.CertificateOpenCallback(8, modelPref);
            helper.getClass();
            RealmTransactionHelper.runTransaction(realm, tsx, listener);
        }
    }

    public final void updateLoginField(int fieldType, Object value, ResultCallback listener) {
        // Loads the session if needed; the casts below need one to exist.
        getLoginData();
        // Each code sets one field, and the value must have that field's type. For example, 5 with
        // a String sets the name and 12 with an Integer sets student. Codes 6, 10 and any unknown
        // code change nothing but still rewrite the record.
        switch (fieldType) {
            case 0:
                ((LoginData) loginData).setActive((Boolean) value);
                break;
            case 1:
                ((LoginData) loginData).setPremium((Boolean) value);
                break;
            case 2:
                ((LoginData) loginData).setAvatar((String) value);
                break;
            case 3:
                ((LoginData) loginData).setProfilePics((String) value);
                break;
            case 4:
                ((LoginData) loginData).setUserid((String) value);
                break;
            case 5:
                ((LoginData) loginData).setName((String) value);
                break;
            case 7:
                ((LoginData) loginData).setToken((String) value);
                break;
            case 8:
                ((LoginData) loginData).setPassword((String) value);
                break;
            case 9:
                ((LoginData) loginData).setEmail((String) value);
                break;
            case 11:
                ((LoginData) loginData).setUserCurrentStatus((List<String>) value);
                break;
            case 12:
                ((LoginData) loginData).setStudent((Integer) value);
                break;
            case 13:
                ((LoginData) loginData).setUniqueId((Integer) value);
                break;
            case 14:
                ((LoginData) loginData).setExistingUser((Integer) value);
                break;
        }
        // The whole object is saved again, not just the changed field.
        saveLoginData((LoginData) loginData, listener);
    }
}
