package events;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Builds the plain Bundle events that screens post on the event bus for their host activity:
 * the int "type" (201 logout, 501 pro help opened, 601 show or hide the certificate bar) and an
 * optional "serializable" value that the type needs.
 */
public final class EventFactory {

    private EventFactory() {
    }

    public static Bundle create(int type, Serializable value) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (value != null) {
            bundle.putSerializable("serializable", value);
        }
        return bundle;
    }
}
