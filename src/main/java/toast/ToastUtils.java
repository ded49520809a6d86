package toast;

/**
 * The backup screens' name for {@link ToastCompat}.
 */
public class ToastUtils extends ToastCompat {
}
