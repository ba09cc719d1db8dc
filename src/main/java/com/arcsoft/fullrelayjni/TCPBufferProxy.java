/*
 * Bridges Java to a set of native libraries. A static initializer loads the libraries, native
 * methods send requests into them, and private JNICB methods receive calls back from native code
 * and forward them to registered TCPBufferCallback handlers. Six public static slots hold the
 * handlers in two sets, chosen by the manager or userdata argument of each callback: 0 picks
 * cbTCPBuffer, cbWebSocket or cbVideoCall, 1 picks the matching Noorio slot, and any other value,
 * or an empty slot, drops the event. The shown methods touch the two TCP buffer slots only while
 * holding callbackLock; the other four slots are read and written without it.
 */
package com.arcsoft.fullrelayjni;

import android.util.Log;

import com.ts.fullrelayjni.TCPBufferInit;

import java.net.InetAddress;

public class TCPBufferProxy {
	static {  
		// Runs once when the class is initialized, loading eight libraries in the listed order. If
		// any library is missing, System.loadLibrary throws UnsatisfiedLinkError, class
		// initialization fails, and every later use of TCPBufferProxy throws NoClassDefFoundError.
		System.loadLibrary("mv3_platform");	
		System.loadLibrary("mv3_common");	
		System.loadLibrary("p2p");	
		System.loadLibrary("P2PWrapper");	
		System.loadLibrary("privarexP2P");	
		System.loadLibrary("tcpbuffer");						
		System.loadLibrary("audiobuffer");	
		System.loadLibrary("protobuf");		

     }
	private static final String TAG = "TCPBufferProxy";
	
	/**
	 * Status codes, each a distinct negative value from -1 to -39 with no gaps; with Error_OK at 0
	 * they can be told apart by value alone, so a new code needs -40 or lower to stay distinct.
	 */
	public static final  int CREATETHREADERROR 			= -1;
	public static final  int TSPARAMERROR 				= -2;
	public static final  int ALLOCATEMEMERROR 			= -3;
	public static final  int CREATEMUTEXERROR 			= -4;
	public static final  int CREATECTXERROR 			= -5;
	public static final  int CREATESOCKETERROR 			= -6;
	public static final  int CONNECTSOCKETERROR 		= -7;
	public static final  int CREATESSLERROR 			= -8;
	public static final  int ATTACHLINEERROR	 		= -9;
	public static final  int CONNECTSSLERROR 			= -10;
	public static final  int SERIALIZEMSGERROR 			=  -11;
	public static final  int SSLWRITEERROR  		    =  -12;
	public static final  int SSLREADERROR  				=  -13;
	
	public static final  int RESPONSEERROR  		    =  -14;
	public static final  int PARSEMSGERROR  		    =  -15;
	public static final  int PACKAGEHEADERERROR  	    =  -16;
	public static final  int SOCKETNONBLOCKINGERROR  	=  -17;
	public static final  int SOCKETERRORNOTZERO  		=  -18;
	public static final  int SOCKETERRORSELECT  		=  -19;
	
	public static final  int SOCKETERRORSELECTTIMEOUT  	=  -20;
	public static final  int SOCKETBLOCKINGERROR  		=  -21;
	public static final  int SERVERMAXCONNECTION  		=  -22;
	
	public static final  int STATEBUFFERSTART  			=  -23;
	public static final  int STATEBUFFEREND  			=  -24;
	public static final  int LOOKUPSERVERERROR  		=  -25;
	
	public static final  int OAUTHERROR  				=  -26;
	public static final  int CLOUDDEVICESTATUSERROR 	=  -27;
	public static final  int NO_IPCAM_ONLINE_2009 		=  -28;
	public static final  int CURRENTTRIALVERSION 		=  -29;
	public static final  int HEADLENERROR 				=  -30;
	public static final  int EQUIPMENTEXPIRED 			=  -31;
	public static final  int FILEPLAYBACKFINISHED		=  -32;	
	public static final  int INVALIDPARAMS				=  -33;
	
