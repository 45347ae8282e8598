/*
 * Supplies pager pages from a SparseArray keyed by position, so callers can reach a live page with
 * fragments.get(index). Pages are registered with addFragment. instantiateItem replaces the stored
 * entry with the instance the pager actually shows, destroyItem removes it, and setPrimaryItem
 * records the current page. The page count is the number of entries the array holds.
 */
package app.compiler;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class PlaygroundPagerAdapter extends FragmentStatePagerAdapter {

  public final ArrayList<String> pageTitles;
  public final SparseArray<Fragment> fragments;
  /** The page shown, as the pager last reported it. */
  public Fragment currentFragment;

  public PlaygroundPagerAdapter(FragmentManager fm) {
    super(fm);
    pageTitles = new ArrayList<>();
    fragments = new SparseArray<>();
  }

  /**
   * getItem reads ids as positions and titles are read by add order, so ids must be 0, 1, 2… in
   * the order pages are added for titles and pages to match.
   */
  public void addFragment(int id, final Fragment fragment, final String title) {
    this.pageTitles.add(title);
    fragments.put(id, fragment);
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    fragments.remove(position);
    super.destroyItem(container, position, object);
  }

  @Override
  public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    super.setPrimaryItem(container, position, object);
    currentFragment = (Fragment) object;
  }

  public Fragment getCurrentFragment() {
    return currentFragment;
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @NonNull
  @Override
  public Fragment getItem(final int position) {
    return fragments.get(position);
  }

  @Override
  public CharSequence getPageTitle(final int position) {
    return pageTitles.get(position);
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    // The superclass may return a restored instance rather than the one added, so the map is
    // updated to the fragment actually displayed.
    fragments.put(position, fragment);
    return fragment;
  }
}
