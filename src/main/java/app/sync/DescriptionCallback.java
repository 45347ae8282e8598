/*
 * Receives course description data. On a successful reply with a non-empty description list, it
 * opens a Realm that allows writes on the UI thread and runs one synchronous transaction built
 * from those descriptions. A missing body, data or description list, an empty list or an
 * unsuccessful reply each return without touching Realm.
 */
package app.sync;

import androidx.annotation.NonNull;

import com.torlania.java.models.course.description.ModelDescriptionData;
import com.torlania.java.models.course.description.ModelLanguageDescriptions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DescriptionCallback implements Callback<ModelDescriptionData> {
    @Override
    public final void onFailure(@NonNull Call<ModelDescriptionData> call, @NonNull Throwable throwable) {
        throwable.getMessage();
    }

    @Override
    public final void onResponse(@NonNull Call<ModelDescriptionData> call, @NonNull Response<ModelDescriptionData> response) {
        if (response.isSuccessful()) {
            ModelDescriptionData modelDescriptionData = response.body();
            if (modelDescriptionData == null || modelDescriptionData.getData() == null) {
                return;
            }
            final ModelLanguageDescriptions languageDescriptions = modelDescriptionData.getData().getLanguageDescriptions();
            if (languageDescriptions == null || languageDescriptions.getDescription() == null || languageDescriptions.getDescription().size() <= 0) {
                return;
            }
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
            // On Android, Retrofit delivers callbacks on the main thread by default, so the
            // synchronous executeTransaction below needs UI-thread writes enabled.
            builder.allowWritesOnUiThread(true);
            Realm realm = Realm.getInstance(builder.build());
            try {
                realm.executeTransaction(new androidx.room.rxjava3.SelectionCallback(languageDescriptions, 4));
            } finally {
                // Closing in finally releases this Realm instance even when the transaction
                // throws, and the exception still propagates.
                realm.close();
            }
        }
    }
}
