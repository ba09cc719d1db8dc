/*
 * Logs the formatted message under the given tag, then returns the trace id taken from the
 * request's head.
 */
package app.im;

import com.v2.nhe.common.CLLog;
import com.v2.nhe.proto.IMCore;

public abstract class RequestTraceLogger {

    public static String logAndGetTraceId(String format,Object[] args,String tag,IMCore.DeviceTransReq req){
        CLLog.d(tag,String.format(format,args));
        return req.getHead().getTrace().getT();
    }
}
