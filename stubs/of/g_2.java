// Stand-in for the swipe-menu list library's menu bridge: which side (-1 right) and item was picked, and closing the menu.
package of;

public class g_2 {
    private final int direction;
    private final int position;
    private final Runnable closer;

    g_2(int direction, int position, Runnable closer) {
        this.direction = direction;
        this.position = position;
        this.closer = closer;
    }

    public void a() {
        closer.run();
    }

    public int b() {
        return direction;
    }

    public int c() {
        return position;
    }
}
