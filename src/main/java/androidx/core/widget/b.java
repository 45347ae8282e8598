/*
 * Runs one of sixteen UI or background steps chosen by an action code, against a target object
 * cast to the type that code expects. Several branches forward straight to a method on the target.
 * Others do the work inline: copying quiz answer fields into a map, rendering a program and its
 * output into a WebView, resetting a pager, returning from a sync screen to the main activity, or
 * handing work to an executor. The shared local index serves as the loop counter in the quiz
 * branch and as a fixed value in the program branch.
 */
package androidx.core.widget;

import strings.StringUtils;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.room.InvalidationTracker;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.RoomTrackingLiveData;
import androidx.room.rxjava3.LanguageProgressCallback;

import app.interaction.QuizView;

import app.ui.PrefsUtils;

import checks.Checks;

import safety.CrashGuard;

import com.facebook.login.DeviceAuthDialog;
import com.torlania.java.custom.view.MeasureChildViewPager;
import com.torlania.java.models.course.programs.ModelProgram;
import com.torlania.java.modules.getstarted.GetStartedActivity;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.language.ProgressSyncActivity;
import com.torlania.java.modules.pro.ProActivityV2;
import com.google.android.exoplayer2.a0_2;
import com.google.android.exoplayer2.source.m_2;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import listeners.ResetPasswordToggleListener;
import listeners.ResetReason;

import program.ProgramViewFragment;

import stack.stackdevelopment.fullstack.developer.learnstack.js.javascript.backend.frontend.R;

import v4.PermissionUtils;

/**
 * Runs one of several posted UI actions on the target {@code u}, chosen by {@code t}.
 */
public final class b implements Runnable {

    /**
     * Codes 0 to 14 each have a branch; any other value reaches the default time-bar branch.
     */
    public final int t;
    /**
     * Target whose runtime type must match the cast in the branch chosen by t.
     */
    public final Object u;

    public b(Object obj, int action) {
        this.t = action;
        this.u = obj;
    }

