package igkv.milletdoctor.common;

/** Holds the callback the data-sync screens implement to hear whether a file download ended well. */
public class DownloadFileFromURLNew {
    public interface OnDownLoadSuccessListener {
        void onDownLoadSuccessListener(boolean isDownload);
    }
}
