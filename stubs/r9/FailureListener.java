// Stand-in for the task library's failure listener.
package r9;

public interface FailureListener {
    void onFailure(Exception e);
}
