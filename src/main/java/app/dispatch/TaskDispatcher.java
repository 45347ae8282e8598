package app.dispatch;

import program.ProgramCategoryAdapter;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.modules.course.programs.ProgramDetailActivity;
import com.torlania.java.modules.course.programs.SearchProgramActivity;
import com.torlania.java.modules.home.MainActivity;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmObject;

import analytics.PlaybackListener;
import app.util.IndexCallback;
import app.ui.course.CallbackHolder;
import banner.BannerAdapter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import delivery.DeliveryTarget;
import inject.LateBinding;
import inject.ValueProvider;
import messaging.PendingRequests;
import player.ListenerRegistry;
import storage.EventDatabase;
import sync.Guard;
import tasks.TaskCompleteListener;
import tasks.TaskContinuation;
import tasks.TaskResult;
import upload.UploadRunner;

/**
 * Shared callback whose target and payload are set by the call site; {@code kind} selects
 * the branch where one method serves several call sites.
 */
public final class TaskDispatcher
        implements IndexCallback,
                Realm.Transaction,
                EventDatabase.Work,
                ListenerRegistry.Event,
                LateBinding.Handler,
                TaskContinuation,
                TaskCompleteListener,
                Guard.Section {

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

        // Unlike the other launch path, this passes only the category, without a program name or
        // "skip".
        intent.putExtra("category", adapter.programs.get(position).getCategory());

        activity.startActivity(intent);
    }

    @Override
    public void invoke(Object visitor) {
        // Kinds 3 to 5 do nothing; every other kind delivers the banner.
        switch (kind) {
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            default: {
                BannerAdapter banner = (BannerAdapter) payload;
                ((PlaybackListener) visitor).onBannerChanged(banner);
                int index = banner.index;
                return;
            }
        }
    }

    @Override
    public void execute(Realm realm) {
        ModelLanguage language = (ModelLanguage) payload;
        RealmQuery query = realm.where(ModelLanguage.class);
        query.equalTo("languageId", language.getLanguageId());
        RealmObject persistent = (ModelLanguage) query.findFirst();
        // The realm is closed before deleteFromRealm is called on the object it returned.
        realm.close();
        if (persistent != null) {
            persistent.deleteFromRealm();
        }
    }

    @Override
    public Object apply(Object db) {
        EventDatabase helper = (EventDatabase) target;
        DeliveryTarget event = (DeliveryTarget) payload;
        Long id = EventDatabase.getContextId((SQLiteDatabase) db, event);
        // An event with no stored context cannot have rows, so the answer is false without a
        // query.
        if (id == null) {
            return false;
        }
        Cursor existing =
                helper.getDatabase()
                        .rawQuery(
                                "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[] {id.toString()});
        return (Boolean) EventDatabase.readCursor(existing, new androidx.constraintlayout.core.state.c_2(6));
    }

    @Override
    public Object then(TaskResult task) {
        PendingRequests store = (PendingRequests) target;
        String key = (String) payload;
        // Removal under the store's monitor keeps it ordered against other access that locks the
        // same object.
        synchronized (store) {
            store.requests.remove(key);
            return task;
        }
    }

    @Override
    public void handle(ValueProvider event) {
        LateBinding.Handler first = (LateBinding.Handler) target;
        LateBinding.Handler second = (LateBinding.Handler) payload;
        // Calls the handlers in fixed order; if the first one throws, the second is never called.
        first.handle(event);
        second.handle(event);
    }

    @Override
    public Object execute() {
        UploadRunner executor = (UploadRunner) target;
        DeliveryTarget task = (DeliveryTarget) payload;
        // kind carries the attempt number, so the next schedule uses kind + 1.
        executor.scheduler.schedule(task, kind + 1);
        return null;
    }

    @Override
    public void onComplete(TaskResult task) {
        CallbackHolder holder = (CallbackHolder) target;
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) payload;
        // kind holds the installed version code here.
        int versionCode = kind;
        try {
            if (task.isSuccessful()) {
                remoteConfig.activate();
                String recommended = remoteConfig.getString("update_recommended_version");
                String current = remoteConfig.getString("update_current_version");
                // A current version at or below the installed one means no update prompt; a
                // non-numeric value throws, and the outer catch swallows it, so no prompt is shown
                // either.
                if (!TextUtils.isEmpty(current) && Integer.parseInt(current) <= versionCode) {
                    return;
                }
                boolean forceUpdate = false;
                try {
                    if (!TextUtils.isEmpty(recommended)) {
                        int cur = Integer.parseInt(current);
                        int rec = Integer.parseInt(recommended);
                        // Forced only when the installed version is behind current but at least
                        // the recommended one. With current 12 and recommended 10, version 11 is
                        // forced, while version 9 falls through to the soft path.
                        forceUpdate = (versionCode < cur && versionCode >= rec);
                    }
                } catch (Exception ignored) {
                }
                if (forceUpdate) {
                    ((MainActivity) holder.callback).showUpdateDialog(false);
                } else {
                    boolean softUpdate = false;
                    try {
                        // If parsing fails, the soft prompt is skipped without an error.
                        if (!TextUtils.isEmpty(recommended) && versionCode < Integer.parseInt(recommended)) {
                            softUpdate = true;
                        }
                    } catch (Exception ignored) {
                    }
                    if (softUpdate) {
                        ((MainActivity) holder.callback).showUpdateDialog(true);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
