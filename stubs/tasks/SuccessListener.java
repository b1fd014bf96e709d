// Stand-in for Google Play services' OnSuccessListener (renamed internals, not served here).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
