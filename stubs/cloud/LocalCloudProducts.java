package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static cloud.LocalCloudEntityRoutes.ATTRIBUTE;

/**
 * The products of the local cloud stand-in (see LocalCloud): what the cameras of each product key can do. A
 * camera bound to an account carries its product's capabilities, which its device list entries tell the app in
 * the two forms the app reads: its support values ("supportValues": name to 1 or 0) and its capability
 * attributes, kept among the device's attributes and listed in the list's "settingExtends" text (one entry a
 * camera: {"id": device id, "attributeList": {attribute id: {"value": text}}}). A product is a pan-tilt camera
 * with a speaker and a microphone, two-way and video talk, a siren, night vision and motion, sound and person
 * detection, until it is described otherwise.
 */
public final class LocalCloudProducts {

    /** The capabilities of one product key. */
    public static final class Product {
        public final Map<String, Integer> supports = new ConcurrentHashMap<>();
        public final Map<Integer, String> attributes = new ConcurrentHashMap<>();
    }

    /** The device ability attribute: one bit mask a group ("desc"). */
    static final int DEVICE_ABILITY = 501;

    private final Map<String, Product> products = new ConcurrentHashMap<>();

    public Product product(String productKey) {
        return products.computeIfAbsent(String.valueOf(productKey), k -> panTiltCamera());
    }

    private static Product panTiltCamera() {
        Product p = new Product();
        for (String name : new String[]{"speaker", "mic", "fullDuplexTalk", "oldPtz", "acoustoOpticAlarmFeature",
                "nightVision", "motionDetection", "soundDetection", "peopleDetection"}) {
            p.supports.put(name, 1);
        }
        // group 0: speaker 4, motion 32, sound 64, person 128; group 3: pan 128, tilt 256; group 6: video talk 256
        p.attributes.put(DEVICE_ABILITY, "{\"desc\":[228,0,0,384,0,0,256]}");
        return p;
    }

    /** A camera just bound takes its product's capabilities. */
    void equip(LocalCloud.Device d) {
        Product p = product(d.productKey);
        d.supports.putAll(p.supports);
        for (Map.Entry<Integer, String> e : p.attributes.entrySet()) {
            d.settings.put(ATTRIBUTE + e.getKey(), e.getValue());
        }
    }

    static JsonObject supportValues(LocalCloud.Device d) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Integer> e : d.supports.entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        return o;
    }

    /** The listed cameras' attributes among the asked ids (settingCodes; all when none are asked), as list text. */
    static String settingExtends(Iterable<LocalCloud.Device> listed, JsonElement settingCodes) {
        Set<String> asked = new HashSet<>();
        if (settingCodes != null && settingCodes.isJsonArray()) {
            for (JsonElement code : settingCodes.getAsJsonArray()) {
                asked.add(code.getAsString());
            }
        }
        JsonArray list = new JsonArray();
        for (LocalCloud.Device d : listed) {
            JsonObject attributes = new JsonObject();
            for (Map.Entry<String, String> e : d.settings.entrySet()) {
                String id = e.getKey().startsWith(ATTRIBUTE) ? e.getKey().substring(ATTRIBUTE.length()) : null;
                if (id != null && (asked.isEmpty() || asked.contains(id))) {
                    JsonObject value = new JsonObject();
                    value.addProperty("value", e.getValue());
                    attributes.add(id, value);
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("id", d.deviceId);
            entry.add("attributeList", attributes);
            list.add(entry);
        }
        return list.toString();
    }
}
