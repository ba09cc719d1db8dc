/*
 * Mutable pair of a file id and an int isTemp flag with plain getters and setters. Neither value
 * is range-checked.
 */
package app.download;

public class DownloadUrlFileInfo {
    private long fileId;
    private int isTemp;

    public DownloadUrlFileInfo(long id, int isTemp) {
        this.fileId = id;
        this.isTemp = isTemp;
    }

    public long getId() {
        return fileId;
    }

    public int getIsTemp() {
        return isTemp;
    }

    public void setId(long id) {
        this.fileId = id;
    }

    public void setIsTemp(int isTemp) {
        this.isTemp = isTemp;
    }

    @Override
    public String toString() {
        // Prints under the label GetDownloadUrlFileInfo: id 7 with isTemp 1 gives
        // GetDownloadUrlFileInfo{id=7, isTemp=1}.
        return "GetDownloadUrlFileInfo{" +
                "id=" + fileId +
                ", isTemp=" + isTemp +
                '}';
    }
}
