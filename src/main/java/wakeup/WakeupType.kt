/*
 * Maps wakeup names to numeric type codes that are stored as strings.
 */
package wakeup

enum class WakeupType(val wakeupName:String,val type:String) {
  TYPE_TIMELINE("WAKE_A","9"), TYPE_SETTING("WAKE_B","10"), TYPE_FULL("WAKE_C","11"),TYPE_LINK("WAKE_D","12"),TYPE_CMD("WAKE_E","13"),TYPE_RAW_DATA("WAKE_F","14");

  companion object{
    private val mapping = mutableMapOf<String,WakeupType?>()
    init {
      // Each constant is registered under its wakeupName.
      entries.forEach { mapping[it.wakeupName] = it }
    }
    // Unknown names fall back to the full wakeup type.
    @JvmStatic
    fun getTypeByName(name: String?):String{
      // For example, "WAKE_B" yields "10", while null or "WAKE_X" yields "11".
      return mapping[name]?.type ?: TYPE_FULL.type
    }
  }
}
