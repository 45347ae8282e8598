/*
 * Downloads lesson audio for one course or for all courses being learned in a language, plus the
 * course whose sequence follows the first one found. doWork reads the courses from Realm as
 * detached copies, then walks each course's subtopics, screens and info items and hands every
 * audio file to the shared downloader held by PhApplication.instance. A broadcast receiver
 * registered on the worker's context listens for DownloadManager completions. Each completion
 * removes that download id from the shared downloader, and when no ids remain its isDownloading
 * flag is cleared. The receiver is unregistered whenever that flag reads false.
 */
package com.torlania.java.modules.course;


import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.torlania.java.PhApplication;
import com.torlania.java.models.course.InfoContentData;
import com.torlania.java.models.course.ListHighlightData;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelScreensContent;
import com.torlania.java.models.course.ModelSubtopic;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioDownloadWorker extends Worker {
    public final Context context;

    /**
     * Shared bookkeeping with the downloader: its downloadIds set and isDownloading flag are
     * updated here, so the flag reflects whether any download started through it is still pending.
     */
    public final BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            // -1 is the fallback when the extra is absent, and such broadcasts are ignored.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (id != -1) {
                PhApplication.instance.audioDownloader.downloadIds.remove(id);
                if (PhApplication.instance.audioDownloader.downloadIds.size() == 0)
                    PhApplication.instance.audioDownloader.isDownloading = false;
            }
        }
    };

    public AudioDownloadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        // A missing languageId falls back to 0, and every query below filters on it.
        int languageId = inputData.getInt("languageId", 0);
        String courseUriKey = inputData.getString("courseUriKey");

        ArrayList<ModelCourse> listOfCourses = new ArrayList<>();
        List<ModelCourse> listOfTempCourses = new ArrayList<>();

        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        configBuilder.allowWritesOnUiThread(true);
        RealmConfiguration prefsRealmConfig = configBuilder.build();
        // With no courseUriKey, nothing is queried, both lists stay empty and the worker still
        // returns success.
        if (courseUriKey != null) {
            if (courseUriKey.equals("all")) {
                //Add all courses
                try (Realm prefsRealm = Realm.getInstance(prefsRealmConfig)) {
                    RealmQuery<ModelCourse> realmQuery = prefsRealm.where(ModelCourse.class);
                    realmQuery.equalTo("languageId", languageId);
                    realmQuery.equalTo("learning", Boolean.TRUE);
                    // Descending order puts the highest sequence first, which is the course the
                    // next-course lookup below builds on.
                    realmQuery.sort("sequence", Sort.DESCENDING);
                    // copyFromRealm gives detached objects, so the courses stay usable after the
                    // Realm instance closes at the end of this block.
                    listOfTempCourses = prefsRealm.copyFromRealm(realmQuery.findAll());
                }
                Log.d("audio_download_worker", "uriKey:" + courseUriKey);
            } else {
                //Find course with courseUriKey and add in listOfTempCourses
                Log.d("audio_download_worker", "uriKey:" + courseUriKey);
                // Single-course path: only the first match on languageId and uriKey is taken, so
                // duplicates beyond it are ignored.
                Realm prefsRealm = Realm.getInstance(prefsRealmConfig);
                RealmQuery<ModelCourse> realmQuery = prefsRealm.where(ModelCourse.class);
                realmQuery.equalTo("languageId", languageId);
                realmQuery.equalTo("uriKey", courseUriKey);
                ModelCourse modelCourse = realmQuery.findFirst();
                if (modelCourse != null) {
                    listOfTempCourses.add(prefsRealm.copyFromRealm(modelCourse));
                } else {
                    Log.d("audio_download_worker", "modelCourse null");
                }
                prefsRealm.close();
            }
        }


        Log.d("audio_download_worker", "listOfTempCourses size:" + listOfTempCourses.size());

        if (listOfTempCourses.size() > 0 && listOfTempCourses.get(0) != null) {
            //Find course with next sequence and add in listOfCourses
            int sequence = listOfTempCourses.get(0).getSequence();
            Realm prefsRealm = Realm.getInstance(prefsRealmConfig);
            RealmQuery<ModelCourse> realmQuery = prefsRealm.where(ModelCourse.class);
            realmQuery.equalTo("languageId", languageId);
            realmQuery.equalTo("sequence", sequence + 1);
            ModelCourse nextCourse = realmQuery.findFirst();
            if (nextCourse != null) {
                listOfCourses.add(prefsRealm.copyFromRealm(nextCourse));
            } else {
                Log.d("audio_download_worker", "nextCourse null");
            }
            prefsRealm.close();
        }

        // The next course, when found, is added before the temp courses, so the list from the
        // example becomes course 6, then 5, 3, 1.
        listOfCourses.addAll(listOfTempCourses);
        Log.d("audio_download_worker", "listOfCourses size:" + listOfCourses.size());
        if (listOfCourses.size() > 0) {
            //For all courses, download audio file and its all the highlighted words's audio file
            for (ModelCourse modelCourse : listOfCourses) {
                if (modelCourse != null) {
                    if (modelCourse.getModelSubtopics() != null) {
                        // The receiver is registered once for every non-null course that has
                        // subtopics, before any of that course's downloads are queued.
                        context.registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                        for (ModelSubtopic subTopic : modelCourse.getModelSubtopics()) {

                            //Adding all audio files for download path
                            String audioPath = languageId + File.separator + subTopic.getUriKey();
                            boolean isAudioDownloaded = false;
                            // Only subtopics whose type maps to 1 are checked. For those,
                            // downloads are queued only when the folder is missing, cannot be
                            // listed or is empty. Any exception leaves the flag false, so the
                            // subtopic is skipped.
                            if (android.support.v4.media.b.subtopicTypeFromName(subTopic.getType()) == 1) {
                                try {
                                    File folder = new File(context.getExternalFilesDir(null) + File.separator + audioPath);
                                    File[] files = folder.exists() ? folder.listFiles() : null;
                                    isAudioDownloaded = files == null || files.length == 0;
                                } catch (Exception ignored) {

                                }
                            }
                            if (isAudioDownloaded) {
                                if (subTopic.getModelScreensContent() != null && subTopic.getModelScreensContent().size() > 0) {
                                    for (int i = 0; i < subTopic.getModelScreensContent().size(); i++) {
                                        ModelScreensContent modelContent = subTopic.getModelScreensContent().get(i);
                                        if (modelContent != null && modelContent.getInfoContentData() != null && modelContent.getInfoContentData().size() > 0) {
                                            for (InfoContentData infoContentData : modelContent.getInfoContentData()) {
                                                //Adding audio files of item word to download path
                                                PhApplication.instance.audioDownloader.download(audioPath, infoContentData.getAudio());

                                                //Adding audio files of all highlighted words to download path
                                                RealmList<ListHighlightData> listHighlightData = infoContentData.getListHighlightData();
                                                if (listHighlightData != null && listHighlightData.size() > 0) {
                                                    for (ListHighlightData highlightData : listHighlightData) {
                                                        PhApplication.instance.audioDownloader.download(audioPath, highlightData.getAudio());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // If the downloader reports nothing pending after queuing, no
                                    // completion broadcast is awaited, so the receiver is dropped.
                                    // An IllegalArgumentException here means it was not registered
                                    // at that moment.
                                    if (!PhApplication.instance.audioDownloader.isDownloading) {
                                        try {
                                            context.unregisterReceiver(downloadCompleteReceiver);
                                        } catch (IllegalArgumentException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                            Log.d("audio_download_worker", "Audio Path:" + audioPath);
                        }
                    }
                    // Repeated after every course, so a course whose downloads all finished, or
                    // that queued none, leaves the receiver unregistered before the next course
                    // registers it again.
                    if (!PhApplication.instance.audioDownloader.isDownloading) {
                        try {
                            context.unregisterReceiver(downloadCompleteReceiver);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            Log.d("audio_download_worker", "listOfCourses size:" + listOfCourses.size());
        }
        // The worker reports success whatever was found or queued. Downloads themselves continue
        // under DownloadManager after this returns.
        return Result.success();
    }
}
