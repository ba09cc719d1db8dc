/*
 * Lists camera commands sent over IM, each naming the device by did and mostly by subBusinessType
 * and shareId. Results come back in several forms: IMResponse, ResponseHolder,
 * IMCore.DeviceTransRsp, or a plain String for the acousto-optic call. The zoom, focus, p2p-hole
 * and auto-cruise calls take no shareId in the usual position, and sendMessageAck addresses a
 * business type and sequence number rather than a did.
 */
package app.im;

import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct;
import com.bradevio.allarex.model.PtzPositionInfo;
import com.v2.nhe.proto.IMCore;

import java.util.List;

public interface DeviceCommandApi {

    /**
     * Returns an IMResponse, while most neighbouring queries return a ResponseHolder.
     */
    IMResponse getWifiStrength(int did, String subBusinessType, String shareId);

    /**
     * 根据天获取设备录像文件列表
     */
    ResponseHolder getEventExistGroupByDaySD(int did, String subBusinessType, String shareId, String dayStr, String timeZo);

    /**
     * 更新事件列表
     */
    ResponseHolder deleteSDCardEvent(int did, String subBusinessType, String shareId, List<String> eventIds);

    /**
     * 给摄像机发送消息回执
     */
    ResponseHolder sendMessageAck(int businessType, long seq, String cmd, boolean isR, String shareId);

    /**
     * 设置CallAccept值
     */
    ResponseHolder setDeviceCall(int did, String subBusinessType, String shareId, int callAccept);

    /**
     * Takes only did and shareId, with no subBusinessType.
     */
    IMCore.DeviceTransRsp resetCameraZF(int did, String shareId);

    /**
     * 设备升级
     */
    IMResponse deviceUpgrade(int did, String subBusinessType, String shareId, int upgradeType, String server, String version, String url);

    /**
     * 恐吓设备
     */
    ResponseHolder setDeviceFrighten(int did, String subBusinessType, String shareId, List<BeanAct> list);

    /**
     * 设置双目云台位置信息
     */
    ResponseHolder setBinocularPtzPosition(int did, String subBusinessType, String shareId, int posX, int posY);

    /**
     * 双目变倍(焦)
     */
    ResponseHolder setBinocularZoom(int did, String subBusinessType, String shareId, double zoom);

    /**
     * 停止防拆报警
     */
    ResponseHolder stopAntiTamper(int did, String subBusinessType, String shareId);

    /**
     * 请求continuous类型ptz, 通过IM下发
     *
     * @param direction 方向
     */
    IMResponse ptzContinuous(int did, String subBusinessType, String shareId, int direction);

    /**
     * 请求continuous类型缩放zoom
     */
    IMCore.DeviceTransRsp zoomContinuous(int did, String subBusinessType, int direction);

    /**
     * 请求once类型缩放zoom
     */
    IMCore.DeviceTransRsp zoomOnce(int did, String subBusinessType, int direction, int count);


    /**
     * 请求continuous类型变焦focus
     */
    IMCore.DeviceTransRsp focusContinuous(int did, String subBusinessType, int direction);

    /**
     * 请求once类型变焦focus
     */
    IMCore.DeviceTransRsp focusOnce(int did, String subBusinessType, int direction, int count);
    /**
     * PTZ向设备发送一次once类型的指令
     *
     * @param direction       方向
     */
    IMResponse ptzOnce(int did, String subBusinessType, String shareId, int direction);

    /**
     * 获取PTZ坐标
     */
    IMResponse getPtzPosition(int did, String subBusinessType, String shareId);


    ResponseHolder getWifiList(int did, String subBusinessType, String shareId);

    ResponseHolder sdCardFormat(int did,String subBusinessType,String shareId);

    ResponseHolder switchWifi(final int did, String subBusinessType, String shareId, String bssid,String ssid, String password, String encryption);

    /**
     * Channel, sensitivity and retain come before subBusinessType and shareId, an order unlike the
     * other methods, so arguments are easy to misplace.
     */
    ResponseHolder panorama(final int did, int chan, int sensitivity, int retain, String subBusinessType, String shareId);

    ResponseHolder sdCardInfo(final int did,String subBusinessType,String shareId);

    ResponseHolder getCameraCurAudioInfo(final int did,String subBusinessType,String shareId);

    ResponseHolder stopCameraAudioPlay(final int did,String subBusinessType,String shareId);

    ResponseHolder getDoorbellPowerStatus(final int did,String subBusinessType,String shareId);

    ResponseHolder querySDCardEventSummary(final int did, String subBusinessType, String shareId);

    ResponseHolder setKeepWakeUpTime(final int did, String subBusinessType, String shareId, long timeMills);

    ResponseHolder setVideoTalkAck(final int did, String subBusinessType, String shareId, int action);

    /**
     * Returns a String rather than a response object, so callers must read the result differently.
     */
    String setDeviceAcoustoOptic(final int did, String subBusinessType, String shareId, int action);

    /**
     * 发送p2p穿孔数据
     */
    IMCore.DeviceTransRsp p2pHole(final int did, String subBusinessType, int hole_type, String shareId);

    //设置云台自动巡航位置
    IMCore.DeviceTransRsp setDevicePTZAutoCruisePos(final int did,String subBusinessType,List<PtzPositionInfo> list);
    /**
     * Takes link and action values and no position coordinates.
     */
    IMResponse ptzPreset(final int did,String subBusinessType,String shareId,int link,int action);
}
