package events;

import android.os.Bundle;

/**
 * Posted on the event bus by the lesson, quiz and course-list screens. The type tells the
 * subscriber what happened (21-26 lesson and quiz steps, 24 intro finished, 30 back to the Home
 * tab, 51/52 quiz start); extras carries the values some types need, such as the quiz score.
 */
public class CourseEvent {
    public int type;
    public Bundle extras;

    public CourseEvent(int type) {
        this.type = type;
    }
}
