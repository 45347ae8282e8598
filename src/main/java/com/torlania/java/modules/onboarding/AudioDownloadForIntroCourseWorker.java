package com.torlania.java.modules.onboarding;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.torlania.java.PhApplication;
import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.models.course.ListHighlightData;
import com.torlania.java.models.course.ModelScreensContent;
import com.torlania.java.models.course.ModelSubtopic;

import java.io.File;

/**
 * Downloads the lesson audio of the intro course's subtopic ("model_subtopic", Gson JSON) into
 * languageId/uriKey under the app's external files, where the intro slides play it from: every
 * item's audio and the audio of its highlighted list entries (unique work
 * "downloadAudioIntroCourse", queued when the intro subtopic arrives).
 */
public class AudioDownloadForIntroCourseWorker extends Worker {

    public AudioDownloadForIntroCourseWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String json = getInputData().getString("model_subtopic");
        if (json == null) {
            return Result.failure();
        }
        ModelSubtopic subtopic = new Gson().fromJson(json, ModelSubtopic.class);
        int languageId = getInputData().getInt("languageId", subtopic.getLanguageId());
        String audioPath = languageId + File.separator + subtopic.getUriKey();
        if (subtopic.getModelScreensContent() != null) {
            for (ModelScreensContent screen : subtopic.getModelScreensContent()) {
                if (screen == null || screen.getInfoContentData() == null) {
                    continue;
                }
                for (InfoContentData item : screen.getInfoContentData()) {
                    PhApplication.instance.audioDownloader.download(audioPath, item.getAudio());
                    if (item.getListHighlightData() != null) {
                        for (ListHighlightData highlight : item.getListHighlightData()) {
                            PhApplication.instance.audioDownloader.download(audioPath, highlight.getAudio());
                        }
                    }
                }
            }
        }
        return Result.success();
    }
}
