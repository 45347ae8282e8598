package app.onboarding;

import androidx.annotation.NonNull;

import com.torlania.java.models.language.ModelLanguage;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import app.handlers.LoadErrorHandler;
import app.data.RoomRxProvider;
import app.handlers.LoadSuccessHandler;
import app.util.LoadCallback;

import java.util.List;

/**
 * Loads the course languages that are being learned and hands them to the data provider.
 */
public final class LanguageLoader {
    /**
     * The query runs synchronously in the constructor and blocks the calling thread. Only the
     * hand-off to the provider is asynchronous.
     */
    public LanguageLoader(@NonNull LoadCallback callback) {
        RoomRxProvider provider = new RoomRxProvider();
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.allowWritesOnUiThread(true);
        List<ModelLanguage> languages;
        // Selects only languages flagged both course and learning. The instance closes when this
        // block ends, before the provider call.
        try (Realm realm = Realm.getInstance(builder.build())) {
            RealmQuery<ModelLanguage> query = realm.where(ModelLanguage.class);
            query.equalTo("course", Boolean.TRUE);
            query.equalTo("learning", Boolean.TRUE);
            languages = realm.copyFromRealm(query.findAll());
        }
        // Hand the copied languages to the provider asynchronously and report the result to the callback.
        provider.getRx()
                .K(new androidx.room.rxjava3.a_2(provider, languages, 3),
                        new LoadSuccessHandler(callback, 0),
                        new LoadErrorHandler(callback, 0));
    }
}
