package app.sync;

import ag.d_2;
import ag.x_2;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import app.util.LoadCallback;
import app.tasks.ReferenceFileTask;
import app.ui.FileUtils;

import com.torlania.java.models.language.ModelReference;

import if_.a0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

/**
 * Writes a language zip from the response into that language's folder and hands the file to a
 * ReferenceFileTask on the AsyncTask pool.
 */
public final class LanguageZipCallback implements d_2<a0_2> {
    public final DialogUtils dialogUtils;

    public final ModelReference reference;

    public final LoadCallback loadCallback;

    public LanguageZipCallback(DialogUtils dialogUtils, ModelReference modelReference, LoadCallback loadCallback) {
        this.dialogUtils = dialogUtils;
        this.reference = modelReference;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void a(@NonNull ag.b<a0_2> call, @NonNull Throwable throwable) {
        this.loadCallback.onLoaded();
    }

    @Override
    public final void b(@NonNull ag.b<a0_2> call, @NonNull x_2<a0_2> response) {
        if (response.a.G) {
            // The language is marked loaded and onLoaded() fires before the copy, so a null body
            // or a failed write still leaves it marked and the caller notified.
            this.dialogUtils.repository.markLanguageLoaded(this.reference.getLanguageId());
            this.loadCallback.onLoaded();
            String[] split = this.reference.getZipPath().split("/");
            if (response.b == null) {
                return;
            }
            FileUtils fileUtils = FileUtils.getInstance();
            String languageName = this.reference.getLanguageName();
            // Only the last path segment is kept, e.g. "a/b/java.zip" gives "java.zip"; a path
            // with no "/" is used whole.
            String fileName = split[split.length - 1];
            a0_2 body = response.b;
            Objects.requireNonNull(fileUtils);
            File languageDir = new File(fileUtils.baseDir, FileUtils.getLanguageFolderName(languageName));
            languageDir.mkdir();
            File zipFile = null;
            // Copy the downloaded body into the language folder
            try {
                File file = new File(languageDir, fileName);
                // An existing file is kept here, but the FileOutputStream below truncates it, so a
                // repeat download overwrites the old zip.
                file.createNewFile();
                InputStream inputStream = null;
                OutputStream outputStream = null;
                boolean copied = false;
                try {
                    byte[] buffer = new byte[4096];
                    body.c();
                    inputStream = body.a();
                    outputStream = new FileOutputStream(file);
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            outputStream.flush();
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                    // Reached only at end of stream; an IOException midway leaves a partial file
                    // that is not passed on.
                    copied = true;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // If a close() throws, the outer catch takes it and zipFile stays null even
                    // after a full copy.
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
            AsyncTask.execute(new ReferenceFileTask(zipFile, this.reference, 1));
        }
    }
}
