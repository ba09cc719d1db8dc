/*
 * Holds the single parsed reply that a send task receives, exposing one slot per reply type. Each
 * setter stores its message and, when the message carries a head with a trace, copies the trace id
 * into traceId. The last setter to run therefore decides the trace id. Any slot that was never set
 * returns null from its getter.
 */
package app.im;

import com.v2.nhe.proto.IMCore;
import com.v2.nhe.proto.ServerCommon;

public class ResponseHolder implements IMResponse {
    private IMCore.SectionList sectionList;
    private IMCore.EventTracking eventTracking;
    private IMCore.GopMetaList gopMetaList;
    /**
     * Only the data string of the server command is kept, not the message itself.
     */
    private String imServerCmd;
    private IMCore.StreamAccessHost edgeAccessHost;
    private IMCore.FileDownloadInfo fileDownloadInfo;
    private IMCore.FileUpload fileUpload;
    private IMCore.MultiFileDownloadInfo multiFileDownloadInfo;
    private IMCore.DeviceEdgeList deviceEdgeList;
    private ServerCommon.DeviceNotifyRsp deviceNotifyRsp;
    /**
     * Stays null until a setter with a head trace runs. A later call with a null value does not
     * clear it.
     */
    private String traceId;
    private IMCore.CanaryConfig canaryConfig;
    private IMCore.DeviceTransRsp deviceTransRsp;
    private IMCore.FileUploadInfo fileUploadInfo;

    /**
     * Every field starts as null.
     */
    public ResponseHolder()
    {
    }

    public IMCore.CanaryConfig getCanaryConfig() {
        return this.canaryConfig;
    }

    public IMCore.DeviceEdgeList getDeviceEdgeList() {
        return this.deviceEdgeList;
    }

    public ServerCommon.DeviceNotifyRsp getDeviceNotifyRsp() {
        return this.deviceNotifyRsp;
    }

    public IMCore.DeviceTransRsp getDeviceTransRsp() {
        return this.deviceTransRsp;
    }

    public IMCore.StreamAccessHost getEdgeAccessHost() {
        return this.edgeAccessHost;
    }

    public IMCore.EventTracking getEventTracking() {
        return this.eventTracking;
    }

    public IMCore.FileDownloadInfo getFileDownloadInfo() {
        return this.fileDownloadInfo;
    }

    public IMCore.FileUpload getFileUpload() {
        return this.fileUpload;
    }

    public IMCore.FileUploadInfo getFileUploadInfo() {
        return this.fileUploadInfo;
    }

    public IMCore.GopMetaList getGopMetaList() {
        return this.gopMetaList;
    }

    /**
     * Returns the stored data string, not an IMServerCmd message.
     */
    public String getImServerCMD() {
        return this.imServerCmd;
    }

    public IMCore.MultiFileDownloadInfo getMultiFileDownloadInfo() {
        return this.multiFileDownloadInfo;
    }

    public IMCore.SectionList getSectionList() {
        return this.sectionList;
    }

    public String getTraceId() {
        return this.traceId;
    }

    /**
     * Generated protobuf getters return default instances for unset message fields. So for a
     * non-null value these checks pass, and traceId is overwritten even when the id is empty.
     */
    public void setCanaryConfig(IMCore.CanaryConfig value) {
        this.canaryConfig = value;
        if (value != null && value.getHead() != null) {
            if (value != null && value.getHead().getTrace() != null)
                this.traceId = value.getHead().getTrace().getT();
        }
    }

    /**
     * Uses the same store-then-copy-trace pattern; a null value clears the slot and keeps the old
     * trace id.
     */
    public void setDeviceEdgeList(IMCore.DeviceEdgeList value) {
        this.deviceEdgeList = value;
        if (value != null && value.getHead() != null) {
            if (value != null && value.getHead().getTrace() != null)
                this.traceId = value.getHead().getTrace().getT();
        }
    }

    /**
     * The trace is read from the server-common head, following the same pattern as the IMCore
     * replies.
     */
    public void setDeviceNotifyRsp(ServerCommon.DeviceNotifyRsp value) {
        this.deviceNotifyRsp = value;
        if (value != null && value.getHead() != null) {
            if (value != null && value.getHead().getTrace() != null)
                this.traceId = value.getHead().getTrace().getT();
        }
    }

    /**
     * A device transfer reply stored here is the one SendMessageTask receives for its matching
     * seq.
     */
    public void setDeviceTransRsp(IMCore.DeviceTransRsp value) {
        this.deviceTransRsp = value;
        if (value != null && value.getHead() != null) {
            if (value != null && value.getHead().getTrace() != null)
                this.traceId = value.getHead().getTrace().getT();
        }
    }

    /**
     * Same pattern; a null value clears the edge host slot.
     */
    public void setEdgeAccessHost(IMCore.StreamAccessHost value) {
        this.edgeAccessHost = value;
        if (value != null && value.getHead() != null) {
            if (value != null && value.getHead().getTrace() != null)
                this.traceId = value.getHead().getTrace().getT();
        }
    }

    public void setEventTracking(IMCore.EventTracking value) {
        this.eventTracking = value;
        if (value != null && value.getHead() != null) {
            if (value != null && value.getHead().getTrace() != null)
                this.traceId = value.getHead().getTrace().getT();
        }
    }

    /**
     * Same pattern for a single-file download reply.
     */
    public void setFileDownloadInfo(IMCore.FileDownloadInfo value) {
        this.fileDownloadInfo = value;
        if (value != null && value.getHead() != null) {
            if (value != null && value.getHead().getTrace() != null)
                this.traceId = value.getHead().getTrace().getT();
        }
    }

    public void setFileUpload(IMCore.FileUpload value) {
        this.fileUpload = value;
        if (value != null && value.getHead() != null) {
            if (value != null && value.getHead().getTrace() != null)
                this.traceId = value.getHead().getTrace().getT();
        }
    }

    /**
     * Same pattern for an upload-info reply.
     */
    public void setFileUploadInfo(IMCore.FileUploadInfo value) {
        this.fileUploadInfo = value;
        if (value != null && value.getHead() != null) {
            if (value != null && value.getHead().getTrace() != null)
                this.traceId = value.getHead().getTrace().getT();
        }
    }

    /**
     * Same pattern for the GOP metadata list.
     */
    public void setGopMetaList(IMCore.GopMetaList value) {
        this.gopMetaList = value;
        if (value != null && value.getHead() != null) {
            if (value != null && value.getHead().getTrace() != null)
                this.traceId = value.getHead().getTrace().getT();
        }
    }

    /**
     * Unlike the other setters, a null value leaves both the data string and the trace id
     * unchanged.
     */
    public void setImServerCMD(IMCore.IMServerCmd value) {
        if (null != value) {
            this.imServerCmd = value.getData();
            if (value.getHead() != null) {
                if (value != null && value.getHead().getTrace() != null)
                    this.traceId = value.getHead().getTrace().getT();
            }
        }
    }

    /**
     * Same pattern for a multi-file download reply.
     */
    public void setMultiFileDownloadInfo(IMCore.MultiFileDownloadInfo value) {
        this.multiFileDownloadInfo = value;
        if (value != null && value.getHead() != null) {
            if (value != null && value.getHead().getTrace() != null)
                this.traceId = value.getHead().getTrace().getT();
        }
    }

    /**
     * Same pattern for the section list.
     */
    public void setSectionList(IMCore.SectionList value) {
        this.sectionList = value;
        if (value != null && value.getHead() != null) {
            if (value != null && value.getHead().getTrace() != null)
                this.traceId = value.getHead().getTrace().getT();
        }
    }
}