	public static final int SDCARD_TIMEOUT				=  -34;
	public static final int RAW_FILE_END				=  -35;
	public static final int GET_THUMBNAIL_ERROR			=  -36;
	public static final int QUERY_DATA_TIME_OUT			= -37;	
	public static final int GET_DEVICELIST_ERROR		= -38;
	public static final int SDCARD_UNPLUGGED			= -39;
	
	public static final int Error_OK					= 0;

	/**
	 * Shared by SetTCPBufferCB, SetNoorioTCPBufferCB and every dispatcher that calls cbTCPBuffer
	 * or cbNoorioTCPBuffer. Handlers run while it is held, so a setter waits until an in-flight
	 * handler returns, and a handler that waits on a thread stuck inside one of those setters
	 * deadlocks.
	 */
	private static final Object callbackLock = new Object();
	/**
	 * A slot holds at most one handler; setting it again replaces the old one, and null turns off
	 * delivery for that selector and callback kind.
	 */
	public static TCPBufferCallback cbTCPBuffer = null;
	public static TCPBufferCallback cbWebSocket = null;
	public static TCPBufferCallback cbVideoCall = null;
	
	public static TCPBufferCallback cbNoorioTCPBuffer = null;
	public static TCPBufferCallback cbNoorioWebSocket = null;
	public static TCPBufferCallback cbNoorioVideoCall = null;
	
	
	/**
	 * JNICBInternalTCPBuffer branches on these: status 0 goes to the web socket handlers without
	 * locking, status 1 goes to the TCP buffer handlers under callbackLock, and any other status
	 * is ignored.
	 */
	public static final int TCPBUFFER_ASSIGN_RELAY_IP     = 0;
	public static final int TCPBUFFER_GET_RELAY_IP_LIST 	= 1;
	
	/*
	 * TCP buffer
	 * */
	public native static 	int 	AM_Tcp_Buffer_Init(TCPBufferInit init);
	
	/**
	 * Init, Uninit, the log settings and Get_Version are static; the natives below them are
	 * instance methods and need a TCPBufferProxy object. A native whose symbol the loaded
	 * libraries lack throws UnsatisfiedLinkError on its first call, not when the class loads.
	 */
	public native static 	int 	AM_Tcp_Buffer_Uninit();
	
	public native 	void 	AM_Tcp_Buffer_Set_NetworkStatus(boolean bOnline);
		
	public native static 	void 	AM_Tcp_Buffer_Set_Loglevel(int loglevel);
	
	public native static 	void 	AM_Tcp_Buffer_Set_Global_LogCallback(TCPBufferLoggerCallback fun);
	
	public native static 	String 	AM_Tcp_Buffer_Get_Version();
	/*Tcp buffer instance*/
		
	public native Event AM_Tcp_Buffer_get_event_list(long manager, int category, long starttime, long endtime, int page, Option opt);
	public native byte[] AM_Tcp_Buffer_Get_Thumbnail(long manager,int category, int ch, String creator, String deviceId);	
	public native void AM_Tcp_Buffer_Relase_Thumbnail(long manager, byte[] thumbnaildata);

	public native byte[] AM_Tcp_Buffer_Get_Devicelist(long manager, String account);
	public native void AM_Tcp_Buffer_Release_Devicelist(long manager, byte[] devicelist);
	
	public native void AM_Tcp_Buffer_Update_Lan_Address(long manager,String ip,int port);
	public native void AM_Tcp_Buffer_Update_Relay_Address(long manager,String ip,int port);
	
	public native void AM_Tcp_Buffer_Set_FlowInfo(long manager,String flowInfo);
	public native byte[] AM_Tcp_Buffer_Get_Water_Mark_Picture(long manager,Option opt);
	public native int  AM_Tcp_Buffer_Attach_Live_Event(long manager,Object eventBuilder,int mode);
	public native void AM_Tcp_Buffer_Start_Playback(long manager,boolean bLan,long starttime,int timezone,String path,String account);
	public native void AM_Tcp_Buffer_Start_Playback_Speed(long manager,boolean bLan,long starttime,int timezone,String path,String account, int speedValue);
	
