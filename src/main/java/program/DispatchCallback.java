package program;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.text.TextUtils;

import app.util.IndexCallback;

import billing.ProLifetimeFragment;

import com.android.billingclient.api.Purchase;
import com.torlania.java.models.ModelProgress;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.course.programs.ModelProgram;
import com.torlania.java.modules.course.programs.ProgramDetailActivity;
import com.torlania.java.modules.course.programs.SearchProgramActivity;
import com.torlania.java.modules.home.MainActivity;
import com.torlania.java.modules.pro.SingleTimeOfferActivity;
import com.google.android.exoplayer2.m_2;
import com.google.common.collect.i0_2;
import com.google.common.collect.q_2;

import androidx.annotation.NonNull;

import app.home.HomeDataLoader;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import r6.f0_2;
import r6.o_2;

import app.data.CourseRepository;

import w4.s_2;

// This class is used to dispatch callbacks to the appropriate method of the target class.
public final class DispatchCallback implements IndexCallback, AcknowledgePurchaseResponseListener, s_2.a_2, o_2.a_2, o6.g_2.g_3.a_2, OnCompleteListener<Void>, Realm.Transaction
{
    /**
     * Which methods read kind, and how: d and invoke use it to choose a branch, i uses it as the
     * language id, and onComplete uses it as the installed version code.
     */
    public final Object target;
    public final int kind;
    public final Object payload;

    // constructors
    public DispatchCallback(CourseRepository target, int kind, ModelProgress payload)
    {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    public DispatchCallback(Object target, Object payload, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * kind is fixed at 55, so onComplete compares the remote versions against 55 for callbacks built here.
     */
    public DispatchCallback(HomeDataLoader target, FirebaseRemoteConfig remoteConfig)
    {
        this.target = target;
        this.payload = remoteConfig;
        this.kind = 55;
    }

    /**
     * Returns one track info per format in the group, in group order, each flagged by whether it
     * fits the viewport limit.
     */
    @Override public List a(int rendererIndex, a6.s_2 trackGroup,
      int[] formatSupport)
    {
        o6.g_2.c_2 parameters = (o6.g_2.c_2) this.target;
        int[] mixedMimeTypeSupports = (int[]) this.payload;

        i0_2<Integer> j = o6.g_2.j;

        int mixedMimeTypeSupport = mixedMimeTypeSupports[rendererIndex];

        int viewportWidth = parameters.B;
        int viewportHeight = parameters.C;
        boolean orientationMayChange = parameters.D;
        int maxPixels;
        // If either viewport side is unbounded, maxPixels stays MAX_VALUE and every track is
        // marked suitable.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE)
        {
            maxPixels = Integer.MAX_VALUE;
            for (int i = 0; i < trackGroup.t; ++i)
            {
                final m_2 format = trackGroup.w[i];
                final int width = format.J;
                if (width > 0)
                {
                    final int height = format.K;
                    if (height > 0)
                    {
                        int targetWidth, targetHeight;
                        // Swap the viewport sides when the orientation may change and differs from the format's
                        if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight))
                        {
                            targetWidth = viewportHeight;
                            targetHeight = viewportWidth;
                        }
                        else
                        {
                            targetWidth = viewportWidth;
                            targetHeight = viewportHeight;
                        }
                        Point point;
                        // This fits the viewport to the format's aspect ratio and rounds the
                        // derived side up. For example, a 1920x1080 format in a 1280x720 viewport
                        // gives (1080*1280+1919)/1920 = 720, so the point is 1280x720.
                        if (width * targetHeight >= height * targetWidth)
                        {
                            final int ignored = f0_2.a;
                            point = new Point(targetWidth, (height * targetWidth + width - 1) / width);
                        }
                        else
                        {
                            final int ignored = f0_2.a;
                            point = new Point((width * targetHeight + height - 1) / height, targetHeight);
                        }
                        final int pixelCount = format.J * format.K;
                        // A format covers the viewport if each side is at least 98% of the fitted
                        // size: a fitted 720 needs a height of at least 705. maxPixels ends up as
                        // the smallest covering pixel count.
                        if (format.J >= (int)(point.x * 0.98f) && format.K >= (int)(point.y * 0.98f) && pixelCount < maxPixels)
                        {
                            maxPixels = pixelCount;
                        }
                    }
                }
            }
        }
        else
        {
            maxPixels = Integer.MAX_VALUE;
        }

        com.google.common.collect.s_2.b ignoredState = com.google.common.collect.s_2.u;

        w1.c_2.k(4, "initialCapacity");
        Object[] array0 = new Object[4];
        int size = 0;

        for (int i = 0; i < trackGroup.t; ++i)
        {
            m_2 format = trackGroup.w[i];
            int width = format.J;
            int height;
            int pixels;
            // -1 marks an unknown dimension. Such a track is suitable only when there is no pixel
            // limit.
            if (width != -1 && (height = format.K) != -1)
            {
                pixels = width * height;
            }
            else
            {
                pixels = -1;
            }
            final boolean isSuitable = maxPixels == Integer.MAX_VALUE || (pixels != -1 && pixels <= maxPixels);
            o6.g_2.h_2 trackInfo = new o6.g_2.h_2(rendererIndex, trackGroup, i, parameters, formatSupport[i],
              mixedMimeTypeSupport, isSuitable);
            int newSize = size + 1;
            // The array grows only when full. Only the first size slots are returned.
            if (array0.length < newSize)
            {
                array0 = Arrays.copyOf(array0, q_2.b.a(array0.length, newSize));
            }
            array0[size] = trackInfo;
            size = newSize;
        }

        return com.google.common.collect.s_2.m(array0, size);
    }

