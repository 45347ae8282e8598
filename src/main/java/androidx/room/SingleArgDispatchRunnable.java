/*
 * Packs eleven unrelated deferred jobs into one Runnable: the constructor captures a target object
 * and an integer selector, and run() casts the target to whatever type the chosen branch expects
 * before doing that branch's work. Selectors 0 through 10 each have their own case, and every
 * other value falls to the default, which writes a string queue to SharedPreferences. The branches
 * share no state, and the object holds only its two final fields. A selector paired with a target
 * of the wrong type fails only when run() executes, with a ClassCastException.
 */
package androidx.room;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;

import analytics.EventCollector;
import analytics.EventDispatch;
import analytics.PlaybackListener;

import billing.LifetimeOfferTimerTask;

import com.torlania.java.models.language.ModelLanguageData;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;
import app.sync.ProgressTimerTask;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import guard.ExceptionGuard;

import app.home.HomeFragment;

import info.InfoContentView;

import java.util.ArrayList;
import java.util.Map;

import messaging.PersistedQueue;
import messaging.ProxyNotificationSetup;

import app.ui.PrefsUtils;

import privacy.ViewFilters;

import registration.RegistrationManager;

import sdkutils.ActivityViews;

import suggestions.ClickListenerAttacher;
import suggestions.ViewHierarchyHelper;
import suggestions.ViewWatcher;

import tasks.TaskResults;
import tasks.TaskSource;

/** Runs one of several small tasks on a single captured object, chosen by {@link #taskId}. */
public final class SingleArgDispatchRunnable implements java.lang.Runnable {
    /**
     * Values 0 to 10 pick a specific case; any other value, negatives included, runs the
     * queue-persisting default branch.
     */
    public final int taskId;
    /**
     * Each case casts this to its own type, so the runtime class must match the case chosen by
     * taskId.
     */
    public final Object target;

