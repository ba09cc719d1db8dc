/*
 * Repeatedly sends one fixed datagram to a remote host and port, and either waits for a reply
 * (returned as text or bytes) or only sends without listening. Each send method opens a socket if
 * none is open, with a receive timeout. The loop ends when an accepted reply arrives, when stop()
 * sets the flag, or when the counter reaches maxBroadcastCount. The address of each reply's sender
 * is kept in apDeviceIp. Every send method closes and clears the socket in its finally block, so
 * the next call opens a fresh one. stop() can be called from another thread to end a running loop.
 */
package com.v2.nhe.udp;

import android.text.TextUtils;
import android.util.Log;

import com.v2.nhe.common.CLLog;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class UDPSender implements SenderBase {
    private static final String TAG = "UDPSender";

    /**
     * Size of the receive buffer; a longer datagram is cut to this many bytes by
     * DatagramSocket.receive.
     */
    private static final int PACKET_SIZE = 15000; //一次最多接收数据

    // Decodes the bytes from startIndex up to the first zero byte or the given length
    public static String byteArrayToString(byte[] data, int startIndex, int allBytes, String charset) {
        // Scanning starts at startIndex, or at 0 when startIndex is negative.
        int index = startIndex < 0 ? 0 : startIndex;
        try {
            int maxBytes = data.length;
            // A negative allBytes means scan to the end of the array. Otherwise the limit is
            // startIndex plus allBytes, capped at data.length: with length 10, start 2 and
            // allBytes 5, the limit is 7, and a zero at index 4 yields the 2 bytes at indexes 2
            // and 3.
            if (allBytes >= 0) {
                maxBytes = Math.min(allBytes + startIndex, data.length);
            }
            for (; index < maxBytes && data[index] != 0; index++) {

            }
            // Gives null when the first scanned byte is zero or the range is empty.
            if (index > startIndex) {
                return new String(data, startIndex, index - startIndex, charset);
            }
        } catch (Exception e) {
            // Any exception, such as null data or an unknown charset, is logged and also gives
            // null.
            CLLog.e(TAG,"ByteUtils byteArrayToString error");
        }
        return null;
    }

    /**
     * Volatile so that stop() on another thread sees the socket a send method is using.
     */
    private volatile DatagramSocket socket;
    /**
     * Local bind address and port, used only when both are set through SetHostIPAndPort.
     */
    private String hostIp;
    private int hostPort;
    /**
     * Payload and its length, resent unchanged on every round.
     */
    private final byte[] sendBuffer;
    private final int sendLength;
    private final String remoteHost;
    private final int remotePort;
    /**
     * The loop counter goes up once per send and once more per received datagram. With limit 6, if
     * every receive times out there are 6 sends. If every reply is rejected there are only 3
     * rounds: send 1, receive 2, send 3, receive 4, send 5, receive 6.
     */
    private int maxBroadcastCount;
    /**
     * A receive blocks at most this long, then throws a SocketTimeoutException that the loop
     * catches.
     */
    private int soTimeoutMs = 5000;
    /**
     * Pause after a received reply that is not returned; a timeout skips it, so the next send
     * follows the timeout at once.
     */
    private int sleepIntervalMs = 3000;

    /**
     * Address of the last datagram received, updated even when that reply is rejected.
     */
    private String apDeviceIp;

    /**
     * Each send method clears this flag at its start, so stop() only ends a call that is already
     * running.
     */
    private volatile boolean stopSend = false;

    public UDPSender(byte[] sendBuffer, int sendLength, String remoteHost, int remotePort,
                     int maxBroadcastCount) {
        super();
        this.sendBuffer = sendBuffer;
        this.sendLength = sendLength;
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;

        this.maxBroadcastCount = maxBroadcastCount;
    }

    /**
     * Takes effect only when a send method next creates a socket. Without a non-empty ip and a
     * positive port, the socket binds to an ephemeral port on any address.
     */
    public void SetHostIPAndPort(String ip, int port) {
        this.hostIp = ip;
        this.hostPort = port;
    }

    public String getApDeviceIp() {
        return apDeviceIp;
    }

    @Override
    public String sendData() {
        try {
            Log.d(TAG, "before sendData start: mStopSend = " + stopSend);
            // Clears any earlier stop so this call can loop.
            stopSend = false;
            //发送，接收
            if (socket == null || socket.isClosed()) {
                Log.d(TAG, "check udpsocket, mHostIP =" + this.hostIp);
                // Binds locally only when both the ip and the port are usable.
                if (!TextUtils.isEmpty(this.hostIp) && this.hostPort > 0) {
                    final InetAddress addr = InetAddress.getByName(this.hostIp);
                    socket = new DatagramSocket(this.hostPort, addr);
                } else {
                    socket = new DatagramSocket();
                }
                // The timeout is set only on a newly created socket.
                socket.setSoTimeout(soTimeoutMs);
            }

            // The remote host is resolved on every call. A failure ends up in the outer
            // UnknownHostException catch, and the method returns null.
            final InetAddress addr = InetAddress.getByName(remoteHost);
            final DatagramPacket sendPacket = new DatagramPacket(sendBuffer, sendLength, addr,
                    remotePort);
            // One buffer and one packet are reused for every receive in this call.
            final byte[] byteData = new byte[PACKET_SIZE];
            final DatagramPacket recvPacket = new DatagramPacket(byteData, byteData.length);
            {
                int broadcastCount = 0;
                Log.d(TAG, "before sendData loop: mStopSend = " + stopSend + ", broadcastCount = " + broadcastCount);
                while (!stopSend && broadcastCount < maxBroadcastCount) {
                    try {
                        Log.d(TAG, "before sendData: mStopSend = " + stopSend + ", broadcastCount = " + broadcastCount);
                        socket.send(sendPacket);
                        CLLog.d("UDPSender","sendData length is "+sendLength);
                        broadcastCount++;
                        // Blocks for a datagram or until soTimeoutMs runs out.
                        socket.receive(recvPacket);
                        // This is the whole 15000-byte buffer, not trimmed to the received length,
                        // so the text below ends at the first zero byte.
                        byte[] data = recvPacket.getData();
                        CLLog.d("UDPSender","receive byteData length is "+data.length);
                        // The second increment counts the reply against maxBroadcastCount.
                        ++broadcastCount;

                        final InetAddress address = recvPacket.getAddress();
                        int port = recvPacket.getPort();
//                        Adjust udpserver的ip地址
                        if (address != null) {
                            // Records the replying device's IP for getApDeviceIp before the reply
                            // is checked.
                            apDeviceIp = address.getHostAddress();
                        }


                        if (address != null && port != -1) {
                            // A reply "OK" followed by zero bytes decodes to "OK". A reply
                            // starting with a zero byte gives null, and the loop goes on.
                            String result = byteArrayToString(data, 0, data.length, "utf-8");
                            CLLog.d("UDPSender","byteArrayToString data is "+result);
                            if (!TextUtils.isEmpty(result)) {
                                return result;
                            } else {
                                CLLog.d("UDPSender","byteArrayToString data is null");
                            }
                        } else {
                            CLLog.d("UDPSender",String.format("recvPacket data, addr=[%s], port=[%s]", address,port));
                        }

                        // Reached only when the reply was rejected.
                        Thread.sleep(sleepIntervalMs);

                    } catch (final Exception e) {
                        CLLog.d(TAG,"Exception " + e.toString());
                    }
                }
            }
        } catch (final UnknownHostException e) {
            CLLog.d(TAG,"UnknownHostException " + e.toString());
        } catch (final SocketException e) {
            CLLog.d(TAG,"SocketException " + e.toString());
        } finally {
            // Also runs after a successful return, so the socket never outlives the call.
            if (socket != null) {
                socket.disconnect();
                socket.close();
                socket = null;
            }
        }
        Log.d(TAG, "end sendData loop");
        // Null when the loop ended without an accepted reply.
        return null;
    }

    /**
     * Works like sendData but returns the raw reply bytes, trimmed to the received length.
     */
    public byte[] sendDataBytes() {
        try {
            stopSend = false;
            //发送，接收
            if (socket == null || socket.isClosed()) {
                if (!TextUtils.isEmpty(this.hostIp) && this.hostPort > 0) {
                    final InetAddress addr = InetAddress.getByName(this.hostIp);
                    socket = new DatagramSocket(this.hostPort, addr);
                } else {
                    socket = new DatagramSocket();
                }
                socket.setSoTimeout(soTimeoutMs);
            }

            final InetAddress addr = InetAddress.getByName(remoteHost);
            final DatagramPacket sendPacket = new DatagramPacket(sendBuffer, sendLength, addr,
                    remotePort);
            final byte[] byteData = new byte[PACKET_SIZE];
            final DatagramPacket recvPacket = new DatagramPacket(byteData, byteData.length);
            {
                int broadcastCount = 0;
                while (!stopSend && broadcastCount < maxBroadcastCount) {
                    try {
                        socket.send(sendPacket);
                        CLLog.d("UDPSender","sendData length is "+sendLength);
                        broadcastCount++;
                        socket.receive(recvPacket);
                        // Copying exactly getLength bytes keeps any zero bytes inside the payload.
                        // A zero-length datagram yields an empty array and is skipped.
                        byte[] data = new byte[recvPacket.getLength()];
                        System.arraycopy(recvPacket.getData(), 0, data, 0, recvPacket.getLength());
                        CLLog.d("UDPSender","receive byteData length is "+data.length);
                        ++broadcastCount;

                        final InetAddress address = recvPacket.getAddress();
                        int port = recvPacket.getPort();
//                        Adjust udpserver的ip地址
                        if (address != null) {
                            apDeviceIp = address.getHostAddress();
                        }

                        if (address != null && port != -1) {
                            if (data.length != 0) {
                                return data;
                            } else {
                                CLLog.d("UDPSender","byteArrayToString data is null");
                            }
                        } else {
                            CLLog.d("UDPSender",String.format("recvPacket data, addr=[%s], port=[%s]", address, port));
                        }

                        Thread.sleep(sleepIntervalMs);

                    } catch (final Exception e) {
                        CLLog.d(TAG,"Exception " + e.toString());
                    }
                }
            }
        } catch (final UnknownHostException e) {
            CLLog.d(TAG,"UnknownHostException " + e.toString());
        } catch (final SocketException e) {
            CLLog.d(TAG,"SocketException " + e.toString());
        } finally {
            if (socket != null) {
                socket.disconnect();
                socket.close();
                socket = null;
            }
        }
        return null;
    }

    /**
     * Same body as sendDataBytes; it blocks the calling thread in the same way.
     */
    public byte[] sendDataBytesAsync() {
        try {
            stopSend = false;
            //发送，接收
            if (socket == null || socket.isClosed()) {
                if (!TextUtils.isEmpty(this.hostIp) && this.hostPort > 0) {
                    final InetAddress addr = InetAddress.getByName(this.hostIp);
                    socket = new DatagramSocket(this.hostPort, addr);
                } else {
                    socket = new DatagramSocket();
                }
                socket.setSoTimeout(soTimeoutMs);
            }

            final InetAddress addr = InetAddress.getByName(remoteHost);
            final DatagramPacket sendPacket = new DatagramPacket(sendBuffer, sendLength, addr,
                    remotePort);
            final byte[] byteData = new byte[PACKET_SIZE];
            final DatagramPacket recvPacket = new DatagramPacket(byteData, byteData.length);
            {
                int broadcastCount = 0;
                while (!stopSend && broadcastCount < maxBroadcastCount) {
                    try {
                        socket.send(sendPacket);
                        CLLog.d("UDPSender","sendData length is "+sendLength);
                        broadcastCount++;
                        socket.receive(recvPacket);
                        byte[] data = new byte[recvPacket.getLength()];
                        System.arraycopy(recvPacket.getData(), 0, data, 0, recvPacket.getLength());
                        CLLog.d("UDPSender","receive byteData length is "+data.length);
                        ++broadcastCount;

                        final InetAddress address = recvPacket.getAddress();
                        int port = recvPacket.getPort();
//                        Adjust udpserver的ip地址
                        if (address != null) {
                            apDeviceIp = address.getHostAddress();
                        }

                        if (address != null && port != -1) {
                            if (data.length != 0) {
                                return data;
                            } else {
                                CLLog.d("UDPSender","byteArrayToString data is null");
                            }
                        } else {
                            CLLog.d("UDPSender",String.format("recvPacket data, addr=[%s], port=[%s]", address, port));
                        }

                        Thread.sleep(sleepIntervalMs);

                    } catch (final Exception e) {
                        CLLog.d(TAG,"Exception " + e.toString());
                    }
                }
            }
        } catch (final UnknownHostException e) {
            CLLog.d(TAG,"UnknownHostException " + e.toString());
        } catch (final SocketException e) {
            CLLog.d(TAG,"SocketException " + e.toString());
        } finally {
            if (socket != null) {
                socket.disconnect();
                socket.close();
                socket = null;
            }
        }
        return null;
    }

    /**
     * Sends the payload maxBroadcastCount times with a pause after each send, and never receives.
     */
    @Override
    public void sendDataOnly() {
        try {
            stopSend = false;
            if (socket == null || socket.isClosed()) {
                if (!TextUtils.isEmpty(this.hostIp) && this.hostPort > 0) {
                    final InetAddress addr = InetAddress.getByName(this.hostIp);
                    socket = new DatagramSocket(this.hostPort, addr);
                } else {
                    socket = new DatagramSocket();
                }
                socket.setSoTimeout(soTimeoutMs);
            }

            final InetAddress addr = InetAddress.getByName(remoteHost);
            final DatagramPacket sendPacket = new DatagramPacket(sendBuffer, sendLength, addr,
                    remotePort);
            {
                int broadcastCount = 0;
                while (!stopSend && broadcastCount < maxBroadcastCount) {
                    try {
                        socket.send(sendPacket);
                        CLLog.d("UDPSender", "sendData length is " + sendLength);
                        // Only sends are counted here, so there are exactly maxBroadcastCount
                        // sends unless stopped, and a pause follows the last one too.
                        broadcastCount++;
                        Thread.sleep(sleepIntervalMs);
                    } catch (Exception e) {
                        // An interrupted sleep is caught here, and the loop goes on to the next
                        // send.
                        e.printStackTrace();
                    }
                }
            }
        } catch (final UnknownHostException e) {
            CLLog.d(TAG, "UnknownHostException " + e.toString());
        } catch (final SocketException e) {
            CLLog.d(TAG, "SocketException " + e.toString());
        } finally {
            if (socket != null) {
                socket.disconnect();
                socket.close();
                socket = null;
            }
        }
    }

    @Override
    public void stop() {
        // The running loop sees this at its next check.
        stopSend = true;
        // A local copy, because a send method's finally can set the field to null between the
        // check and the close.
        final DatagramSocket current = socket;
        if (current != null) {
            current.disconnect();
            // Closing makes a blocked receive throw at once instead of waiting out soTimeoutMs.
            current.close();
        }
    }
}
