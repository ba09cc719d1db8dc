/*
 * Enumerates camera event kinds. Each constant carries an index equal to its ordinal, a bit of 1,
 * a bitAI of 8, and zero, one or two numeric event-type codes passed as varargs. Callers read
 * these through the getters, and the Kotlin-style entries list is built once from values().
 */
package com.priberio.devicecomponents;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CanaryEventType {
    CANARY_50001_MOTION(0, 1, 8, 1), // 画面移动/人形移动
    CANARY_50001_PEOPLE(1, 1, 8, 4), // 检测到人
    CANARY_50001_SOUND(2, 1, 8, 2), //声音检测
    CANARY_50001_FACE(3, 1, 8, 3),//检测到脸
    CANARY_50001_PARCEL(4, 1, 8, 72), // 包裹移走
    /**
     * Constants given only three arguments get an empty eventType array, so callers see no codes
     * for them rather than null.
     */
    CANARY_50001_ABNORMAL(5, 1, 8), // 异常滞留
    CANARY_50001_PET_DETECTION(6, 1, 8, 71), // 侦测到宠物
    CANARY_50001_CAR_DETECTION(7, 1, 8, 67), // 侦测到车辆
    CANARY_50001_SMART_ALERT(8, 1, 8), //智能安防通知
    CANARY_50001_TIME_MINIATURE(9, 1, 8), //延时摄影
    CANARY_50001_NURSING(10, 1,  8), //看护通知
    CANARY_50001_CALL(11, 1, 8),//呼叫响铃
    CANARY_50001_PARCEL_HUMAN(12, 1, 8, 82), // 包裹人形移动
    CANARY_50001_PARCEL_MISSING(13, 1, 8, 83), // 包裹丢失
    CANARY_50001_PARCEL_CALL(14, 1, 8), //包裹呼叫铃
    CANARY_50001_CAR_HUMAN(15, 1, 8, 85), // 车形移动
    CANARY_50001_CAR_MISSING(16, 1, 8, 86), // 车辆丢失
    CANARY_50001_CAR_CALL(17, 1, 8), //车辆呼叫铃
    CANARY_50001_LOGO_WATERMARK(18, 1, 8), //logo水印
    CANARY_50001_TIME_WATERMARK(19, 1, 8), //时间水印
    CANARY_50001_THIRD_TIMELINE(20, 1, 8), //录像时间线
    CANARY_50001_AI_DETECTION_BOX(21, 1, 8), //AI检测框
    //TODO 外置报警，无此相同功能的通知信息点
    CANARY_50001_THIRD_ALARM(22, 1, 8), //外置报警输出
    CANARY_50001_AREA_VIGILANCE(23, 1, 8), //区域警戒
    CANARY_50001_CROSS_VIGILANCE(24, 1, 8), //越界警戒
    CANARY_50001_AREA_EDGE(25, 1, 8), //区域边缘箭头
    CANARY_50001_DETECTION_FACE(26, 1, 8), //人脸检测框
    CANARY_50001_DETECTION_FALL(27, 1, 8), //跌倒检测
    CANARY_50001_DETECTION_BABY(28, 1, 8), //婴儿看护
    CANARY_50001_DETECTION_CRY(29, 1, 8, 57), // 哭声侦测
    CANARY_50001_DETECTION_FIRE(30, 1, 8),//火警检测
    CANARY_50001_REMOTE_WAKE(31,1, 8),//远程唤醒
    CANARY_50001_ANTI_DEMOLITION_ALARM(32, 1, 8, 56), // 防拆报警
    CANARY_50001_DOORBELL(33, 1, 8, 15), //门铃被按
    CANARY_50001_DOORBELL_PIR(34, 1, 8, 13), //PIR感应门铃
    /**
     * Up to two codes map to one constant here, so a lookup by code must scan the whole array and
     * not just its first element.
     */
    CANARY_50001_DOORBELL_MISSED(35, 1, 8, 19, 18), //门铃未接
    CANARY_50001_VIDEO_MISSED(36, 1, 8, 124, 125), //视频未接
    CANARY_50001_IPC_MISSED(37, 1, 8 , 38, 28), //IPC未接
    ;
    /**
     * Built once at class load from values(), in declaration order, and shared by every getEntries
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int index;
    private final int bit;
    private final int bitAI;
    /**
     * Holds the varargs array exactly as the constructor received it, so its order is the order
     * the codes are written in each constant.
     */
    private final int[] eventType;
    CanaryEventType(int index, int bit, int bitAI, int ...eventType){
        this.index = index;
        this.bit = bit;
        this.bitAI = bitAI;
        this.eventType = eventType;
    }

    public final int getBit() {
        return bit;
    }

    public final int getBitAI() {
        return bitAI;
    }

    /**
     * Returns the constant's own array, not a copy. It has length zero for constants declared
     * without codes.
     */
    public final int[] getEventType() {
        return eventType;
    }

    public final int getIndex() {
        return index;
    }

    /**
     * Serves callers that expect Kotlin's EnumEntries API. The list has the same order as
     * values().
     */
    public static EnumEntries<CanaryEventType> getEntries() {
        return $ENTRIES;
    }
}
