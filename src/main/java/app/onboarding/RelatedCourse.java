package app.onboarding;


import com.google.gson.annotations.SerializedName;

/**
 * Sorts by order. Items without an order sort after those with one and equal to each other.
 */
public final class RelatedCourse implements Comparable {
    @SerializedName("language_id")
    private Integer languageId;
    @SerializedName("order")
    private Integer order;

    @Override
    public final int compareTo(Object o) {
        Integer compareOrder = ((RelatedCourse) o).order;
        if (order != null && compareOrder != null) {
            return order.compareTo(compareOrder);
        } else if (order != null || compareOrder != null) {
            return order == null ? 1 : -1;
        }
        return 0;
    }

    public final Integer getLanguageId() {
        return languageId;
    }
}