    /**
     * Loads the events for the transport context, then attaches their metadata by event id. If the
     * context has no id, no events are read.
     */
    @Override
    public Object apply(Object o)
    {
        s_2 s2 = (s_2) this.target;
        o4.r_2 transportContext = (o4.r_2) this.payload;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        l4.b b = s_2.y;
        Objects.requireNonNull(s2);

        ArrayList<w4.j_2> list = new ArrayList<>();

        Long contextId = s2.f(sqLiteDatabase, transportContext);
        if (contextId != null)
        {
            String[] columns = new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code",
              "inline"};
            final String s = "context_id = ?";
            String[] whereArgs = new String[]{contextId.toString()};
            String groupBy = null;
            String having = null;
            String orderBy = null;
            String string = String.valueOf(s2.w.c());

            // The last argument is the query's row limit.
            final Cursor query = sqLiteDatabase.query("events", columns, s, whereArgs, groupBy, having, orderBy, string);
            s_2.o(query, new u4.b(s2, list, transportContext));
        }

        final HashMap<Long, Set<s_2.b>> hashMap = new HashMap<Long, Set<s_2.b>>();

        final StringBuilder sb = new StringBuilder();
        sb.append("event_id IN (");
        // This builds a comma-separated id list without a trailing comma: ids 3 and 7 give
        // "event_id IN (3,7)".
        for (int j = 0; j < list.size(); ++j)
        {
            sb.append(((w4.j_2)list.get(j)).b());
            if (j < list.size() - 1)
            {
                sb.append(',');
            }
        }
        sb.append(')');

        final String string2 = sb.toString();
        String[] columns2 = new String[]{"event_id", "name", "value"};
        String s2str = string2;
        String[] whereArgs2 = null;
        String groupBy2 = null;
        String having2 = null;
        String orderBy2 = null;
        final Cursor query2 = sqLiteDatabase.query("event_metadata", columns2, s2str, whereArgs2, groupBy2, having2, orderBy2);
        s_2.o(query2, new androidx.room.rxjava3.c_2(hashMap, 5));