	public native void AM_Tcp_Buffer_Stop_Playback(long manager,int timezone,String account);
	
	public native int AM_Tcp_Buffer_Get_Event_Thumbnail(long manager,int index ,String indexfile,String indextmbfile,int ch,EventThumbNail eventThumbNail, int maxsize);

	public native int AM_Tcp_Buffer_Get_Timeline_Event_List(long manager,String path,boolean bLan,Object eventBuilder,Object sectionBuilder,String account);
	
	public native int AM_Tcp_Buffer_Get_Timeline_Section_List(long manager,String path,int timezone,Object eventBuilder,Object sectionBuilder,String account);
	
	public native int AM_Tcp_Buffer_Query_SDCardEventInfo(long manager,Object eventInfoBuilder,String path,String account);
	
	public native int AM_Tcp_Buffer_Query_SDCardInfo(long manager,Object infoBuilder,String path,String account);
	
	public native int AM_Tcp_Buffer_Stop_SDCard_Query(long manager);

	public native long AM_Tcp_Buffer_Get_IPCameTime(long manager);

	public native long AM_Tcp_Buffer_Create(TCPBufferConfig config, int traversaltype);
	public native int AM_Tcp_Buffer_Destroy(long manager);
		
	public native int AM_Tcp_Buffer_Try_Reconnect(long manager);
	
	public native int AM_Tcp_Buffer_Send_Buffermsg(long manager,byte[] msg,int msglen,int datatype);
	
	public native int AM_Tcp_Buffer_Send_Servermsg(long manager,String msg,int msglen,int datatype);
	
	public native int AM_Tcp_Buffer_Send_Xmpprelaymsg(long manager,String destjid,String msg,boolean bnotify,int msglen,boolean bloopback,int datatype,int timeout,boolean bReleFlag,int nType,String strPushAppId,  String strDeviceToken,int limitTimer);
	
	public native int AM_Tcp_Buffer_Send_Shared_List_Message(long manager,String msg,int msglen);
	
	public native int AM_Tcp_Buffer_Send_Message_Cmd(long manager,int cmd,int ch,String msg,byte[] msgbody,int msglen,int datatype);

	public native int AM_Tcp_Buffer_Send_Playback_Ctrl(long manager, boolean bpause, int frames);
	
	public native void AM_Tcp_Buffer_Set_Callback(long manager,boolean bInternal);
	
	public native int AM_Tcp_Buffer_Remote_Suspend(long manager);
	
	public native void AM_Tcp_Buffer_AudioTalk_NoticeStatus(long manager,int timeout);
	
	public native int AM_Tcp_Buffer_Get_Current_Chn_Mode(long manager);
	
	public native int AM_Tcp_Buffer_Get_Current_Network_Type(long manager);
	
	public native int AM_Tcp_Buffer_Create_MediaStream(long manager,TCPBufferMedia medialParam, long streamID);
	
	public native int AM_Tcp_Buffer_Destroy_MediaStream(long manager);
	
	public native int AM_Tcp_Buffer_Send_MediaStream(long manager,int datatype, long timestamp, byte[] data);
	
	public native int AM_Tcp_Buffer_Update_APMode_Param(long manager,APModeParam param);
	
	public native void AM_Tcp_Buffer_Pre_Setup_P2P_Channel(long manager, String mainuid);
	
	public native int AM_Tcp_Buffer_Send_Client_Cmd(long manager,int ctrlindex,int ch,int cmdtype,String msg, int msglen, String strFolder, int mediatype, String mainUid);
	
	public native int AM_Tcp_Buffer_Send_EGB_Message(long manager,String msg, String callId, int msglen);
	
	public native boolean AM_Tcp_Buffer_Add_Ext_CommonCb(long manager, int traversaltype);
	
	public native void AM_Tcp_Buffer_Add_Audiobuffer(long manager,long audioinstancehandle);
	
