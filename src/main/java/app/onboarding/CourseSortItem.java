package app.onboarding;

import com.google.gson.annotations.SerializedName;

/**
 * Orders related courses by their "order" field.
 */
public final class CourseSortItem implements Comparable {
    @SerializedName("language_id")
    private Integer languageId;
    @SerializedName("order")
    private Integer sortOrder;

    public Integer getLanguageId() {
        return languageId;
    }

    @Override
    public int compareTo(Object o) {
        CourseSortItem courseSortItem = (CourseSortItem) o;
        // Items missing an order sort after those that have one, and compare as equal to
        // each other.
        if (sortOrder != null && courseSortItem.sortOrder != null) {
            int result;
            result = sortOrder.compareTo(courseSortItem.sortOrder);
            return result;
        } else if (sortOrder == null && courseSortItem.sortOrder == null) {
            return 0;
        } else {
            return sortOrder == null ? 1 : -1;
        }
    }
}
