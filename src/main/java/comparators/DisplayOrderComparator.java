package comparators;

import com.torlania.java.models.course.InfoContentData;

import java.util.Comparator;

/**
 * Orders a screen's info items by their display order, lowest first (kind 1, the only one used).
 */
public final class DisplayOrderComparator implements Comparator<InfoContentData> {
    public final int kind;

    public DisplayOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(InfoContentData first, InfoContentData second) {
        return Integer.compare(first.getDisplayOrder(), second.getDisplayOrder());
    }
}
