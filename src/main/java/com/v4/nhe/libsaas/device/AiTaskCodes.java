package com.v4.nhe.libsaas.device;

/**
 * AI任务事件标识集合
 */
public class AiTaskCodes {

    /**
     * 任务1 群体聚集
     */
    public static int AI_TASK_CROWDS_GATHER = 100001;

    /**
     * 任务2 未佩戴口罩
     */
    public static int AI_TASK_WITHOUT_MASK = 100002;

    /**
     * 任务3 明火
     */
    public static int AI_TASK_NAKED_LIGHT = 100003;

    /**
     * 任务4 吸烟
     */
    public static int AI_TASK_SMOKING = 100004;

    /**
     * 任务5 机动车违停区域
     */
    public static int AI_TASK_MOTOR_VEHICLE_ILLEGAL_PARK_AREA = 100005;

    /**
     * 任务6 非机动车违停区域
     */
    public static int AI_TASK_NO_MOTOR_VEHICLE_ILLEGAL_PARK_AREA = 100006;

    /**
     * 任务7 地面废弃物
     */
    public static int AI_TASK_GROUND_WASTE = 100007;

    /**
     * 任务8 电瓶车未戴头盔
     */
    public static int AI_TASK_BATTERY_BICYCLE_WITHOUT_HELMET = 100008;

    /**
     * 任务9 未按要求佩戴安全头盔
     */
    public static int AI_TASK_SAFETY_HELMET = 100009;

    /**
     * 任务10 客流统计
     */
    public static int AI_TASK_FLOW_COUNT = 100010;

    /**
     * 任务11 烟尘
     */
    public static int AI_TASK_SMOG = 100011;

    /**
     * 任务12 人员入侵
     */
    public static int AI_TASK_PERSONNEL_INVASION = 100012;

    /**
     * 任务13 路边摊点
     */
    public static int AI_TASK_ROADSIDE_BOOTHS = 100013;

    /**
     * 任务14 电瓶车入梯
     */
    public static int AI_TASK_BATTERY_BICYCLE_ENTER_ELEVATOR = 100014;

    /**
     * 任务15 垃圾满溢
     */
    public static int AI_TASK_TRASH_OVERFLOW = 100015;

    /**
     * 任务16 机动车违停超时
     */
    public static int AI_TASK_MOTOR_VEHICLE_ILLEGAL_PARK_TIMEOUT = 100016;

    /**
     * 任务23 接打电话
     */
    public static int AI_TASK_CALLING = 100023;

    /**
     * 任务24 大屏异常
     */
    public static int AI_TASK_ABNORMAL_SCREEN = 100024;

}
