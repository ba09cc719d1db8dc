/*
 * Modes of a PTZ command, from one-shot to continuous and stepped moves.
 */
package app.camera2;

public enum PtzControlType {
	CLXPTZTypeDoOnce,
	/** 执行连续操作 */
	CLXPTZTypeDoContinuos,
	/** 停止连续操作 */
	CLXPTZTypeStopContinuos,
	CLXPTZTypeResetPosition,
	CLXPTZTypeSetPosition,
	CLXPTZTypeDoStep;
}
