// Stand-in for the swipe-menu list library's item-menu click listener (the library is not served under these names): a row's menu item was picked.
package of;

public interface e {
    void a(g_2 bridge, int adapterPosition);
}
