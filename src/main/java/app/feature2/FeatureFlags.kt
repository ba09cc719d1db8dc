/*
 * Process-wide mutable feature switches, all false or empty until set; @JvmStatic lets Java code
 * read and write them as static members.
 */
package app.feature2

/**
 * 功能支持标志位类
 */
object FeatureFlags {
    /** 人脸识别 */
    @JvmStatic
    var supportFaceRecognition: Boolean = false
    
    /** 声控 */
    @JvmStatic
    var supportVoiceControl: Boolean = false
    
    /** 自动化功能 */
    @JvmStatic
    var supportAutomation: Boolean = false
    
    @JvmStatic
    var supportCampaignSelection: Boolean = false
    
    @JvmStatic
    var supportCampaignSelectionPoint: Boolean = false
    
    /** 产品Key */
    @JvmStatic
    var productKey: String = ""
}
