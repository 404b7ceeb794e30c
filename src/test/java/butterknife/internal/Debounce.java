package butterknife.internal;

/**
 * For the screen tests: lets the next debounced click through. The bindings' listener turns clicks
 * off until a post on the main looper runs, and a test that ends first leaves them off.
 */
public final class Debounce {
    private Debounce() {
    }

    public static void allow() {
        DebouncingOnClickListener.enabled = true;
    }
}
