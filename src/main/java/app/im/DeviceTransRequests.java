/*
 * Builds a device transfer request whose target id is the format string filled in with the given
 * arguments.
 */
package app.im;

import com.v2.nhe.proto.IMCore;

public abstract class DeviceTransRequests {

    public static IMCore.DeviceTransReq buildRequest(String fomat,Object[] args,IMCore.DeviceTransReq.Builder builder){
        return builder.setTargetId(String.format(fomat,args)).build();
    }
}
