/*
 * Adds uploads to IMSender: a work log by name, a file by path, and a list of trace log messages.
 */
package app.im;

import com.v2.nhe.model.NHEEdgeFullLinkLogMessage;
import com.v2.nhe.proto.ServerCommon;

import java.util.List;

public interface LogUploader extends IMSender {

    ServerCommon.DeviceNotifyRsp uploadWorkLog(String name);

    boolean uploadOstrich(String filePath);

    ServerCommon.DeviceNotifyRsp uploadTraceLog(List<NHEEdgeFullLinkLogMessage> uploadMsgs);

}
