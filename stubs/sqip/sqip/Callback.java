// Stand-in for Callback of Square In-App Payments (sqip), which no registry serves here.
package sqip;

public interface Callback<T> {
    void onResult(T result);
}
