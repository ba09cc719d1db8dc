/*
 * Sends one command request over a short-lived logon session. It creates a session for the source
 * id, wraps the request JSON in a CommandPacket and sends the bytes with a 30-second timeout, then
 * always destroys the session. It returns true only when sendData reports success.
 */
package com.privarex.devicecomponents.xmpp;

import allarex.core.AllaRexLog;

import java.io.UnsupportedEncodingException;

import app.camera.events.CommandRequest;
import packet.CommandPacket;

import session.LogonSessionProvider;
import session.SessionRouter;

public class PtzP2pSender {

	public static boolean sendPTZViaP2PSession(String srcId, CommandRequest mRequst) {

		AllaRexLog.i("PTZCtrlP2PTask", "sendPTZViaP2PSession start, srcId=" + srcId);

		long session = LogonSessionProvider.getInstance().createSession(srcId);
		AllaRexLog.i("PTZCtrlP2PTask", "sendPTZViaP2PSession session = " + session);
		boolean ret = false;
		CommandPacket packet = new CommandPacket(53760, mRequst.toJsonString());
		try {
			byte[] bs = packet.getBytes();
			// A session id of 0 means creation failed; nothing is sent and the method returns
			// false.
			if (session != 0) {
				ret = SessionRouter.getInstance().getLogonSession().sendData(session, bs, 30 * 1000, false);
				AllaRexLog.i("PTZCtrlP2PTask", "sendPTZViaP2PSession ret: " + ret);
			}
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			// Exceptions are printed and swallowed, so the method returns false.
			ex.printStackTrace();
		} finally {
			// Runs on every path, including session 0 and a thrown exception.
			LogonSessionProvider.getInstance().destroySession(session);
		}
		return ret;
	}
}