	public native void AM_Tcp_Buffer_Remove_Audiobuffer(long manager);
	
	public native int AM_Tcp_Buffer_Send_APP_Message(long manager,String msgbody,int msglen,String Reserved);
	
	/*
	 * P2P buffer
	 * */
	public native long AM_P2P_Buffer_Init(long manager, int traversaltype);
	
	public native int AM_P2P_Buffer_Uninit(long p2pbuffer);
	
	public native int AM_P2P_Buffer_Add_AudioBuffer(long p2pbuffer, long audioinstancehandle, String deviceId);
	
	public native void AM_P2P_Buffer_Remove_AudioBuffer(long p2pbuffer);
	
	//Callbacks invoked from native code
		
	public void JNICBTCPBufferLog(String logfunc,long manager)
	{
		// Reads cbWebSocket once into a local, so a concurrent SetWebSocketCB(null) between the
		// null test and the call cannot raise a NullPointerException. Log text goes to the web
		// socket handlers, not to the TCP buffer ones.
		TCPBufferCallback webSocketCb = cbWebSocket;
		if(webSocketCb!=null&&manager == 0){webSocketCb.HandleTCPBufferCBLog(logfunc,manager);}
		else if(cbNoorioWebSocket!=null&&manager == 1){cbNoorioWebSocket.HandleTCPBufferCBLog(logfunc,manager);}
	}
	/**
	 * Each branch tests both the slot and the selector. With status 1 and manager 1, a non-null
	 * cbTCPBuffer is skipped because manager is not 0, and the text reaches
	 * cbNoorioTCPBuffer.HandleTCPBufferCBInternal only if that slot is set.
	 */
	private void JNICBInternalTCPBuffer( int status,String recvmsg,long manager)
	{
		if(TCPBUFFER_ASSIGN_RELAY_IP == status){
			
			TCPBufferCallback webSocketCb = cbWebSocket;
			if(webSocketCb!=null&&manager == 0){
				
				webSocketCb.HandleTCPBufferCBInternal( status, recvmsg, manager);
			}
			
			else if(cbNoorioWebSocket!=null&&manager == 1){
				cbNoorioWebSocket.HandleTCPBufferCBInternal(status,recvmsg,manager);
			}
		}
		else if(TCPBUFFER_GET_RELAY_IP_LIST == status){
			  
			
			// Logged before taking the lock, so a stalled handler shows up in the log as an entry
			// line for that thread id with no "after" line.
			Log.i(TAG, "JNICBInternalTCPBuffer type: "+status+ " userdata : "+manager+ " threadid: "+Thread.currentThread().getId());
			  synchronized(callbackLock)  
			  { 
				  if(cbTCPBuffer!=null&&manager == 0){
					  
					  	Log.i(TAG, "JNICBInternalTCPBuffer before cbTCPBuffer.HandleTCPBufferCB");
						cbTCPBuffer.HandleTCPBufferCBInternal( status, recvmsg, manager);
						Log.i(TAG, "JNICBInternalTCPBuffer after cbTCPBuffer.HandleTCPBufferCB");
						}
						 else if(cbNoorioTCPBuffer!=null&&manager == 1){
							 
							 Log.i(TAG, "JNICBCommonTCPBuffer before cbNoorioTCPBuffer.HandleTCPBufferCB");
							 cbNoorioTCPBuffer.HandleTCPBufferCBInternal( status, recvmsg, manager);
							 Log.i(TAG, "JNICBCommonTCPBuffer after cbNoorioTCPBuffer.HandleTCPBufferCB");
						 }
			  }
		}
	}
	
	/**
	 * Forwards status text through HandleTCPBufferCBCommon without callbackLock, so it can run on
	 * one thread while a TCP buffer handler runs on another.
	 */
	private void JNICBWebsocketTCPBuffer( String statusmsg, long manager)
	{
		TCPBufferCallback webSocketCb = cbWebSocket;
		if(webSocketCb!=null && manager == 0){
			webSocketCb.HandleTCPBufferCBCommon(statusmsg,manager);
		}
		else if(cbNoorioWebSocket!=null && manager == 1){
			cbNoorioWebSocket.HandleTCPBufferCBCommon(statusmsg,manager);
		}
	}
	
