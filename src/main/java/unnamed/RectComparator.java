/*
 * Orders ne2 values ascending by d(), then ascending by b(). On a tie, the larger product (a() -
 * d()) * (c() - b()) comes first.
 */
package unnamed;

import java.util.Comparator;

public final class RectComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    ne2 rect1 = (ne2) first;
    ne2 rect2 = (ne2) second;
    if (rect1.d() < rect2.d())
        return -1;
    else if (rect1.d() > rect2.d())
      return 1;
    else if (rect1.b() < rect2.b())
      return -1;
    else if (rect1.b() > rect2.b())
      return 1;
    else {
       // Example: with equal d() and b(), products 12 and 6 return -1, so the 12 sorts first.
       float rect1Size = (rect1.a() - rect1.d())*(rect1.c() - rect1.b());
       float rect2Size =  (rect2.a() -rect2.d()) * (rect2.c() - rect2.b());
       if (rect1Size > rect2Size)
         return -1;
       else if (rect1Size < rect2Size)
         return 1;
       else
         return 0;
       }
    }

    public RectComparator(ye2 owner) {
    }

}
