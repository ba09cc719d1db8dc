/*
 * Describes one grid slot, which is a camera plus one of its stream channels. A multi-stream
 * camera is added as two items, on channels 0 and 1. getFlag() joins the srcId and the channel,
 * for example "A1" on channel 1 gives "A1_1", and the adapter uses it to look up the cached view.
 */
package player.multiplayer;

import com.priberio.devicecomponents.CameraDevice;

public class StreamItem {

    public static final int CHANNEL_MAIN = 0;
    public static final int CHANNEL_SECOND = 1;

    private long id;
    private String name;
    private int drawable;
    private CameraDevice cameraInfo;
    private int channelId = CHANNEL_MAIN;

    /**
     * Single-channel cameras always use the main channel, 0.
     */
    public StreamItem(CameraDevice cameraInfo) {
        this.cameraInfo = cameraInfo;
        this.channelId = 0;
    }

    public StreamItem(CameraDevice cameraInfo, int channelId) {
        this.cameraInfo = cameraInfo;
        this.channelId = channelId;
    }


    public CameraDevice getCameraInfo() {
        return cameraInfo;
    }

    public int getChannelId() {
        return channelId;
    }

    public int getDrawable() {
        return drawable;
    }

    /**
     * Calls getSrcId on cameraInfo, so the item needs a non-null camera.
     */
    public String getFlag() {
        return cameraInfo.getSrcId() + "_" + channelId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
