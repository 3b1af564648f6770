package app.models;

/**
 * One folder holding videos, as AppHelper.collectVideos finds it: its name, how many videos sit
 * directly in it, the first video (its thumbnail) and the folder's path.
 */
public final class FolderInfo {
    public final String title;
    public final int count;
    public final String thumbnail;
    public final String path;

    public FolderInfo(String title, int count, String thumbnail, String path) {
        this.title = title;
        this.count = count;
        this.thumbnail = thumbnail;
        this.path = path;
    }
}