    public SingleArgDispatchRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int task = this.taskId;
        switch (task) {
            case 0:
                QueryInterceptorDatabase.e((QueryInterceptorDatabase) this.target);
                return;
            case 1:
                QueryInterceptorStatement.e((QueryInterceptorStatement) this.target);
                return;
            case 2: {
                ViewWatcher watcher = (ViewWatcher) this.target;
                ViewWatcher.Companion companion = ViewWatcher.Companion;
                // If the guard has disabled ViewWatcher, the whole case does nothing; otherwise
                // throwables that escape the inner catch are reported to the guard rather than
                // propagated.
                if (!ExceptionGuard.isDisabled(ViewWatcher.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(watcher, "this$0");
                        try {
                            // The activity reference is read twice; if either the root view or the
                            // activity comes back null, no views are walked and no listeners are
                            // attached.
                            View rootView = ActivityViews.rootViewOf(watcher.activityReference.get());
                            Activity activity = watcher.activityReference.get();
                            if (rootView != null && activity != null) {
                                ViewHierarchyHelper helperInstance = ViewHierarchyHelper.INSTANCE;
                                // Walks every child view collected under the root and skips any
                                // view the privacy filters reject.
                                for (View view : (ArrayList<View>) (ArrayList) ViewHierarchyHelper.collectChildViews(rootView)) {
                                    if (ViewFilters.shouldSkip(view)) {
                                        continue;
                                    }
                                    ViewHierarchyHelper sameHelper = ViewHierarchyHelper.INSTANCE;
                                    String text = ViewHierarchyHelper.getTextOf(view);
                                    // Only views with non-empty text of at most 300 characters get a listener
                                    if (text.length() > 0 && text.length() <= 300) {
                                        // The activity's local class name goes to the attacher
                                        // along with the view and its root. For example, a
                                        // 12-character label qualifies, while empty text or a
                                        // 301-character block does not.
                                        ClickListenerAttacher.Companion attacher = ClickListenerAttacher.Companion;
                                        String localClassName = activity.getLocalClassName();
                                        Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                        attacher.attach(view, rootView, localClassName);
                                    }
                                }
                            }
                        } catch (Exception unused) {
                        }
                    } catch (Throwable throwable) {
                        // Reached by throwables that the inner catch(Exception) does not swallow,
                        // including the null check on the watcher, which sits outside that inner
                        // try.
                        ExceptionGuard.handle(throwable, ViewWatcher.class);
                    }
                }
                return;
            }
            // Scrolls to x = 0 and y = the scroll view's getBottom(), which is the view's bottom
            // edge in its parent's coordinates.
            case 3:
                ((InfoContentView) this.target).scrollView.smoothScrollTo(0, ((InfoContentView) this.target).scrollView.getBottom());
                return;
            case 4: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                int defaultFlag = HomeFragment.DEFAULT_FLAG;
                // Content is shown first. With no cached language data (a null or empty map), the
                // remote content version is saved and languages are fetched with false. With
                // cached data, courses are populated at once, and a fetch with true follows only
                // on a first home-screen visit.
                homeFragment.showContent();
                Map<String, ModelLanguageData> map = homeFragment.languageDataMap;
                if (map == null || map.size() <= 0) {
                    // The remote-config long is narrowed to int and stored as contentUpdateVersion
                    // before the fetch begins.
                    int contentVersion = (int) FirebaseRemoteConfig.getInstance().getLong("content_update_version");
                    PrefsUtils.getPrefs().edit().putInt("contentUpdateVersion", contentVersion).apply();
                    homeFragment.fetchLanguages(false);
                } else {
                    homeFragment.populateCourses(homeFragment.languageDataMap);
                    // A missing key counts as a first visit, because the default here is true.
                    if (PrefsUtils.getPrefs().getBoolean("home.screen.first.time", true)) {
                        homeFragment.fetchLanguages(true);
                    }
                }
                android.support.v4.media.b.h("home.screen.first.time", false);
                return;
            }
            case 5: {
                ProgressTimerTask progressTimerTask = (ProgressTimerTask) this.target;
                // Advances the index cyclically; with 3 messages it goes 0, 1, 2, 0. The messages
                // array must be non-empty, because a modulus by length 0 throws
                // ArithmeticException.
                progressTimerTask.activity.messageIndex = (progressTimerTask.activity.messageIndex + 1) % progressTimerTask.activity.messages.length;
                progressTimerTask.activity.binding.textMessage.setText(progressTimerTask.activity.messages[progressTimerTask.activity.messageIndex]);
                return;
            }
            case 6:
                ((LifetimeOfferTimerTask) this.target).activity.updateTimer();
                return;
            case 7: {
                EventCollector collector = (EventCollector) this.target;
                // The current event info is read once and used twice: as the send argument, and
                // inside the EventDispatch payload together with 1. The listener set is released
                // after the send.
                PlaybackListener.EventInfo eventInfo = collector.currentEventInfo();
                collector.sendEvent(eventInfo, 1028, new EventDispatch(eventInfo, 1));
                collector.listeners.release();
                return;
            }
            case 8: {
                com.google.android.exoplayer2.ui.b playerView = (com.google.android.exoplayer2.ui.b) this.target;
                int uiConstant = com.google.android.exoplayer2.ui.b.y0;
                playerView.m();
                return;
            }
            case 9: {
                RegistrationManager manager = (RegistrationManager) this.target;
                Object lock = RegistrationManager.LOCK;
                manager.refresh(false);
                return;
            }
            case 10: {
                Context context = ((FirebaseMessaging) this.target).d;
                Context applicationContext = context.getApplicationContext();
                // Prefers the application context when one exists. The branch continues only while
                // proxy_notification_initialized in the com.google.firebase.messaging preferences
                // is false, and a missing key counts as false.
                if (!(applicationContext == null ? context : applicationContext)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)) {
                    boolean delegationEnabled;
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which is required for
                            // applicationInfo.metaData to be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                            BaseBundle bundle;
                            // Delegation defaults to true when the package manager, app info,
                            // metadata or key is missing, and also when the package is not found.
                            // Only an explicit manifest meta-data boolean can make it false.
                            if (applicationInfo != null && (bundle = applicationInfo.metaData) != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            } else {
                                delegationEnabled = true;
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } catch (PackageManager.NameNotFoundException unused2) {
                        delegationEnabled = true;
                    }
                    // Below API 29, only TaskResults.completed(null) is called. From API 29 on,
                    // the proxy setup receives the resolved delegation flag and a fresh
                    // TaskSource.
                    if (Build.VERSION.SDK_INT < 29) {
                        TaskResults.completed(null);
                    } else {
                        ProxyNotificationSetup.apply(context, delegationEnabled, new TaskSource<>());
                    }
                }
                return;
            }
            default: {
                // Serialises the whole queue into one preferences string, with each item followed
                // by the separator. For example, items a and b with separator "," give "a,b,", so
                // a non-empty queue always ends with the separator.
                PersistedQueue queue = (PersistedQueue) this.target;
                // Locking on items keeps other code that locks the same list from changing it
                // mid-serialisation.
                synchronized (queue.items) {
                    SharedPreferences.Editor edit = queue.preferences.edit();
                    String str = queue.key;
                    StringBuilder sb = new StringBuilder();
                    for (String item : queue.items) {
                        sb.append(item);
                        sb.append(queue.separator);
                    }
                    // commit() writes synchronously while the lock is still held, so the stored
                    // string matches the list as it was at this moment.
                    edit.putString(str, sb.toString()).commit();
                }
                return;
            }
        }
    }
}
