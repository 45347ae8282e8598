package app.settings;

/**
 * Class that represents a Beta url item.
 */
public final class BetaItem {

	public final String title;
	public final String text;
	public final int iconRes;
	public final String url;

	/**
	 * The fields are final, so an item is immutable once built; url is kept for click handling and
	 * is not shown by the adapter.
	 */
	public BetaItem(String title, String text, int iconRes, String url) {
		this.title = title;
		this.text = text;
		this.iconRes = iconRes;
		this.url = url;
	}
}
