package co.lorbemex.android;

/** The video a smart action attaches, as its presenter (SmartActionMediaPresenter) shows it. */
public interface MediaView {
    /** Whether the view is attached and can be shown to. */
    boolean isReady();

    void hideVideo();

    /** Shows the picked video by its thumbnail file. */
    void showThumbnail(String thumbnailFilename);
}
