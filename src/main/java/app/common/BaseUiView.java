package app.common;

/**
 * An account view that also builds its own widgets.
 */
public interface BaseUiView extends BaseView {
    void initUI();
}
