/*
 * Writes course JSON parsed by Gson into a wiped default Realm and checks how a second download
 * with the same keys updates the stored tree, and how a notification row behaves once copied out.
 */
package com.torlania.java.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.torlania.java.models.course.ModelCourse;
import com.torlania.java.models.course.ModelSubtopic;
import com.torlania.java.models.notification.ModelNotification;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import org.junit.Before;
import org.junit.Test;

/** The stored course tree and notifications, as the download worker and the screens use them. */
public class CourseStoreTest {

    /**
     * %s fills s2's name, so the two downloads differ only there; s2 precedes s1 in the list and
     * only s1 has screen content.
     */
    private static final String COURSE = "{\"uriKey\":\"c1\",\"languageId\":7,\"sequence\":1,\"modelSubtopics\":["
            + "{\"uriKey\":\"s2\",\"sequence\":2,\"subtopicName\":\"%s\"},"
            + "{\"uriKey\":\"s1\",\"sequence\":1,\"subtopicName\":\"Intro\",\"modelScreensContent\":["
            + "{\"uriKey\":\"p1\",\"infoContentData\":[{\"content\":\"Hello\"}]}]}]}";

    private Realm realm;

    @Before
    public void setUp() {
        realm = Realm.getInstance(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build());
        realm.executeTransaction(Realm::deleteAll);
    }

    @Test
    public void downloadingACourseAgainUpdatesItsLessonsInPlace() {
        Gson gson = new Gson();
        realm.executeTransaction(r -> r.insertOrUpdate(gson.fromJson(String.format(COURSE, "Old"), ModelCourse.class)));
        // kept is a managed row read between the two writes; as a live object it shows the second
        // download's name.
        ModelSubtopic kept = realm.where(ModelSubtopic.class).equalTo("uriKey", "s2").findFirst();
        realm.executeTransaction(r -> r.insertOrUpdate(gson.fromJson(String.format(COURSE, "New"), ModelCourse.class)));

        RealmResults<ModelCourse> courses = realm.where(ModelCourse.class).equalTo("languageId", 7).findAll();
        // Writing the same uriKeys again leaves one course and two subtopics, not duplicates.
        assertEquals(1, courses.size());
        assertEquals(2, realm.where(ModelSubtopic.class).count());
        assertEquals("New", kept.getSubtopicName());
        // Sorting by sequence gives s1, whose nested screen and info content survive the rewrite.
        ModelSubtopic first = courses.get(0).getModelSubtopics().where().sort("sequence").findFirst();
        assertEquals("Hello", first.getModelScreensContent().get(0).getInfoContentData().get(0).getContent());

        // A lesson marked visited in a transaction is seen by the next count, as the index counts them.
        realm.executeTransaction(r -> first.setVisited(true));
        assertTrue(courses.get(0).getModelSubtopics().isManaged());
        // The subtopic list is still managed, so the query sees the flag set in the transaction: 1
        // of the 2 subtopics is visited.
        assertEquals(1, courses.get(0).getModelSubtopics().where().equalTo("visited", true).count());
    }

    @Test
    public void aDetachedCopyDeletesItsStoredRow() {
        ModelNotification notification = new ModelNotification();
        // The notification is keyed 3, and a detached copy of its stored row is taken.
        notification.setKey(3);
        notification.setMessage("Time to learn");
        realm.executeTransaction(r -> r.insertOrUpdate(notification));
        ModelNotification copy = realm.copyFromRealm(realm.where(ModelNotification.class).equalTo("key", 3).findFirst());
        realm.close();

        realm.executeTransaction(r -> copy.deleteFromRealm());
        assertNull(realm.where(ModelNotification.class).equalTo("key", 3).findFirst());
    }
}
