// Stand-in for the swipe-menu list library's menu: the items of one side of a row.
package of;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    final List<i_2> items = new ArrayList<>();

    public void a(i_2 item) {
        items.add(item);
    }
}
