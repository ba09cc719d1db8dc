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
        assertEquals("0", back.getTrace().getS());
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void missingRequiredFieldIsRefused() throws Exception {
        // seq and timestamp are required.
        IMCommon.HeadRsp.parseFrom(IMCommon.TraceRsp.newBuilder().setT("t").setS("s").build().toByteArray());
    }
}
