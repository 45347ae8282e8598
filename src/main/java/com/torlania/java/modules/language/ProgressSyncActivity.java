package com.torlania.java.modules.language;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.torlania.java.PhApplication;
import com.torlania.java.models.progresssync.LanguageItem;
import com.torlania.java.modules.home.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.base.BaseActivity;
import app.callbacks.ClickHandler;
import app.dialogs.ActionClickListener;
import app.progresssync.CoursePriceCallback;
import app.progresssync.LoginSyncCallback;
import app.progresssync.SyncTimerTask;
import app.signup.UserSession;
import app.ui.PrefsUtils;
import app.sync.LanguageSyncer;
import app.ui.util.AppUtils;
import app.databinding.FooterBinding;
import repository.LanguageRepository;
import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

/**
 * Brings a signed-in user's progress from the server onto this device (started after login and
 * when the learn tab finds newer progress on the server). The button starts the sync: the user's
 * status (LoginSyncCallback), then the language bundle and the languages to download
 * (LanguageFetchCallback, which queues LanguageDataDownloadWorker), and the pro status
 * (CoursePriceCallback). The worker's "sync" broadcasts move the progress bar; when it completes
 * the app goes on to MainActivity, and a failure offers a retry.
 */
public class ProgressSyncActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_VALUE = 0;

    public FooterBinding binding;
    public List<LanguageItem> languageItems = new ArrayList<>();
    public LanguageSyncer languageDataManager;
    /** Moves the bar on while the server is asked; replaced by the worker's progress. */
    public Timer timer;

    public final BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("sync_complete", false)) {
                openHome();
            } else if (intent.getBooleanExtra("sync_error", false)) {
                onSyncFailed();
            } else if (intent.hasExtra("sync_progress")) {
                cancelTimer();
                binding.progressBar.setProgress(intent.getIntExtra("sync_progress", 0));
            }
        }
    };

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_progress_sync);
        languageDataManager = new LanguageSyncer(new LanguageRepository());
        // Through the layout's clickListener variable (2), which the binding sets on btnAction.
        binding.setVariable(2, new ClickHandler(8, this));
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver, new IntentFilter("sync"));
    }

    /** The start button. */
    public final void handleButtonClick() {
        startSync();
    }

    public final void startSync() {
        binding.layoutStart.setVisibility(View.GONE);
        binding.layoutProgress.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(0);
        cancelTimer();
        timer = new Timer();
        timer.scheduleAtFixedRate(new SyncTimerTask(this), 500, 500);
        PhApplication.instance.getApiRepository()
                .syncFromServer(UserSession.getInstance().getLoginData().getToken())
                .enqueue(new LoginSyncCallback(this));
        PhApplication.instance.getApiRepository()
                .getIndividualCoursePricing("android", 88)
                .enqueue(new CoursePriceCallback(this));
    }

    /** Back to the start button, as before the sync. */
    public final void resetSync() {
        cancelTimer();
        binding.animationView.cancelAnimation();
        binding.progressBar.setProgress(0);
        binding.layoutProgress.setVisibility(View.GONE);
        binding.layoutStart.setVisibility(View.VISIBLE);
    }

    public final void onSyncFailed() {
        resetSync();
        AppUtils.showActionSnackbar(this, getString(R.string.sync_error), true, new ActionClickListener(14, this));
    }

    public final void saveProStatus(Boolean proStatus, String expiryTime) {
        PrefsUtils.setProStatus(Boolean.TRUE.equals(proStatus));
        PrefsUtils.getPreferences().edit().putString("promo.expiretime", expiryTime).apply();
    }

    public final void openHome() {
        // Without references the worker reports the sync complete twice.
        if (isFinishing()) return;
        cancelTimer();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        cancelTimer();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver);
        super.onDestroy();
    }
}
