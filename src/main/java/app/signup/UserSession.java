package app.signup;

import android.text.TextUtils;

import app.data.RealmRepository;

import app.util.LoadCallback;

import com.torlania.java.models.signup.LoginData;
import com.torlania.java.models.signup.ModelPreferences;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import com.google.gson.Gson;

/**
 * Process-wide holder of the signed-in user's LoginData. It is persisted as a string in the
 * ModelPreferences row whose key is "user".
 */
public final class UserSession {

	/**
	 * Created lazily on the first getInstance call, with no locking.
	 */
	public static UserSession instance = null;
	public RealmRepository repository;
	public ModelPreferences preferences;
	public LoginData loginData;

	public UserSession() {
		loadSession();
	}

	public static UserSession getInstance() {
		if (instance == null)
			instance = new UserSession();

		return instance;
	}

	public final LoginData getLoginData() {
		// Loading is retried while nothing is stored; a guest (no stored session) gets an empty,
		// logged-out one, as the screens that greet or prefill from it expect.
		if (loginData == null || preferences == null)
			loadSession();
		if (loginData == null)
			loginData = new LoginData();

		return loginData;
	}

	public final void loadSession() {
		if (repository == null) {
			repository = new RealmRepository();
		}

		// Once loaded, preferences is never re-read. If no "user" row exists, the query is
		// repeated on every call.
		if (preferences == null) {
			final Realm realm = repository.getRealm();
			RealmQuery<ModelPreferences> query = realm.where(ModelPreferences.class);
			query.equalTo("key", "user");
			ModelPreferences localPrefs = query.findFirst();
			localPrefs = localPrefs != null ? realm.copyFromRealm(localPrefs) : null;
			realm.close();

			preferences = localPrefs;
		}

		// loginData is rebuilt only from a non-empty stored string; otherwise the previous value
		// is kept.
		if (preferences != null && !TextUtils.isEmpty(preferences.getStringVal()))
			loginData = new Gson().fromJson(preferences.getStringVal(), LoginData.class);
	}

	public final boolean isLoggedIn() {
		// Logged in means stored data with a non-empty token.
		return getLoginData() != null && !TextUtils.isEmpty(getLoginData().getToken());
	}

	public final boolean isActive() {
		return isLoggedIn();
	}

	/**
	 * The backend's pro flag of the signed-in user.
	 */
	public final boolean isPremium() {
		return getLoginData() != null && Boolean.TRUE.equals(getLoginData().getPremium());
	}

	public final void saveLoginData(LoginData data, LoadCallback callback) {
		// Null data is ignored and the callback never fires. On a fresh install there is no "user"
		// row yet, so the first save creates it.
		if (data != null) {
			if (preferences == null) {
				preferences = new ModelPreferences();
				preferences.setKey(ModelPreferences.KEY_USER);
			}
			preferences.setStringVal(new Gson().toJson(data));
			// The in-memory value changes before the transaction completes.
			loginData = data;

			final ModelPreferences savedPreferences = preferences;
			repository.executor.executeTransaction(repository.getRealm(),
					realm -> realm.insertOrUpdate(savedPreferences), callback);
		}
	}

	/**
	 * This method used to modify loginData field value with the support of a field name
	 *
	 * @param fieldName
	 *         field name used to identify the field being modify.
	 * @param fieldValue
	 *         field value which will be set to the corresponding field name.
	 * @param callback
	 *         callback used to notify the result of saving.
	 */
	public final void updateField(int fieldName, Object fieldValue, LoadCallback callback) {
		// Codes 6 and 10 have no case; an unknown code still re-saves the data unchanged.
		// loginData must be loaded, and fieldValue must match each cast, or ClassCastException
		// follows.
		getLoginData();
		switch (fieldName) {
			case 0:
				loginData.setActive((Boolean) fieldValue);
				break;
			case 1:
				loginData.setPremium((Boolean) fieldValue);
				break;
			case 2:
				loginData.setAvatar((String) fieldValue);
				break;
			case 3:
				loginData.setProfilePics((String) fieldValue);
				break;
			case 4:
				loginData.setUserid((String) fieldValue);
				break;
			case 5:
				loginData.setName((String) fieldValue);
				break;
			case 7:
				loginData.setToken((String) fieldValue);
				break;
			case 9:
				loginData.setEmail((String) fieldValue);
				break;
			case 8:
				loginData.setPassword((String) fieldValue);
				break;
			case 11:
				loginData.setUserCurrentStatus((List) fieldValue);
				break;
			case 12:
				loginData.setStudent((Integer) fieldValue);
				break;
			case 13:
				loginData.setUniqueId((Integer) fieldValue);
				break;
			case 14:
				loginData.setExistingUser((Integer) fieldValue);
				break;
		}

		saveLoginData(loginData, callback);
	}
}
