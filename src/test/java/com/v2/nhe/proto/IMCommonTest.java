/*
 * Round-trips IM heads and device transfer messages through protobuf bytes and checks that what
 * comes back matches what was built. Besides the set fields, it checks defaults: an unset optional
 * message reports has...() false, and an unset string with a declared default returns that
 * default. The last test parses the bytes of another message type as HeadRsp and expects the parse
 * to be refused because required fields are missing.
 */
package com.v2.nhe.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

/**
 * The message heads every IM request and answer carries, on the served protobuf runtime.
 */
public class IMCommonTest {

    @Test
    public void headRoundTripsWithItsTrace() throws Exception {
        IMCommon.HeadReq req = IMCommon.HeadReq.newBuilder().setSeq(42).setTimestamp(1700000000000L)
                .setTrace(IMCommon.TraceReq.newBuilder().setT("trace-1").setI(true)).build();
        IMCommon.HeadReq back = IMCommon.HeadReq.parseFrom(req.toByteArray());
        assertEquals(42, back.getSeq());
        assertEquals("trace-1", back.getTrace().getT());
        assertTrue(back.getTrace().getI());
        assertFalse(back.hasSrcRouteExt());
        // s was never set, so the value returned is the field's declared default "0".
        assertEquals("0", back.getTrace().getS());
    }

    @Test
    public void deviceRequestCarriesTheCommonHeadAndAnswersParse() throws Exception {
        IMCommon.HeadReq head = IMCommon.HeadReq.newBuilder().setSeq(7).setTimestamp(1L)
                .setTrace(IMCommon.TraceReq.newBuilder().setT("tr")).build();
        IMCore.DeviceTransReq req = IMCore.DeviceTransReq.newBuilder().setHead(head).setType(2001)
                .setTargetId("1:7b").setData("{}").setAuthzType(1).setAuthzInfo("{\"shareId\":\"s\"}").build();
        IMCore.DeviceTransReq back = IMCore.DeviceTransReq.parseFrom(req.toByteArray());
        assertEquals("tr", back.getHead().getTrace().getT());
        assertEquals(2001, back.getType());
        assertEquals("1:7b", back.getTargetId());
        // The generated file links to the first commit's IMCommon descriptor.
        assertEquals(IMCommon.getDescriptor(), IMCore.getDescriptor().getDependencies().get(0));

        // rsp carries 7, the seq of the request head built above, and the answer's head is checked
        // for it below.
        IMCommon.HeadRsp headRsp = IMCommon.HeadRsp.newBuilder().setRsp(7).setTimestamp(2L).build();
        byte[] answer = IMCore.DeviceTransRsp.newBuilder().setHead(headRsp).setCode(200)
                .setData(com.google.protobuf.ByteString.copyFromUtf8("{\"ok\":1}")).build().toByteArray();
        IMCore.DeviceTransRsp rsp = IMCore.DeviceTransRsp.parseFrom(answer);
        assertEquals(200, rsp.getCode());
        assertEquals("{\"ok\":1}", rsp.getData().toStringUtf8());
        assertEquals(7, rsp.getHead().getRsp());
    }

    /**
     * The test passes only if parseFrom throws InvalidProtocolBufferException.
     */
    @Test(expected = InvalidProtocolBufferException.class)
    public void missingRequiredFieldIsRefused() throws Exception {
        // seq and timestamp are required.
        IMCommon.HeadRsp.parseFrom(IMCommon.TraceRsp.newBuilder().setT("t").setS("s").build().toByteArray());
    }
}