        final ListIterator listIterator = list.listIterator();
        while (listIterator.hasNext())
        {
            w4.j_2 nextEvent = (w4.j_2) listIterator.next();
            // Events without metadata keep their original object. The rest are replaced in place,
            // so list order is kept.
            if (hashMap.containsKey(nextEvent.b()))
            {
                o4.m_2.a_2 a2 = nextEvent.a().j();
                for (s_2.b bVar : hashMap.get(nextEvent.b()))
                {
                    a2.b(bVar.a, bVar.b);
                }

                long eventId = nextEvent.b();
                o4.r_2 eventContext = nextEvent.c();
                o4.m_2 event = a2.c();

                listIterator.set(new w4.b(eventId, eventContext, event));
            }
        }
        return list;
    }

    /**
     * index must be a valid position in the payload list. The chosen program's category and name
     * select what the detail screen shows.
     */
    @Override public void onIndexChanged(int index)
    {
        SearchProgramActivity searchProgramActivity = (SearchProgramActivity)
          this.target;
        List programs = (List) this.payload;

        int defaultIndex = SearchProgramActivity.DEFAULT_INDEX;
        Objects.requireNonNull(searchProgramActivity);
        Intent intent = new Intent(searchProgramActivity, ProgramDetailActivity.class);
        intent.putExtra("languageId", searchProgramActivity.languageId);
        intent.putExtra("language", searchProgramActivity.language);
        final ModelProgram modelProgram = (ModelProgram) programs.get(index);
        intent.putExtra("category", modelProgram.getCategory());
        intent.putExtra("program.name", modelProgram.getName());
        intent.putExtra("skip", true);
        searchProgramActivity.startActivity(intent);
    }

    /**
     * kind 1 goes to the lifetime fragment and any other kind to the offer activity. In both cases
     * the purchase is acted on only when the response code is 0.
     */
    @Override public void onAcknowledgePurchaseResponse(@NonNull BillingResult responseCode)
    {
        switch (kind)
        {
            default:
                SingleTimeOfferActivity singleTimeOfferActivity = (SingleTimeOfferActivity)
                  this.target;
                Purchase purchase = (Purchase) this.payload;
                final int activityId = SingleTimeOfferActivity.DEFAULT_ACTIVITY_ID;
                Objects.requireNonNull(singleTimeOfferActivity);
                if (responseCode.getResponseCode() == 0)
                {
                    singleTimeOfferActivity.handlePurchase(purchase);
                }
                break;
            case 1:
                ProLifetimeFragment proLifetimeFragment = (ProLifetimeFragment)
                  this.target;
                Purchase purchase2 = (Purchase) this.payload;

                final int noCode = ProLifetimeFragment.NO_CODE;
                Objects.requireNonNull(proLifetimeFragment);
                if (responseCode.getResponseCode() == 0)
                {
                    proLifetimeFragment.activatePurchase(purchase2);
                }
                break;
        }
    }

    /**
     * An update prompt only runs when the fetch succeeded. With current 60 and recommended 50,
     * version 55 gets showUpdateDialog(false) and version 45 gets showUpdateDialog(true). Version
     * 60 or above gets no dialog.
     */
    @Override public void onComplete(@NonNull Task<Void> task)
    {
        HomeDataLoader homeDataLoader = (HomeDataLoader) target;
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.payload;
        int versionCode = kind;

        Objects.requireNonNull(homeDataLoader);
        try
        {
            if (task.isSuccessful())
            {
                remoteConfig.activate();
                String recommendedVersion = remoteConfig.getString("update_recommended_version");
                String currentVersion = remoteConfig.getString("update_current_version");
                // An empty current version always passes this check. A non-numeric one throws, and
                // the outer catch then drops the whole check.
                if (TextUtils.isEmpty(currentVersion) || versionCode < Integer.parseInt(currentVersion))
                {

                    boolean withinRange = false;
                    try
                    {
                        if (!TextUtils.isEmpty(recommendedVersion))
                        {
                            int current = Integer.parseInt(currentVersion);
                            int recommended = Integer.parseInt(recommendedVersion);
                            if (versionCode < current && versionCode >= recommended)
                            {
                                withinRange = true;
                            }
                        }
                    }
                    catch (Exception ex)
                    {
                    }
                    // An empty or unparsable value leaves withinRange false, so only the
                    // below-recommended check can still show a dialog.
                    if (withinRange)
                    {
                        ((MainActivity)homeDataLoader.activity).showUpdateDialog(false);
                    }
                    else
                    {
                        boolean belowRecommended = false;
                        try
                        {
                            if (!TextUtils.isEmpty(recommendedVersion) && versionCode < Integer.parseInt(recommendedVersion))
                            {
                                belowRecommended = true;
                            }
                        }
                        catch (Exception ex2) {}
                        if (belowRecommended)
                        {
                            ((MainActivity)homeDataLoader.activity).showUpdateDialog(true);
                        }
                    }
                }
            }
        }
        catch (Exception ignored)
        {
        }
    }

    /**
     * Marks the matched course visited, then moves the progress to the course with the next
     * sequence number. If no such course exists, the progress is left unchanged.
     */
    @Override public void execute(Realm realm)
    {
        CourseRepository repository = (CourseRepository) this.target;
        int languageId = kind;
        ModelProgress modelProgress = (ModelProgress) this.payload;

        Objects.requireNonNull(repository);

        RealmQuery<ModelCourse> courseRealmQuery = realm.where(ModelCourse.class);
        courseRealmQuery.equalTo("languageId", languageId);
        courseRealmQuery.equalTo("uriKey", modelProgress.getCourseUri());
        final ModelCourse modelCourse = (ModelCourse)courseRealmQuery.findFirst();
        if (modelCourse != null)
        {
            modelCourse.setVisited(true);
            realm.insertOrUpdate(modelCourse);
            final ModelCourse nextCourse = repository.findCourseBySequence(languageId, realm, 1 + modelCourse.getSequence());
            if (nextCourse != null)
            {
                repository.updateCourse(realm, nextCourse);
                modelProgress.setCourseUri(nextCourse.getUriKey());
                // An empty or missing subtopic list keeps the previous subtopic uri. The content
                // uri is always cleared.
                if (nextCourse.getModelSubtopics() != null && nextCourse.getModelSubtopics().size() > 0)
                {
                    ModelSubtopic subTopic = (ModelSubtopic) nextCourse.getModelSubtopics().get(0);
                    if (subTopic != null)
                    {
                        modelProgress.setSubtopicUri(subTopic.getUriKey());
                    }
                }
                modelProgress.setContentUri(null);
                realm.insertOrUpdate(modelProgress);
            }
        }
    }

    /**
     * kind chooses which calls are made on the argument. Only kind 6 passes target and payload on.
     */
    @Override
    public void invoke(Object o)
    {
        switch (kind) {
            case 4:
                ((b5.b)o).J0();
                break;
            case 5:
                ((b5.b)o).D0();
                break;
            case 6:
                ((b5.b)o).X((b5.b.a_2)target, (a6.j_2)payload);
                break;
            default:
                ((b5.b)o).M();
                ((b5.b)o).i0();
                break;
        }
    }
}
