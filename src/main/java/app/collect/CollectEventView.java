/*
 * Callbacks the collect presenter uses for loading, clip results, sharing, download progress and
 * purchase prompts.
 */
package app.collect;

public interface CollectEventView {

    void showLoadingView();

    void hideLoadingView();

    void showCollectResult(int result, String timestamp);

    void shareVideo(String filePath);

    void showDownloadDialog();

    /**
     * 开始显示下载界面
     */
    void showDownloadStartView();

    void onDownloadProgress(float progress, boolean isSuccess);

    void showPurchaseDialogWithContent1(boolean isShare);
}
