/*
 * Assembles request metadata and identifiers. Two methods serialize the access key, request time
 * and nonce into JSON, and generateToken signs such JSON with HMAC-SHA256. getUid picks a caller
 * id from the login state, the MAC address or a UUID, and getUniqueSeq builds 64-bit ids from the
 * clock, a counter and random bits. The counter and the Random are static, so every thread shares
 * them.
 */
package app.request;

import android.content.Context;
import android.text.TextUtils;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.codec.digest.HmacAlgorithms;
import org.apache.commons.codec.digest.HmacUtils;
import com.v2.nhe.common.info.UserHelper;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.AllaRexUtils;
import com.v2.nhe.common.utils.CommonUtils;
import com.v2.nhe.common.utils.FlowUtils;
import com.v2.nhe.common.utils.GsonUtils;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 请求基础参数工具类
 */
public class RequestUtils {
    /**
     * Starts at a random value from 1 to 10,000,000. incrementAndGet gives each call a distinct
     * value across threads until the int wraps, and only its low 24 bits are used.
     */
    private static final AtomicInteger sequence = new AtomicInteger((int) (1 + Math.random() * 10_000_000));
    private static final Random random = new Random();

    // Layout: 24 bits of time, then 24 bits of sequence, then the low 16 bits of high.
    private static long pack(int high, long time, int sequence) {
        // Time fills bits 40-63, sequence bits 16-39 and high bits 0-15. For example, time 1,
        // sequence 2 and high 3 give 0x10000020003. Only the low 24 bits of the seconds count are
        // kept, so that part repeats every 16,777,216 seconds.
        return ((time & 0xFFFFFFL) << 24 | sequence & 0xFFFFFF) << 16 | high & 0xFFFF;
    }

    public static String generateExtraInfo(Context context, String productKey, String requestTime, String nonce, String deviceId) {
        HashMap<String, Object> arg = new HashMap<>();
        arg.put("accessKey", productKey);
        arg.put("requestTime", requestTime);
        arg.put("nonce", nonce);
        // flowInfo is added only with a context, and deviceId only when non-empty, so those keys
        // are left out of the JSON instead of being null.
        if (context != null) {
            arg.put("flowInfo", FlowUtils.getFlowInfo(context));
        }
        if (!TextUtils.isEmpty(deviceId)) {
            arg.put("deviceId", deviceId);
        }
        return GsonUtils.toJson(arg);
    }

    public static String generateLogExtraInfo(String productKey, String requestTime, String nonce) {
        HashMap<String, Object> arg = new HashMap<>();
        // The accessKey value is read from VIoTConfigCenter's product key.
        arg.put("accessKey", VIoTConfigCenter.getInstance().getProductKey());
        arg.put("requestTime", requestTime);
        arg.put("nonce", nonce);
        return GsonUtils.toJson(arg);
    }

    /**
     * Signs in two stages. First, HMAC-SHA256 over accessKey, keyed by "secret|nonce|time", gives
     * a derived key. That key then HMACs the SHA-256 digest of json, and the result is returned as
     * hex.
     */
    public static String generateToken(Context context, String productSecret, String accessKey, String nonce, String requestTime, String json) {
        StringBuffer key = new StringBuffer(1024)
                .append(productSecret)
                .append("|")
                .append(nonce)
                .append("|")
                .append(requestTime);

        HmacUtils hmac = new HmacUtils(HmacAlgorithms.HMAC_SHA_256, key.toString());
        byte[] encodeKey = hmac.hmac(accessKey);

        byte[] encodeJson = DigestUtils.sha256(json);

        HmacUtils hmac1 = new HmacUtils(HmacAlgorithms.HMAC_SHA_256, encodeKey);
        return hmac1.hmacHex(encodeJson);
    }

    public static String getUid(Context context) {
        if (UserHelper.isLogin()) {
            // A logged-in user gets "2:" plus the uid in hex; for example, uid 255 gives "2:ff".
            return String.format("2:%s", Long.toHexString(VIoTUserInfoCenter.getInstance().getUid()));
        }

        String macAddress = "";
        if (context != null) {
            macAddress = AllaRexUtils.getMacAddress(context);
        }
        if (TextUtils.isEmpty(macAddress)) {
            // With no MAC address, falls back to the first 12 characters of a UUID with its dashes
            // removed.
            macAddress = CommonUtils.getUUID().replaceAll("-", "").substring(0, 12);
        }
        return String.format("0:%s", macAddress);
    }

    public static long getUniqueSeq() {
        // The clock is taken in whole seconds since the epoch, and only 16 of the random int's
        // bits survive packing.
        return pack(random.nextInt(), System.currentTimeMillis() / 1000L, sequence.incrementAndGet());
    }
}
