package app.component

import android.content.Context
import android.util.TypedValue
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonConfigTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The app start reads the shipped asset; every icon and label it names resolves by name. */
    @Test
    fun initReadsShippedAssetWhoseHomeTabsAndResourcesResolve() {
        JsonConfig.init(context)
        val tabs = JsonConfig.getOrder(CompFeatureModel::class.java, "mainTabLayout2026")
        assertEquals(
            listOf("mainTab_device2026", "mainTab_library2026", "mainTab_shop2026", "mainTab_me2026"),
            tabs.map { it.key })
        val asset = JSONObject(context.assets.open("output.json").bufferedReader().readText())
        for (section in asset.keys()) {
            val items = asset.getJSONArray(section)
            for (i in 0 until items.length()) {
                val item = items.getJSONObject(i)
                for (field in item.keys()) {
                    val value = item.getString(field)
                    if (field.endsWith("mage")) {
                        val id = context.createDrawableResId(value)
                        assertNotEquals("$section $value", 0, id)
                        // Items with on/off backgrounds are drawn by BitmapFactory, which cannot
                        // decode a drawable XML on a device: their art must be bitmaps.
                        if (item.has("onBgColor")) assertTrue(value, TypedValue().also {
                            context.resources.getValue(id, it, true) }.string.endsWith(".png"))
                    }
                    if (field.endsWith("ame")) context.getString(context.createStringResId(value))
                }
            }
        }
    }

    /** getConfig descends objects, then picks the array item by its "key"; getOrder keeps objects only. */
    @Test
    fun lookupsFollowThePathAndMissesGiveNothing() {
        JsonConfig.parseConfig(
            """{"page":{"bar":[{"key":"a","name":"first"},{"key":"b","name":"second"},3]}}""")
        assertEquals("second", JsonConfig.getConfig(CompFeatureModel::class.java, "page", "bar", "b")!!.name)
        assertNull(JsonConfig.getConfig(CompFeatureModel::class.java, "page", "bar", "c"))
        assertNull(JsonConfig.getConfig(CompFeatureModel::class.java, "none", "bar", "a"))
        assertNull(JsonConfig.getConfig(CompFeatureModel::class.java, "page"))
        assertEquals(listOf("a", "b"), JsonConfig.getOrder(CompFeatureModel::class.java, "page", "bar").map { it.key })
        assertTrue(JsonConfig.getOrder(CompFeatureModel::class.java, "page", "none").isEmpty())
    }

    /** A config parsed later replaces the models read from the earlier one. */
    @Test
    fun aNewConfigReplacesModelsReadFromTheOldOne() {
        JsonConfig.parseConfig("""{"page":{"bar":[{"key":"a","name":"old"}]}}""")
        assertEquals("old", JsonConfig.getConfig(CompFeatureModel::class.java, "page", "bar", "a")!!.name)
        JsonConfig.parseConfig("""{"page":{"bar":[{"key":"a","name":"new"}]}}""")
        assertEquals("new", JsonConfig.getConfig(CompFeatureModel::class.java, "page", "bar", "a")!!.name)
    }
}
