// Stand-in for the swipe-menu list library's menu creator: fills a row's left and right menus by its view type.
package of;

public interface h_2 {
    void a(f_2 leftMenu, f_2 rightMenu, int viewType);
}
