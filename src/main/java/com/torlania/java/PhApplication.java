package com.torlania.java;

import androidx.core.content.ContextCompat;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.FirebaseApp;
import com.torlania.java.models.BackgroundGradient;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.language.ModelLanguage;
import com.torlania.java.models.response.billing.ExtraProData;
import com.torlania.java.modules.course.AudioDownloader;
import com.torlania.java.repository.network.ApiRepository;

import api.CompilerService;
import app.ui.PrefsUtils;
import crashlog.CrashLog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * The application: holds the backend API, analytics, crash log, the lesson audio downloader and
 * the state screens hand on to each other (the open course's gradient, language and subtopic).
 * On start it fetches the pro and offer data that the home, pro and offer screens read.
 * It gives WorkManager its configuration, so WorkManager sets itself up on its first use.
 */
public class PhApplication extends Application implements Configuration.Provider {

    public static PhApplication instance;

    public CleverTapAPI analytics;
    /** The crash log's breadcrumbs (error codes of failed backend calls). */
    public CrashLog crashlytics;
    public AudioDownloader audioDownloader;

    /** Gradient of the course being opened; the course screens paint their header with it. */
    public BackgroundGradient backgroundGradient;
    public ModelLanguage currentLanguage;
    public ModelSubtopic currentSubtopic;

    private ApiRepository apiRepository;

    /** Client of the code-run service; the playground makes it on its first run. */
    public CompilerService compilerService;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        crashlytics = new CrashLog();
        analytics = CleverTapAPI.getDefaultInstance(this);
        // The analytics service is not reachable from here: events are kept on the device.
        analytics.setOffline(true);
        audioDownloader = new AudioDownloader(this);
        fetchExtraProData();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /** The backend API, built on first use with the base URL from the resources. */
    public ApiRepository getApiRepository() {
        if (apiRepository == null) {
            apiRepository = new Retrofit.Builder()
                    .baseUrl(getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    // Replies reach the screens on the main thread, as on a device.
                    .callbackExecutor(ContextCompat.getMainExecutor(this))
                    .build()
                    .create(ApiRepository.class);
        }
        return apiRepository;
    }

    /** Loads the pro and offer data; until it arrives ExtraProData holds no offer. */
    public final void fetchExtraProData() {
        getApiRepository().extraProData("android", PrefsUtils.getCurrentCountry()).enqueue(new Callback<ExtraProData>() {
            @Override
            public void onResponse(@NonNull Call<ExtraProData> call, @NonNull Response<ExtraProData> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ExtraProData.setInstance(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ExtraProData> call, @NonNull Throwable t) {
                crashlytics.log("" + t.getMessage());
            }
        });
    }
}
