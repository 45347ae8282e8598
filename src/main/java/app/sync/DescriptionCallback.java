package app.sync;

import ag.d_2;
import ag.x_2;

import androidx.annotation.NonNull;

import com.torlania.java.models.course.description.ModelDescriptionData;
import com.torlania.java.models.course.description.ModelLanguageDescriptions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Stores language descriptions in Realm. There is no caller callback, so failures and empty
 * responses end silently.
 */
public final class DescriptionCallback implements d_2<ModelDescriptionData> {
    @Override
    public final void a(@NonNull ag.b<ModelDescriptionData> call, @NonNull Throwable throwable) {
        throwable.getMessage();
    }

    @Override
    public final void b(@NonNull ag.b<ModelDescriptionData> call, @NonNull x_2<ModelDescriptionData> response) {
        if (response.a.G) {
            ModelDescriptionData modelDescriptionData = response.b;
            if (modelDescriptionData == null || modelDescriptionData.getData() == null) {
                return;
            }
            final ModelLanguageDescriptions languageDescriptions = modelDescriptionData.getData().getLanguageDescriptions();
            // A missing or empty description list returns before any Realm instance is opened.
            if (languageDescriptions == null || languageDescriptions.getDescription() == null || languageDescriptions.getDescription().size() <= 0) {
                return;
            }
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
            builder.k = true;
            Realm.P(builder.a()).I(new androidx.room.rxjava3.f_2(languageDescriptions, 4));
        }
    }
}
