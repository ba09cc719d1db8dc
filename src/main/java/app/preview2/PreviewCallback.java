/*
 * Callbacks that show a preview frame or default image and switch pages.
 */
package app.preview2;

public interface PreviewCallback {
    void showPreviewFrame();
    void showDefaultPreviewImage();
    void closeTouchCallPage();
    void openLivePage();
}
