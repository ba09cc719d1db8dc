/*
 * Holds watermark settings: a font path for the time watermark, a logo path, and a logo position
 * taken from the corner constants above.
 */
package org.webrtc.virtcsdk;

public class VIRtcWatermarkParam {
    /*
    *不设置**/
    public static final int Default_Pos =0;
    /*左上角**/
    public static final int Left_Top =1;
    /*左下角**/
    public static final int Left_Bottom =4;
    /*右上角**/
    public static final int Right_Top =2;
    /*右下角**/
    public static final int Right_Bottom =3;

    /*
    * 字体路径*/
    public String time_watermark_font_path;

    public String logo_watermark_logo_path;
    /*
    * 水印位置* */
    public int logo_watermark_pos;
}
