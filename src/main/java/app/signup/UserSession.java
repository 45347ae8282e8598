package app.signup;

import android.text.TextUtils;

import app.data.RealmRepository;

import app.util.LoadCallback;

import com.torlania.java.models.signup.LoginData;
import com.torlania.java.models.signup.ModelPreferences;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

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
		// Loading is retried while nothing is held, so this returns null until a session exists.
		if (loginData == null)
			loadSession();

		return loginData;
	}

	public final void loadSession() {
		if (repository == null) {
			Realm.M();
			repository = new RealmRepository();
		}

		// Once loaded, preferences is never re-read. If no "user" row exists, the query is
		// repeated on every call.
		if (preferences == null) {
			final Realm realm = repository.getRealm();
			RealmQuery<ModelPreferences> query = realm.Y(ModelPreferences.class);
			query.h("key", "user");
			ModelPreferences localPrefs = query.j();
			localPrefs = localPrefs != null ? realm.x(localPrefs) : null;
			realm.close();

			preferences = localPrefs;
		}

		// loginData is rebuilt only from a non-empty stored string; otherwise the previous value
		// is kept.
		if (preferences != null && !TextUtils.isEmpty(preferences.getStringVal()))
			loginData = new bb.j_2().c(preferences.getStringVal(), LoginData.class);
	}

	public final boolean isLoggedIn() {
		// Logged in means stored data with a non-empty token.
		return getLoginData() != null && !TextUtils.isEmpty(getLoginData().getToken());
	}

	public final void saveLoginData(LoginData data, LoadCallback callback) {
		// Null data is ignored and the callback never fires. preferences must be non-null, meaning
		// a "user" row must exist, or this line throws.
		if (data != null) {
			preferences.setStringVal(new bb.j_2().h(data));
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
