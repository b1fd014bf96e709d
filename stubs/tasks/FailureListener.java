// Stand-in for Google Play services' OnFailureListener (renamed internals, not served here).
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
