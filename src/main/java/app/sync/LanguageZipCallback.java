/*
 * Handles a language zip download. On a successful reply it marks the reference's language as
 * loaded and signals the caller at once. It then copies the body into that language's folder,
 * names the file after the last segment of the zip path, and hands the file to a background task.
 * A transport failure also signals the caller, but an unsuccessful reply signals nothing.
 */
package app.sync;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import app.util.LoadCallback;
import app.tasks.ReferenceFileTask;
import app.ui.FileUtils;

import com.torlania.java.models.language.ModelReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;

public final class LanguageZipCallback implements Callback<ResponseBody> {
    public final CourseSyncManager dialogUtils;

    public final ModelReference reference;

    public final LoadCallback loadCallback;

    public LanguageZipCallback(CourseSyncManager dialogUtils, ModelReference modelReference, LoadCallback loadCallback) {
        this.dialogUtils = dialogUtils;
        this.reference = modelReference;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) {
        this.loadCallback.onLoaded();
    }

    @Override
    public final void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            // onLoaded fires before any file work, so the caller is released even when the body is
            // null or the copy fails.
            this.dialogUtils.repository.markLanguageLoaded(this.reference.getLanguageId());
            this.loadCallback.onLoaded();
            // Only the last path segment names the file. For example, "a/b/lang.zip" splits into
            // ["a", "b", "lang.zip"] and gives "lang.zip".
            String[] split = this.reference.getZipPath().split("/");
            if (response.body() == null) {
                return;
            }
            FileUtils fileUtils = FileUtils.getInstance();
            String languageName = this.reference.getLanguageName();
            String fileName = split[split.length - 1];
            ResponseBody body = response.body();
            Objects.requireNonNull(fileUtils);
            File languageDir = new File(fileUtils.baseDir, FileUtils.getLanguageFolderName(languageName));
            // The result of mkdir is ignored, so an existing folder is fine. If the folder cannot
            // be made, createNewFile throws and the outer catch leaves zipFile null.
            languageDir.mkdir();
            File zipFile = null;
            // Copy the downloaded body into the language folder
            try {
                File file = new File(languageDir, fileName);
                // createNewFile leaves an existing file in place, and FileOutputStream then
                // truncates it, so a repeat download overwrites the old copy.
                file.createNewFile();
                InputStream inputStream = null;
                OutputStream outputStream = null;
                boolean copied = false;
                try {
                    byte[] buffer = new byte[4096];
                    body.contentLength();
                    inputStream = body.byteStream();
                    outputStream = new FileOutputStream(file);
                    // Copies in 4096-byte chunks until read returns -1, so the body is streamed
                    // rather than held in memory.
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            outputStream.flush();
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                    // copied becomes true only after the loop reaches end of stream. An
                    // IOException mid-copy leaves a partial file on disk and zipFile null, so no
                    // task is started.
                    copied = true;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The streams are closed on both paths, and an IOException from close is
                    // caught by the outer catch.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
                if (copied) {
                    zipFile = file;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (zipFile == null) {
                return;
            }
            // The static AsyncTask.execute runs the task on AsyncTask's shared serial executor,
            // off the callback thread.
            AsyncTask.execute(new ReferenceFileTask(zipFile, this.reference, 1));
        }
    }
}
