package app.sync;

import ag.d_2;
import ag.x_2;

import androidx.annotation.NonNull;

import app.util.LoadCallback;
import app.handlers.LoadErrorHandler;
import app.handlers.LoadSuccessHandler;
import app.model.RuleFileLoader;

import com.torlania.java.models.course.programs.ModelProgram;
import com.torlania.java.models.language.ModelProgramResponse;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

/**
 * Saves the program list for the first id in languageIds into Realm.
 */
public final class ProgramListCallback implements d_2<ModelProgramResponse> {
    public final DialogUtils dialogUtils;

    public final List languageIds;

    public final LoadCallback loadCallback;

    public ProgramListCallback(DialogUtils dialogUtils, List list, LoadCallback loadCallback) {
        this.dialogUtils = dialogUtils;
        this.languageIds = list;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void a(@NonNull ag.b<ModelProgramResponse> call, @NonNull Throwable throwable) {
        // A failed call still ends the caller's wait before the trace is logged.
        this.loadCallback.onLoaded();
        throwable.printStackTrace();
    }

    @Override
    public final void b(@NonNull ag.b<ModelProgramResponse> call, @NonNull x_2<ModelProgramResponse> response) {
        if (response.a.G) {
            // Only the first id is marked, so an empty list throws here, and the element must be
            // an Integer for the cast.
            this.dialogUtils.repository.markLanguageLoaded((Integer) this.languageIds.get(0));
            ModelProgramResponse modelProgramResponse = response.b;
            if (modelProgramResponse != null) {
                Realm.M();
                RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
                builder.k = true;
                RealmConfiguration configuration = builder.a();
                // A null program list returns without onLoaded(), unlike the null body case below.
                if (modelProgramResponse.getProgramList() == null) {
                    return;
                }
                final List<ModelProgram> programList = modelProgramResponse.getProgramList();
                Realm realm = Realm.P(configuration);
                RuleFileLoader ruleFileLoader = new RuleFileLoader(programList, 2);
                LoadCallback loadCallback = this.loadCallback;
                // loadCallback goes to both handlers instead of being called here.
                realm.K(ruleFileLoader, new LoadSuccessHandler(loadCallback, 1), new LoadErrorHandler(loadCallback, 1));
                return;
            }
            // A null body still ends the caller's wait.
            this.loadCallback.onLoaded();
        }
    }
}
