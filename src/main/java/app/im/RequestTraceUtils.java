/*
 * Reads the trace id string from a device transfer request's head.
 */
package app.im;

import com.v2.nhe.proto.IMCore;

public abstract class RequestTraceUtils {
    public static String getTraceId(IMCore.DeviceTransReq req){
        return req.getHead().getTrace().getT();
    }
}
