/*
 * Callback that reports whether an app update exists, with change notes.
 */
package igkv.milletdoctor.UpdateChecker;

public interface AppVersionCheckListener {
    void onGetResponse(boolean isUpdateAvailable, String changesMessage);
}
