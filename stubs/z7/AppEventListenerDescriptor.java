// Stand-in for the ads library's app event listener descriptor holder.
package z7;

public final class AppEventListenerDescriptor {
    public static int INIT_STATE;
}
