/*
 * Sends a short byte message over the LAN by writing it into the destination addresses of one-byte
 * UDP datagrams whose first octet is 0xef. The message can be a password and SSID built by
 * setRouteInfo. setRouteInfo or setSendMessageBytes store the message with an XOR checksum
 * appended. start launches a worker thread that runs broadcastLoop. That loop binds a socket to
 * the wlan0 or eth0 IPv4 address and repeats sendBlocks every sleepMillis until stop. All fields
 * are static, so every LanBroadcaster object shares one message, socket and worker thread.
 */
package app.multicast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LanBroadcaster {
  private static String localIp = "";
  private static int sleepMillis = 20;
  private static int controlInterval = 8;
  private static DatagramSocket udpSocket;

  private static int[] sendMessage;
  /**
   * The 127-byte cap plus the checksum gives at most 128 values, which is 64 two-value blocks.
   * Block indices therefore stay below 64 and never reach the second octets 80, 112 and 127 used
   * by control and sync packets.
   */
  private static int maxMessageLength = 127;
  private static int blockSize = 2;

  private static int targetPort = 18888;
  private static int localPort = 6666;

  private static boolean closed;
  private static Thread workerThread;
  private static LanBroadcaster instance;

  private LanBroadcaster(){

  }

  static boolean runBroadcast(LanBroadcaster broadcaster) {
    return broadcaster.broadcastLoop();
  }

  private static String findIpv4Address(NetworkInterface ni){
    String ip = "";
    // Returns the first non-loopback address whose text passes the pattern and splits into exactly
    // four numeric parts in 0..255. If nothing qualifies, it returns "".
    for (Enumeration<InetAddress> ipAddrs = ni.getInetAddresses();ipAddrs.hasMoreElements();){
      InetAddress inetAddress = ipAddrs.nextElement();
      if (!inetAddress.isLoopbackAddress()){
        ip = inetAddress.getHostAddress().toString();
        //判断是否为ipv4
        String regex = "[0-9]{1,3}+.[0-9]{1,3}+.[0-9]{1,3}+.[0-9]{1,3}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(ip);
        if (m.matches()){
          String octets[] =ip.split("\\.");
          if (octets.length == 4){
            boolean valid=true;
            for (int i=0;i<4;i++){
              valid = valid & ( (Integer.parseInt(octets[i])>=0&&Integer.parseInt(octets[i])<256) );
              if (i == 3 && valid){
                return ip;
              }
            }
          }
        }
      }
    }
    return "";
  }

  /**
   * A wlan0 IPv4 address is returned as soon as it is found. Otherwise the result is whatever the
   * last eth0 lookup produced, which may be "". An exception keeps what was found so far.
   */
  private String findLocalAddress() {
    String ip = "";
    try {
      for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
        NetworkInterface ni = en.nextElement();
        if (ni.getName().toLowerCase().equals("wlan0")) {
          String wlanIp = findIpv4Address(ni);
          if(wlanIp != "") {
            return wlanIp;
          }
        }
        if (ni.getName().toLowerCase().equals("eth0")) {
          ip = findIpv4Address(ni);
        }
      }
    } catch (Exception ex) {
      System.out.println(String.format("Exception, [%s]", ex.toString()));
    }

    return ip;
  }

  private void sendBlocks(int[] sendMessage, int block, boolean padding) {
    if (udpSocket == null) {
      System.out.println(String.format("mUdpSocket is null"));
      return;
    }

    // block is 0 only when no message is set, because an empty byte array still yields a one-value
    // message. In that case a single sync and control pair announcing 0 blocks is sent.
    if (block == 0 && sendMessage == null) {
      sendPacket(0xef, 127, 137, 93);
      System.out.println(String.format("sendContent sendPackage 0x7f, 0x89, 0x5d done!"));
      sendControlPacket(block, padding);
      System.out.println(String.format("sendContent sendCtrlPackage done!"));
      return;
    }

    for(int i = 0; i < block; i++) {
      if (i % controlInterval == 0) {
        for (int j = 0; j < 3; j++) {
          sendPacket(0xef, 127, 137, 93);
          System.out.println(String.format("sendContent sendPackage 0x7f, 0x89, 0x5d done!"));
          sendControlPacket(block, padding);
          System.out.println(String.format("sendContent sendCtrlPackage done!"));
        }
      }

      // An odd-length message leaves one value for the last block, so its fourth octet goes out as
      // 0 instead of reading past the array.
      if ((i + 1) == block && padding) {
        sendPacket(0xef, i, sendMessage[i * 2], 0);
        System.out.println(String.format("sendContent (i + 1) == block && padding done!"));
        break;
      }

      sendPacket(0xef, i, sendMessage[i * 2], sendMessage[i * 2 + 1]);
      System.out.println(String.format("sendContent i, sendMessage[i * 2], sendMessage[i * 2 + 1] done!"));
    }
  }

  // Control packet carries the block count and padding flag in the multicast address
  private void sendControlPacket(int block, boolean padding) {
    // The second octet is 0x50 (80), or 0x70 (112) with padding. The block count is split into
    // high and low bytes: 2 blocks without padding give 239.80.0.2.
    int cmd = 0x50 | (padding ? 32 : 0);
    int llow = block & 0xFF;
    int lhigh = (block >> 8) & 0xFF;
    System.out.println(String.format("block =[%s], padding =[%s], cmd =[%s], lhigh =[%s], llow =[%s]", block, padding, cmd, lhigh, llow));
    sendPacket(0xef, cmd, lhigh, llow);
  }

  private void sendPacket(int cmd1, int cmd2, int cmd3, int cmd4) {
    if (udpSocket == null) {
      System.out.println(String.format("mUdpSocket is null"));
      return;
    }

    try {
      // Numeric dotted text is parsed by getByName without a name lookup. The single zero byte
      // payload is filler, since the data travels in the address. Failures are logged and
      // swallowed.
      String ipAddress = cmd1 + "." + cmd2 + "." + cmd3 + "." + cmd4;
      System.out.println(String.format("ip_address =[%s]", ipAddress));
      InetAddress broadcastAddress = InetAddress.getByName(ipAddress);
      byte[] byteBuf = {0x00};

      DatagramPacket packet = new DatagramPacket(byteBuf, byteBuf.length, broadcastAddress, targetPort);
      try {
        udpSocket.send(packet);
        System.out.println(String.format("mUdpSocket send packet done"));
      } catch(IOException ex) {
        System.out.println(String.format("mUdpSocket send IOException, [%s]", ex.toString()));
      }
    } catch (Exception ex) {
      System.out.println(String.format("mUdpSocket send IOException, [%s]", ex.toString()));
    }
  }


  public static LanBroadcaster getInstance() {
    // instance stays null here, so each call returns a new object. Because all state is static,
    // every such object drives the same message, socket and worker.
    return instance == null ? new LanBroadcaster() : instance;
  }
  /**
   * Runs on the worker thread until closed is set or the thread is interrupted; an interrupt ends
   * it at the next sleep. Returns false only when the socket cannot be created.
   */
  private boolean broadcastLoop() {

    boolean padding = false;
    // setParams can preset the address. Otherwise it is looked up once and kept in the static
    // field for later runs.
    if (localIp == null || localIp.isEmpty()) {
      localIp = findLocalAddress();
    }


    int length = sendMessage != null ? sendMessage.length : 0;
    padding = length % blockSize != 0;

    try {
      // A failure to create or bind the socket ends the run with false before any packet is sent.
      udpSocket = new DatagramSocket(localPort, InetAddress.getByName(localIp));

    } catch (Exception e) {
      System.out.println(String.format("DatagramSocket create mUdpSocket failed! [%s]", e.toString()));
      return false;
    }


    int block = length / blockSize + (padding ? 1 : 0);
    System.out.println(String.format("block = [%s]", block));
    // closed is reset here; a stop call made before this line still ends the loop, through its
    // interrupt, at the first sleep.
    closed = false;
    try {
      while(!closed) {
        // The array is read once per pass. setSendMessageBytes swaps in a new array rather than
        // editing the old one, so a message set mid-pass takes effect on the next pass with its
        // own length and padding.
        int[] message = sendMessage;
        length = message != null ? message.length : 0;
        padding = length % blockSize != 0;
        block = length / blockSize + (padding ? 1 : 0);
        sendBlocks(message, block, padding);
        try {
          Thread.sleep(sleepMillis);
        } catch (InterruptedException ex) {
          System.out.println(String.format("InterruptedException, [%s]", ex.toString()));
          break;
        }
      }
    } finally {
      // Closing and clearing the shared socket makes sendPacket's null check skip any later send,
      // and it frees localPort for the next run.
      if (udpSocket != null) {
        udpSocket.close();
        udpSocket = null;
      }
    }

    return true;
  }

  public boolean isClosed() {
    return closed;
  }

  /**
   * localIp only takes effect when a run starts, because the socket is bound then. sleepMs and
   * controlIntv are read on every pass. controlIntv must be non-zero, because sendBlocks computes
   * i % controlInterval.
   */
  public void setParams(String localIpAddr, int sleepMs, int controlIntv) {
    localIp = localIpAddr;
    sleepMillis = sleepMs;
    controlInterval = controlIntv;
  }

  /**
   * The text is pwd, followed by ssid and lockCode on new lines when lockCode is positive, or by
   * ssid alone when ssid is non-empty. For example, pw, net and 5 are joined by newlines. A null
   * pwd counts as empty, and an empty result leaves the previous message in place.
   */
  public void setRouteInfo(String ssid, String pwd, int lockCode) {
    String routeInfo = pwd != null ? pwd : "";
    if (lockCode > 0) {
      routeInfo += "\n" + ssid + "\n" + lockCode;
    } else if (ssid != null && ssid.length() > 0 ){
      routeInfo += "\n" + ssid;
    }

    try {
      if (routeInfo != null && routeInfo.length() > 0) {
        byte[] sendBytes = routeInfo.getBytes("UTF-8");
        setSendMessageBytes(sendBytes);
      }
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  public void setSendMessageBytes(byte[] bytes) {
    if (bytes == null) return;
    if (bytes.length > maxMessageLength) {
      System.out.println(String.format("over the max length " + maxMessageLength));
      return;
    }
    // Last slot holds the XOR checksum of all message bytes
    sendMessage = new int[bytes.length + 1];
    sendMessage[bytes.length] = 0;
    // Bytes are widened to 0..255 before the XOR, so input 0x01, 0x02 gives [1, 2, 3]. Input over
    // the cap was already rejected with the old message kept.
    for (int j = 0; j < bytes.length; ++j) {
      sendMessage[j] = (int)bytes[j] & 0xFF;
      sendMessage[bytes.length] ^= sendMessage[j];
    }
    System.out.println(String.format("bytesToDec length is [%s]", bytes.length));
  }

  /**
   * start does not set closed. The loop of an earlier worker is interrupted and waited for, so its
   * socket frees the fixed port before the new worker binds it.
   */
  public void start() {
    if (workerThread != null){
      workerThread.interrupt();
      try {
        workerThread.join();
      } catch (InterruptedException ex) {
        System.out.println(String.format("InterruptedException, [%s]", ex.toString()));
      }
      workerThread =null;
    }
    workerThread = new Thread (
        new Runnable() {
          @Override
          public void run() {
            boolean sendResult = runBroadcast(LanBroadcaster.this);
            System.out.println(String.format("sendResult, [%s]", sendResult));
          }
        }
    );
    workerThread.start();
  }

  public void stop() {
    // Setting closed first lets the loop exit after its current pass. The interrupt ends it at its
    // sleep.
    closed = true;
    if (workerThread != null){
      workerThread.interrupt();
      workerThread = null;
    }
  }
}
