package api;

import androidx.core.content.ContextCompat;
import com.torlania.java.PhApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Client of the code-run service, whose address is the string resource compiler_url.
 */
public final class ApiClient {
    public final CompilerService service;

    public ApiClient() {
        // A program may run for a while before it answers.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build();
        service = new Retrofit.Builder()
                .baseUrl(PhApplication.instance.getString(R.string.compiler_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // Replies reach the screens on the main thread, as on a device.
                .callbackExecutor(ContextCompat.getMainExecutor(PhApplication.instance))
                .build()
                .create(CompilerService.class);
    }
}
