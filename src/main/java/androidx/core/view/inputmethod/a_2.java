/*
 * Adapts one captured object to many callback interfaces: the constructor stores a selector and a
 * target, and each interface method casts the target to the type that call site needs. The
 * purchase-result handler, the listener invoke and the object-taking task continuation each serve
 * several call sites, so they switch on kind, and an instance must be created with the kind that
 * matches where it is registered, or the cast fails with a ClassCastException when the callback
 * fires. The other methods ignore kind and forward straight to the target.
 */
package androidx.core.view.inputmethod;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.core.state.e_2;
import androidx.constraintlayout.core.state.f_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.o_2;
import com.torlania.java.modules.course.programs.ProgramDetailActivity;
import com.torlania.java.modules.onboarding.OnBoardingActivity;
import com.torlania.java.modules.pro.LifetimeOfferActivity;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.m_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.mediacodec.d_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.v_2;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import app.promo.PromoBilling;

import app.course.ui2.CourseListAdapter;

import events.EventData;

import app.interaction.FillInBlankOptionsView;

import listeners.ListenerHost;

import player.PlayerState;

import app.ui.PrefsUtils;

import registry.ServiceLoaderRegistry;

import rules.ContentRule;

import tasks.Continuation;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskImpl;
import tasks.TaskSource;
import tasks.TaskUtils;

import topics.TopicOperation;
import topics.TopicQueue;
import topics.TopicStore;
import topics.TopicSubscriber;

import validation.ValidationHost;

/**
 * Callback shared by several call sites; {@code kind} selects the behaviour and {@code target}
 * holds the captured object.
 */
public final class a_2 implements InputConnectionCompat.OnCommitContentListener, ValidationHost.ValidationListener, CourseListAdapter.CourseClickCallback, SearchView.OnCloseListener, com.android.billingclient.api.l_2, com.google.android.exoplayer2.l_2.e_2, ServiceLoaderRegistry.Event, MediaCodecUtil.e_2, Continuation, SuccessContinuation, ListenerHost.Listener {
    /**
     * Picks the branch in the switching methods; any value without its own case falls to that
     * switch's default branch instead of being rejected.
     */
    public final int kind;
    /**
     * Set once in the constructor and downcast on every callback to whatever type the chosen
     * branch expects.
     */
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Scores a codec for the captured format: 1 when d_2.c accepts it, 0 when it does not, and -1
     * when the query throws DecoderQueryException, so a failed query scores below an unsupported
     * codec.
     */
    @Override
    public final int b(Object obj) {
        m_2 format = (m_2) this.target;
        d_2 codecInfo = (d_2) obj;
        Pattern pattern = MediaCodecUtil.a;
        try {
            return codecInfo.c(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            return -1;
        }
    }

    /**
     * Treats result.a of 0 with a non-empty list as success; kind 4 and the default kind ignore
     * any other outcome, while kind 5 records a failure and still goes on to its subscription
     * query.
     */
    @Override
    public final void c(g_2 result, List list) {
        switch (this.kind) {
            case 4:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                int pageCount = OnBoardingActivity.pageCount;
                onBoardingActivity.getClass();
                // Each purchase becomes an h_2 request built from its d() value and is sent
                // through the activity's billing client, with the activity itself as the callback;
                // an empty list sends nothing.
                if (result.a == 0 && !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Purchase purchase = (Purchase) it.next();
                        h_2.a_2 builder = new h_2.a_2();
                        builder.a = purchase.d();
                        onBoardingActivity.billingClient.a(builder.a(), onBoardingActivity);
                    }
                }
                return;
            case 5:
                // Kind 5 works on a bare billing client and chains two queries: this in-app result
                // is handled first, then a query of type "subs" is always issued at the end,
                // whether this one succeeded or not.
                c_2 client = (c_2) this.target;
                if (result.a == 0 && !list.isEmpty()) {
                    // Only the first purchase is kept, even when several are returned.
                    PromoBilling.lastPurchase = (Purchase) list.get(0);
                    List premiumProducts = Arrays.asList("remove_ads", "lifetime_premium", "onetime_purchase", "lifetime_purchase_ads");
                    Arrays.asList("subs_v1_1year_show_price", "lifetime_price_cut3");
                    Iterator purchaseIterator = list.iterator();
                    while (purchaseIterator.hasNext()) {
                        Purchase purchase = (Purchase) purchaseIterator.next();
                        // Pending purchases grant nothing until their payment completes.
                        if (purchase.c.optInt("purchaseState", 1) == 4) {
                            continue;
                        }
                        Log.e("Billing", "InApp products: " + purchase.b());
                        // Every non-pending purchase sets the one-time flag whatever its products;
                        // the inner loop only adds a log line for listed products bought before
                        // the cutoff time.
                        PrefsUtils.setOnetimePurchased(true);
                        Iterator productIterator = purchase.b().iterator();
                        while (productIterator.hasNext()) {
                            String product = (String) productIterator.next();
                            // Products bought before this time count as legacy premium.
                            if (premiumProducts.contains(product) && purchase.c.optLong("purchaseTime") < 1511136000000L) {
                                PrefsUtils.setOnetimePurchased(true);
                                Log.e("Billing", "InApp oldPremium: true " + ((String) purchase.b().get(0)));
                            }
                        }
                        // The preference defaults to true, so until "firstTime" is stored as false
                        // each processed purchase is also sent through the client with an e_2(3)
                        // callback.
                        if (PrefsUtils.getPreferences().getBoolean("firstTime", true)) {
                            h_2.a_2 builder = new h_2.a_2();
                            builder.a = purchase.d();
                            client.a(builder.a(), new e_2(3));
                        }
                    }
                } else {
                    // A failed result and an empty successful one both land here, so a query that
                    // finds no purchases clears the flag.
                    PrefsUtils.setOnetimePurchased(false);
                    Log.e("Billing", "InApp error: " + result.a + result.b);
                }
                // Reached on both branches; the follow-up subscription query reports to an f_2(4)
                // callback.
                o_2.a_2 queryBuilder = new o_2.a_2();
                queryBuilder.a = "subs";
                client.b(queryBuilder.a(), new f_2(4));
                return;
            default:
                LifetimeOfferActivity offerActivity = (LifetimeOfferActivity) this.target;
                int requestCode = LifetimeOfferActivity.REQUEST_CODE;
                offerActivity.getClass();
                if (result.a == 0 && !list.isEmpty()) {
                    Iterator offerIterator = list.iterator();
                    while (offerIterator.hasNext()) {
                        Purchase purchase = (Purchase) offerIterator.next();
                        h_2.a_2 builder = new h_2.a_2();
                        builder.a = purchase.d();
                        offerActivity.billingClient.a(builder.a(), offerActivity);
                    }
                }
                return;
        }
    }

