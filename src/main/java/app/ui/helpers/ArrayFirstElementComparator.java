/*
 * Orders int arrays ascending by their first element; each array must have at least one element.
 */
package app.ui.helpers;

import java.util.Comparator;

public class ArrayFirstElementComparator implements Comparator<int[]> {

  @Override
  public int compare(int[] firstObj, int[] secondObj) {
    int[] first = (int[]) firstObj;
    int[] second = (int[]) secondObj;
    return first[0] - second[0];
  }

  public ArrayFirstElementComparator(LayoutTransitionChecker checker) {}
}
