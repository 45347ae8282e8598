/*
 * Handles the program list reply for a language load. On success it marks the first listed
 * language as loaded and inserts the program list into Realm in an asynchronous transaction. The
 * success and error handlers of that transaction wrap the caller's LoadCallback. Every path that
 * does not start the transaction calls onLoaded directly: a transport failure, an unsuccessful
 * reply, a null body or a null list.
 */
package app.sync;

import androidx.annotation.NonNull;

import app.util.LoadCallback;
import app.handlers.LoadErrorHandler;
import app.handlers.LoadSuccessHandler;
import app.data.ListInsertTransaction;

import com.torlania.java.models.course.programs.ModelProgram;
import com.torlania.java.models.language.ModelProgramResponse;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProgramListCallback implements Callback<ModelProgramResponse> {
    public final CourseSyncManager dialogUtils;

    /**
     * Only the first element is read, cast to Integer, so on a successful reply the list must hold
     * at least one Integer.
     */
    public final List languageIds;

    public final LoadCallback loadCallback;

    public ProgramListCallback(CourseSyncManager dialogUtils, List list, LoadCallback loadCallback) {
        this.dialogUtils = dialogUtils;
        this.languageIds = list;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onFailure(@NonNull Call<ModelProgramResponse> call, @NonNull Throwable throwable) {
        this.loadCallback.onLoaded();
        throwable.printStackTrace();
    }

    @Override
    public final void onResponse(@NonNull Call<ModelProgramResponse> call, @NonNull Response<ModelProgramResponse> response) {
        if (response.isSuccessful()) {
            // The language is marked loaded before the body is checked, so it stays marked even
            // when the body or the program list is null.
            this.dialogUtils.repository.markLanguageLoaded((Integer) this.languageIds.get(0));
            ModelProgramResponse modelProgramResponse = response.body();
            if (modelProgramResponse != null) {
                RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
                builder.allowWritesOnUiThread(true);
                RealmConfiguration configuration = builder.build();
                // A null program list still ends the caller's wait, like the null body case below.
                if (modelProgramResponse.getProgramList() == null) {
                    this.loadCallback.onLoaded();
                    return;
                }
                final List<ModelProgram> programList = modelProgramResponse.getProgramList();
                Realm realm = Realm.getInstance(configuration);
                ListInsertTransaction ruleFileLoader = new ListInsertTransaction(programList);
                LoadCallback loadCallback = this.loadCallback;
                // executeTransactionAsync returns at once, and the two handlers report the outcome
                // to loadCallback later. No direct onLoaded call is made on this path.
                realm.executeTransactionAsync(ruleFileLoader, new LoadSuccessHandler(loadCallback, 1), new LoadErrorHandler(loadCallback, 1));
                return;
            }
            this.loadCallback.onLoaded();
        } else {
            this.loadCallback.onLoaded();
        }
    }
}