    @Override
    public final void run() {
        // Only case 6 advances this, and that branch returns, so every other branch that reads it
        // sees 0.
        int index = 0;
        switch (this.t) {
            case 0:
                ContentLoadingProgressBar.b((ContentLoadingProgressBar) this.u);
                return;
            case 1:
                ((InvalidationTracker) this.u).onAutoCloseCallback$room_runtime_release();
                return;
            case 2:
                QueryInterceptorDatabase.l((QueryInterceptorDatabase) this.u);
                return;
            case 3:
                RoomTrackingLiveData.a((RoomTrackingLiveData) this.u);
                return;
            case 4:
                ResetReason reason = (ResetReason) this.u;
                ResetPasswordToggleListener resetPasswordToggleListener = ResetPasswordToggleListener.INSTANCE;
                // The branch does nothing when the guard reports this listener class disabled.
                // Otherwise any Throwable from the check or from trigger goes to CrashGuard.handle
                // instead of escaping run().
                if (!CrashGuard.isDisabled(ResetPasswordToggleListener.class)) {
                    try {
                        Checks.checkNotNull(reason, "$reason");
                        ResetPasswordToggleListener.trigger(reason);
                        return;
                    } catch (Throwable throwable) {
                        CrashGuard.handle(throwable, ResetPasswordToggleListener.class);
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) this.u;
                DeviceAuthDialog.a_2 companion = DeviceAuthDialog.E;
                Checks.checkNotNull(deviceAuthDialog, "this$0");
                deviceAuthDialog.w();
                return;
            case 6:
                QuizView quizView = (QuizView) this.u;
                int quizId = QuizView.ID;
                Objects.requireNonNull(quizView);
                try {
                    // Puts each answer EditText into answerFields under its list position; for
                    // example, three fields give keys 0, 1 and 2. A null list leaves the map
                    // unchanged. Only ArrayIndexOutOfBoundsException is caught, and the list is
                    // fetched twice, once for the check and once for the copy.
                    if (quizView.answerLayout.getEdtAnswerList() != null) {
                        ArrayList<EditText> edtAnswerList = quizView.answerLayout.getEdtAnswerList();
                        while (index < edtAnswerList.size()) {
                            quizView.answerFields.put(index, edtAnswerList.get(index));
                            index++;
                        }
                        return;
                    }
                    return;
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                ProgramViewFragment programViewFragment = (ProgramViewFragment) this.u;
                ModelProgram modelProgram = programViewFragment.program;
                // With no program set, nothing is rendered and the button's visibility stays as it
                // was.
                if (modelProgram != null) {
                    programViewFragment.binding.codeEditor.setText(modelProgram.getProgram());
                    WebView webView = programViewFragment.binding.webView;
                    String output = programViewFragment.program.getOutput();
                    // The head holds shared meta tags, then a colour rule picked by theme mode
                    // ("night" or "day", none for any other mode), then output styling. It ends
                    // inside an open output div that the next line closes.
                    String header = StringUtils.concat("<!DOCTYPE><html><head>    <meta charset=\"utf-8\">\n    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n    <meta name=\"mobile-web-app-capable\" content=\"yes\">\n    <meta name=\"apple-mobile-web-app-capable\" content=\"yes\">\n    <meta http-equiv=\"Cache-control\" content=\"public\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" /><style type=\"text/css\">", PrefsUtils.getThemeMode().equals("night") ? "body,div{color: #C3C5D1;background-color: #1F212B;}" : PrefsUtils.getThemeMode().equals("day") ? "body,div{color: #40424C;background-color: #ffffff;}" : "", "\n.prog_output\n{\n\tmargin-top: 15px;\n}\n.prog_output > pre{\n\twhite-space: pre-wrap;\n\tmin-width: 100%;\n  \tword-wrap: break-word;\n  \tword-break: break-all;\n}\n.prog_output > pre > img{\n    max-width: 100%;\n    height: auto;      \n}    </style>\n</head><body><div class=\"prog_output\" id=\"output\">");
                    // For JavaScript (matched case-insensitively) the output is inserted as raw
                    // HTML; for any other language it is wrapped in pre so its whitespace
                    // survives. The asset base URL lets relative references in the output resolve
                    // against app assets.
                    webView.loadDataWithBaseURL("file:///android_asset/", programViewFragment.language.equalsIgnoreCase("javascript") ? StringUtils.concat(header, output, "</div></body></html>") : header + "<pre>" + output + "</pre></div></body></html>", "text/html", "UTF-8", "base64");
                    // Because index is still 0 here, runnable programs get 0 and all others get 8.
                    programViewFragment.binding.actionButton.setVisibility(programViewFragment.program.isRunnable() ? index : 8);
                    return;
                }
                return;
            case 8:
                MeasureChildViewPager measureChildViewPager = ((GetStartedActivity) this.u).binding.viewPager;
                // Resets the stored position to 0 and then requests a new layout pass so the
                // change is picked up.
                measureChildViewPager.currentPosition = 0;
                measureChildViewPager.requestLayout();
                return;
            case 9:
                ((MainActivity.Callback) this.u).owner.mainBinding.mainLayout.refresh();
                return;
            case 10:
                ProgressSyncActivity progressSyncActivity = (ProgressSyncActivity) this.u;
                int syncId = ProgressSyncActivity.DEFAULT_CODE;
                // The toast is shown before the new activity starts, so it stays visible across
                // the switch to the main screen.
                Toast.makeText(progressSyncActivity, progressSyncActivity.getString(R.string.msg_course_progress_sync), 1).show();
                Intent intent = new Intent(progressSyncActivity, MainActivity.class);
                intent.addFlags(335577088);
                progressSyncActivity.startActivity(intent);
                try {
                    // Closes this activity together with those below it in its task; if that
                    // throws, only this activity is finished, so the screen still closes.
                    ActivityCompat.finishAffinity(progressSyncActivity);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    progressSyncActivity.finish();
                    return;
                }
            case 11:
                ((ProActivityV2) this.u).binding.scrollView.fullScroll(130);
                return;
            case 12:
                PermissionUtils permissionUtils = (PermissionUtils) this.u;
                // The progress step runs on the utility's executor rather than on the thread that
                // ran this action.
                permissionUtils.executor.execute(new LanguageProgressCallback(permissionUtils, 4));
                return;
            case 13:
                a0_2 a0Instance = (a0_2) this.u;
                // Reads a field through a null reference, so this throws before f() is reached.
                int value = ((a0_2.b) null).b;
                a0Instance.f();
                return;
            case 14:
                m_2 mediaPeriod = (m_2) this.u;
                Map<String, String> map = m_2.f0;
                mediaPeriod.z();
                return;
            default:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.u;
                int timeBarValue = DefaultTimeBar.j0;
                // Any code from 15 up, or any negative code, reaches this branch and calls
                // g(false) on the time bar.
                defaultTimeBar.g(false);
                return;
        }
    }
}