	/**
	 * Same routing for the video call slots, also without callbackLock; with no handler set for
	 * the selector, the text is dropped.
	 */
	private void JNICBVideoCallTCPBuffer( String statusmsg, long manager)
	{
		if(cbVideoCall!=null && manager == 0){
			cbVideoCall.HandleTCPBufferCBCommon(statusmsg,manager);
		}
		else if(cbNoorioVideoCall!=null && manager == 1){
			cbNoorioVideoCall.HandleTCPBufferCBCommon(statusmsg,manager);
		}
	}
	
	/**
	 * Holds callbackLock for the whole delivery, so neither TCP buffer slot can be swapped while
	 * HandleTCPBufferCB runs. For example, status 5 with manager 0 reaches cbTCPBuffer if it is
	 * set; with manager 2 no handler is called.
	 */
	private void JNICBTCPBuffer( int status,String recvmsg,long manager)
	{
		  synchronized(callbackLock)  
		  { 
			  Log.i(TAG, "JNICBTCPBuffer status: " + status +" userdata : "+manager+ " threadid: "+Thread.currentThread().getId());
			  if(cbTCPBuffer!=null&&manager == 0){
				  	Log.i(TAG, "JNICBTCPBuffer before cbTCPBuffer.HandleTCPBufferCB");
					cbTCPBuffer.HandleTCPBufferCB(status,recvmsg,manager);
					Log.i(TAG, "JNICBTCPBuffer after cbTCPBuffer.HandleTCPBufferCB");
					}
					 else if(cbNoorioTCPBuffer!=null&&manager == 1){
						 Log.i(TAG, "JNICBTCPBuffer before cbNoorioTCPBuffer.HandleTCPBufferCB");
						 cbNoorioTCPBuffer.HandleTCPBufferCB(status,recvmsg,manager);
						 Log.i(TAG, "JNICBTCPBuffer after cbNoorioTCPBuffer.HandleTCPBufferCB");
					 }
		  }
	}

	/**
	 * Works like JNICBTCPBuffer but passes a type, a local URL and a byte[] payload to
	 * HandleTCPBufferCBType. The selector arrives as userdata, and the array is handed on as
	 * received, not copied here.
	 */
	private void JNICBTypeTCPBuffer( int type,int status,String localurl,byte[] recvmsg,long userdata)
	{
		  synchronized(callbackLock)  
		  { 
			  Log.i(TAG, "JNICBTypeTCPBuffer type: "+type+" status: " + status + " userdata : "+userdata + " threadid: "+Thread.currentThread().getId());
			  if(cbTCPBuffer!=null&&userdata == 0){
				  	Log.i(TAG, "JNICBTypeTCPBuffer before cbTCPBuffer.HandleTCPBufferCB");
					cbTCPBuffer.HandleTCPBufferCBType(type,status,localurl,recvmsg,userdata);
					Log.i(TAG, "JNICBTypeTCPBuffer after cbTCPBuffer.HandleTCPBufferCB");
					}
					 else if(cbNoorioTCPBuffer!=null&&userdata == 1){
						 Log.i(TAG, "JNICBTypeTCPBuffer before cbNoorioTCPBuffer.HandleTCPBufferCB");
						 cbNoorioTCPBuffer.HandleTCPBufferCBType(type,status,localurl,recvmsg,userdata);
						 Log.i(TAG, "JNICBTypeTCPBuffer after cbNoorioTCPBuffer.HandleTCPBufferCB");
					 }
		  }
	}
	
