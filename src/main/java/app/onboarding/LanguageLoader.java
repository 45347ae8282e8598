package app.onboarding;

import androidx.annotation.NonNull;

import com.torlania.java.models.language.ModelLanguage;

import io.realm.RealmQuery;
import io.realm.l0_2;
import io.realm.t0_2;

import app.data.ErrorCallback;
import app.data.RoomRxProvider;
import app.data.SuccessCallback;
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
        l0_2.M();
        RoomRxProvider provider = new RoomRxProvider();
        l0_2.M();
        t0_2.a_2 builder = new t0_2.a_2();
        builder.k = true;
        List<ModelLanguage> languages;
        // Selects only languages flagged both course and learning. The instance closes when this
        // block ends, before the provider call.
        try (l0_2 realm = l0_2.P(builder.a())) {
            realm.t();
            RealmQuery<ModelLanguage> query = realm.Y(ModelLanguage.class);
            query.f("course", Boolean.TRUE);
            query.f("learning", Boolean.TRUE);
            languages = realm.B(query.i());
        }
        // Hand the copied languages to the provider asynchronously and report the result to the callback.
        provider.getRx()
                .K(new androidx.room.rxjava3.a_2(provider, languages, 3),
                        new SuccessCallback(callback, 0),
                        new ErrorCallback(callback, 0));
    }
}
