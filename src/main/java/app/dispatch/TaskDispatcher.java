/*
 * Serves three callbacks with one object whose kind, target and payload come from the call site. A
 * category row tap opens the program detail screen with only that row's category. Inside a Realm
 * transaction it deletes the stored language matching the payload's id. After a Remote Config
 * fetch it activates the values and, with kind as the installed version code, decides whether
 * MainActivity shows an update dialog.
 */
package app.dispatch;

import program.ProgramCategoryAdapter;

import android.content.Intent;
import android.text.TextUtils;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.course.programs.ProgramDetailActivity;
import com.torlania.java.modules.course.programs.SearchProgramActivity;
import com.torlania.java.modules.home.MainActivity;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmObject;

import app.util.IndexCallback;
import app.ui.course.CallbackHolder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.annotation.NonNull;

/**
 * Shared callback whose target and payload are set by the call site; {@code kind} selects
 * the branch where one method serves several call sites.
 */
public final class TaskDispatcher
        implements IndexCallback,
                Realm.Transaction,
                OnCompleteListener<Boolean> {

    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onIndexChanged(int position) {
        SearchProgramActivity activity = (SearchProgramActivity) target;
        ProgramCategoryAdapter adapter = (ProgramCategoryAdapter) payload;

        Intent intent = new Intent(activity, ProgramDetailActivity.class);
        intent.putExtra("languageId", activity.languageId);
        intent.putExtra("language", activity.language);

        // The position must be valid for the adapter's programs list; get throws otherwise.
        intent.putExtra("category", adapter.programs.get(position).getCategory());

        activity.startActivity(intent);
    }

    @Override
    public void execute(Realm realm) {
        ModelLanguage language = (ModelLanguage) payload;
        // The payload is only used for its id; the stored object is looked up again so deletion
        // acts on the Realm-managed copy, and when none matches the realm is left unchanged.
        RealmQuery query = realm.where(ModelLanguage.class);
        query.equalTo("languageId", language.getLanguageId());
        RealmObject persistent = (ModelLanguage) query.findFirst();
        if (persistent != null) {
            persistent.deleteFromRealm();
        }
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        CallbackHolder holder = (CallbackHolder) target;
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) payload;
        // kind doubles as the installed app's version code for the comparisons below.
        int versionCode = kind;
        try {
            // A failed fetch shows nothing and is not retried here; the outer catch only guards
            // setting up activation, while the inner one covers reading and parsing the values.
            if (task.isSuccessful()) {
                // The values are read once the fetched config is activated
                remoteConfig.activate().addOnCompleteListener(activated -> {
                try {
                String recommended = remoteConfig.getString("update_recommended_version");
                String current = remoteConfig.getString("update_current_version");
                // A current version at or below the installed one means no update prompt; a
                // non-numeric value throws, and the catch below swallows it, so no prompt is shown
                // either.
                if (!TextUtils.isEmpty(current) && Integer.parseInt(current) <= versionCode) {
                    return;
                }
                boolean forceUpdate = false;
                try {
                    if (!TextUtils.isEmpty(recommended)) {
                        int cur = Integer.parseInt(current);
                        int rec = Integer.parseInt(recommended);
                        // Reached only when current is empty or above the installed version; e.g.
                        // installed 10, current 12, recommended 9 gives true, while recommended 11
                        // gives false; an empty current makes parseInt throw, leaving false.
                        forceUpdate = (versionCode < cur && versionCode >= rec);
                    }
                } catch (Exception ignored) {
                }
                if (forceUpdate) {
                    ((MainActivity) holder.callback).showUpdateDialog(false);
                } else {
                    boolean softUpdate = false;
                    try {
                        // With installed 10 and recommended 11 this passes, so
                        // showUpdateDialog(true) runs; an empty or non-numeric recommended value
                        // leaves softUpdate false.
                        if (!TextUtils.isEmpty(recommended) && versionCode < Integer.parseInt(recommended)) {
                            softUpdate = true;
                        }
                    } catch (Exception ignored) {
                    }
                    if (softUpdate) {
                        ((MainActivity) holder.callback).showUpdateDialog(true);
                    }
                }
                } catch (Exception ignored) {
                }
                });
            }
        } catch (Exception ignored) {
        }
    }
}