	/**
	 * Delivers a message with no status code to HandleTCPBufferCBCommon under callbackLock. That
	 * handler method also receives web socket and video call text, from whichever objects fill
	 * those slots, but those calls come without the lock.
	 */
	private void JNICBCommonTCPBuffer( String recvmsg,long manager)
	{
		  synchronized(callbackLock)  
		  { 
			  Log.i(TAG, "JNICBCommonTCPBuffer userdata : "+manager+ " threadid: "+Thread.currentThread().getId());
			  if(cbTCPBuffer!=null&&manager == 0){
				  	Log.i(TAG, "JNICBCommonTCPBuffer before cbTCPBuffer.HandleTCPBufferCB");
					cbTCPBuffer.HandleTCPBufferCBCommon(recvmsg,manager);
					Log.i(TAG, "JNICBCommonTCPBuffer after cbTCPBuffer.HandleTCPBufferCB");
					}
					 else if(cbNoorioTCPBuffer!=null&&manager == 1){
						 Log.i(TAG, "JNICBCommonTCPBuffer before cbNoorioTCPBuffer.HandleTCPBufferCB");
						 cbNoorioTCPBuffer.HandleTCPBufferCBCommon(recvmsg,manager);
						 Log.i(TAG, "JNICBCommonTCPBuffer after cbNoorioTCPBuffer.HandleTCPBufferCB");
					 }
		  }
	}
	


	/**
	 * Waits for any handler call in progress on the TCP buffer slots, then replaces the selector-0
	 * handler; it logs the old and new handler with the thread id.
	 */
	public static void SetTCPBufferCB(TCPBufferCallback cb)
	{	
		  synchronized(callbackLock)  
		  { 
			  Log.i(TAG, "SetTCPBufferCB current : " + cbTCPBuffer +" new : " + cb + " threadid: "+Thread.currentThread().getId());
			  cbTCPBuffer=cb;
		  }
		
	}
	/**
	 * Writes the slot directly with no lock, so unlike SetTCPBufferCB it does not wait for a
	 * handler call in progress.
	 */
	public static void SetVideoCallCB(TCPBufferCallback cb)
	{
		cbVideoCall=cb;
	}
	/**
	 * Unlocked write, like SetVideoCallCB; JNICBTCPBufferLog and JNICBWebsocketTCPBuffer copy this
	 * field into a local before calling it.
	 */
	public static void SetWebSocketCB(TCPBufferCallback cb)
	{
		cbWebSocket=cb;
	}
	
	/**
	 * Selector-1 counterpart of SetTCPBufferCB, with the same locking and replace-on-set
	 * behaviour.
	 */
	public static void SetNoorioTCPBufferCB(TCPBufferCallback cb)
	{
		
		  synchronized(callbackLock)  
		  { 
			  Log.i(TAG, "SetNoorioTCPBufferCB current : " + cbNoorioTCPBuffer +" new : " + cb + " threadid: "+Thread.currentThread().getId());
			  cbNoorioTCPBuffer=cb;
		  }
	}
	/**
	 * Unlocked write of the selector-1 video call slot.
	 */
	public static void SetNoorioVideoCallCB(TCPBufferCallback cb)
	{
		cbNoorioVideoCall=cb;
	}
	/**
	 * Unlocked write of the selector-1 web socket slot, which JNICBInternalTCPBuffer uses for
	 * status 0.
	 */
	public static void SetNoorioWebSocketCB(TCPBufferCallback cb)
	{
		cbNoorioWebSocket=cb;
	}
	/**
	 * Resolves a host name with InetAddress.getByName and returns the textual form of the first
	 * address found. An IP literal is parsed without a DNS lookup, but a name may block the
	 * calling thread during resolution.
	 */
	public String getHostByNameTCPBuffer(String hostname)
	{
		String ipaddr = null;
		InetAddress netAddress = null;
			// Any exception, such as an unknown host, leaves ipaddr null, so callers get null
			// instead of an exception on failure.
			try {
				netAddress = InetAddress.getByName(hostname);
				ipaddr = netAddress.getHostAddress();
			} catch (Exception e) {
				// resolution failed: return null
			}
	   return ipaddr;
	}

}