    /**
     * Kind 8 passes the captured player state's state value to the listener's i0, kind 9 hands the
     * captured metadata to i, and any other kind does nothing beyond casting the argument to
     * EventData.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 8:
                PlayerState playerState = (PlayerState) this.target;
                v_2.c_2 listener = (v_2.c_2) obj;
                int value = j_2.x0;
                listener.i0(playerState.state);
                return;
            case 9:
                Metadata metadata = (Metadata) this.target;
                ((v_2.c_2) obj).i(metadata);
                return;
            default:
                ((EventData) obj).getClass();
                return;
        }
    }

    /**
     * Makes the content view visible again (0 is View.VISIBLE); returning false leaves the search
     * view's own close handling in place.
     */
    @Override
    public final boolean onClose() {
        ((ProgramDetailActivity) this.target).binding.contentView.setVisibility(0);
        return false;
    }

    /**
     * Kind 13 subscribes to the captured topic: it queues an "S" operation for it in the
     * subscriber's store, registers a pending task under the operation key, starts a sync and
     * returns that task, which is not completed here.
     */
    @Override
    public final Task then(Object obj) {
        switch (this.kind) {
            case 13:
                String topic = (String) this.target;
                TopicSubscriber subscriber = (TopicSubscriber) obj;
                com.google.firebase.messaging.a_2 messagingState = FirebaseMessaging.n;
                subscriber.getClass();
                TopicOperation operation = new TopicOperation("S", topic);
                TopicStore store = subscriber.store;
                // Locks the store, then the queue's items, in that order; an empty key or one
                // containing the queue separator is skipped, and the executor runs only when the
                // key is newly added, so repeating a subscription does not schedule it again.
                synchronized (store) {
                    TopicQueue queue = store.queue;
                    String key = operation.key;
                    queue.getClass();
                    if (!TextUtils.isEmpty(key) && !key.contains(queue.separator)) {
                        synchronized (queue.items) {
                            if (queue.items.add(key)) {
                                queue.executor.execute(new androidx.activity.a_2(9, queue));
                            }
                        }
                    }
                }
                // Each call appends its own source under the key, so repeated subscriptions to one
                // topic wait in order instead of replacing each other.
                TaskSource source = new TaskSource<>();
                synchronized (subscriber.pendingOperations) {
                    String key = operation.key;
                    ArrayDeque deque;
                    if (subscriber.pendingOperations.containsKey(key)) {
                        deque = (ArrayDeque) subscriber.pendingOperations.get(key);
                    } else {
                        deque = new ArrayDeque<>();
                        subscriber.pendingOperations.put(key, deque);
                    }
                    deque.add(source);
                }
                TaskImpl task = source.task;
                // The source is already queued before syncing starts.
                subscriber.syncTopics();
                return task;
            // Any other kind ignores the rule argument and returns an already-completed task
            // holding the captured fetch result.
            default:
                com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResult = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
                ContentRule rule = (ContentRule) obj;
                int[] codes = com.google.firebase.remoteconfig.internal.a_2.j;
                return TaskUtils.completed(fetchResult);
        }
    }

    @Override
    public final void setInteractionEnabled(boolean enabled) {
        ((FillInBlankOptionsView) this.target).setInteractionEnabled(enabled);
    }

    /**
     * Passes the committed content, together with the captured view, to InputConnectionCompat.a
     * and returns its answer unchanged.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, flags, bundle);
    }

    /**
     * Whatever Utils.c returns for the captured latch and the finished task becomes the
     * continuation's result.
     */
    @Override
    public final Object then(Task task) {
        return Utils.c((CountDownLatch) this.target, task);
    }
}
