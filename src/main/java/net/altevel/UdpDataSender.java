/*
 * Sends one fixed UDP payload to a single target host and port and collects the replies that come
 * back on the same socket. Each send loop builds its packet through buildPacket, which creates the
 * socket when none is open and sets sendTimeout as its receive timeout. Each attempt closes the
 * socket in its finally block, so the next attempt gets a fresh one. Replies come back as a
 * string, as bytes or through a ResponseCallback; receiveDataBytes only listens. The address of
 * the last accepted sender is kept in apDeviceIp, and stop ends the loops and closes the socket.
 */
package net.altevel;

import android.text.TextUtils;

import callback.WifiResponseCallback;
import allarex.core.AllaRexLog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * UDP数据发送
 *
 */
public class UdpDataSender implements DataSender {
    /**
     * 默认超时时长
     */
    public static final int CONSTANT_SEND_OVER_TIME = 5000;

    /**
     * Shared by every send and receive path; it is null between attempts and after stop, and is
     * recreated on demand.
     */
    private DatagramSocket socket;

    /**
     * 待发送数据
     */
    private final byte[] data;

    /**
     * 待发送数据长度
     */
    private final int dataLength;

    /**
     * 待发送目标设备IP
     */
    private final String targetIp;

    /**
     * 待发送目标设备端口号
     */
    private final int targetPort;

    /**
     * socket 接收超时时长
     */
    private int sendTimeout = CONSTANT_SEND_OVER_TIME;

    /**
     * 重试发送间隔
     */
    private int retryInterval = 3000;

    /**
     * 重试发送次数
     */
    private int maxRetries;

    /**
     * Checked before each attempt of the three send loops. Each loop resets it to false on entry,
     * so stop only ends a loop that is already running.
     */
    private boolean stopped = false;

    /**
     * 终止接收数据
     */
    private volatile boolean receiveStopped = false;

    /**
     * 本机绑定的ip和端口号
     */
    private String hostIp;

    /**
     * Used only when positive. buildPacket also needs a non-empty hostIp to bind, while
     * receiveDataBytes binds this port on all local addresses and ignores hostIp.
     */
    private int hostPort;

    /**
     * Stays null until a reply is accepted. The send paths strip any '/' from it, but
     * receiveDataBytes stores the address as returned.
     */
    private String apDeviceIp;

    /**
     * 构造函数
     *
     * @param data 待发送数据
     * @param dataLength 待发送数据长度
     * @param targetIp 待发数据目标设备IP
     * @param targetPort 待发数据目标设备端口号
     * @param maxTry 重试发送次数
     */
    public UdpDataSender(byte[] data, int dataLength, String targetIp, int targetPort, int maxTry) {
        // The array is stored by reference, so changes the caller makes to it before a send change
        // what is sent.
        this.data = data;
        // Only the first dataLength bytes go into each packet. A length larger than data.length
        // makes the DatagramPacket constructor throw, and the send loops count that as a failed
        // attempt.
        this.dataLength = dataLength;
        this.targetIp = targetIp;
        this.targetPort = targetPort;
        // This is the total number of sends, not extra retries: with 3 a loop transmits at most
        // three times, and with 0 or less it never sends and the result is null.
        this.maxRetries = maxTry;
    }

    /**
     * 构建待发数据包，必要时创建socket
     *
     */
    private DatagramPacket buildPacket() throws SocketException, UnknownHostException {
        // isClosed() 判断socket是否已经关闭
        if (this.socket == null || this.socket.isClosed()) {
            // The timeout set below applies only to a newly created socket; since the loops close
            // the socket after every attempt, a changed sendTimeout takes effect on the next
            // attempt.
            AllaRexLog.i("UDPSender", String.format("create socket ip=[%s],port=[%s]", hostIp, hostPort));
            // Binding to a chosen local address needs both a non-empty hostIp and a positive
            // hostPort; otherwise the system picks an ephemeral port on the wildcard address.
            if (!TextUtils.isEmpty(this.hostIp) && this.hostPort > 0) {
                InetAddress srcInetAddress = InetAddress.getByName(this.hostIp);
                AllaRexLog.i("UDPSender", String.format("create socket srcIP=[%s]", srcInetAddress));
                this.socket = new DatagramSocket(this.hostPort, srcInetAddress);
            } else {
                this.socket = new DatagramSocket();
            }
            // A receive that gets no datagram within sendTimeout milliseconds (5000 by default)
            // throws SocketTimeoutException, which is how waiting for a reply ends.
            this.socket.setSoTimeout(this.sendTimeout);
        }
        AllaRexLog.i("UDPSender", String.format("create DatagramPacket ip=[%s],port=[%s]", this.targetIp, this.targetPort));
        // An unresolvable target throws UnknownHostException to the calling loop, which counts it
        // as a failed attempt.
        InetAddress ducRecverId = InetAddress.getByName(this.targetIp);
        return new DatagramPacket(this.data, this.dataLength, ducRecverId, this.targetPort);
    }

    /**
     * 接收响应
     * @return 响应字符串
     */
    private String receiveResponse(ResponseCallback responseCallback) {
        // Datagrams longer than 15000 bytes are cut to the buffer size.
        byte[] responseData = new byte[15000];
        DatagramPacket receivePacket = new DatagramPacket(responseData, responseData.length);
        // Stays null unless a reply passes the address check, so a timeout with no reply returns
        // null.
        String data = null;
        try {
            // Without a callback the loop returns on the first accepted reply. With a callback it
            // keeps reporting replies until a receive times out, then returns the last reply
            // string. The caller therefore stops retrying, and the call lasts at least one timeout
            // after the last reply.
            while (true) {
                AllaRexLog.d("UDPSender", "waiting for receive");
                // 接收响应
                this.socket.receive(receivePacket);
                AllaRexLog.d("UDPSender",
                        String.format("recvPacket data, addr=[%s], port=[%s], length=[%s]",
                                receivePacket.getAddress(), receivePacket.getPort(), receivePacket.getLength()));
                InetAddress resDucSvrInet = receivePacket.getAddress();
                // A packet with no address, a port of -1 or an empty host address is ignored, and
                // the loop waits again.
                if (resDucSvrInet != null && -1 != receivePacket.getPort() && !TextUtils.isEmpty(resDucSvrInet.getHostAddress())) {
                    apDeviceIp=resDucSvrInet.getHostAddress().replaceAll("/", "");
                    // Decoded with the platform default charset.
                    data = new String(responseData, 0, receivePacket.getLength());
                    AllaRexLog.i("UDPSender", "recvPacket data str:" + data);

                    // This exact-length copy keeps the callback's bytes from being overwritten
                    // when the next receive reuses the shared 15000-byte buffer.
                    byte[] responsePkg = new byte[receivePacket.getLength()];
                    System.arraycopy(responseData, 0, responsePkg, 0, receivePacket.getLength());
                    if (responseCallback != null) {
                        responseCallback.onResponse(apDeviceIp, data, responsePkg);
                    } else {
                        return data;
                    }
                }
            }
        } catch (IOException e) {
            // A timeout or a closed socket lands here and ends receiving; the exception is not
            // passed on.
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 重试并发送
     *
     * @return 响应数据
     */
    private String sendWithRetry(ResponseCallback responseCallback) {
        // Resetting here keeps an earlier stop from blocking a new call.
        this.stopped = false;

        // 发送次数
        int count = 0;

        // udp 应用层重试发送
        while (!this.stopped && count < this.maxRetries) {
            // Counted before the attempt, so even failing attempts use up maxRetries.
            count++;
            try {
                // 构建待发数据包
                DatagramPacket sendPacket = buildPacket();

                // 发送数据
                socket.send(sendPacket);

                AllaRexLog.d("UDPSender", String.format("[%s:%s]sendData length is [%s]", sendPacket.getAddress(), this.targetPort, this.dataLength));
                AllaRexLog.d("UDPSender", "sendData:" + new String(this.data));

                // 查询回包
                String respData = receiveResponse(responseCallback);
                // A null or empty reply means a retry. Each failed attempt costs about sendTimeout
                // plus retryInterval, for example 5000 + 3000 = 8000 ms, so three attempts take
                // about 24 s.
                if (!TextUtils.isEmpty(respData)) {
                    return respData;
                }

                // 如果没有回包则重试
                AllaRexLog.d("UDPSender", String.format("retry, count=[%s]", count));
                Thread.sleep(this.retryInterval);
                AllaRexLog.d("UDPSender", String.format("send end, send count=[%s]", count));
            } catch (Exception ex) {
                AllaRexLog.d("UDPSender", "Exception " + ex.toString());
                // An interrupt restores the thread's interrupt flag and gives up with null. Any
                // other failure, such as socket creation or send, waits retryInterval before the
                // next attempt.
                if (ex instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                    break;
                }
                try {
                    Thread.sleep(this.retryInterval);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    break;
                }
            } finally {
                // This runs after every attempt, success or failure, so the next buildPacket
                // creates a new socket and a bound hostPort is released before it is bound again.
                if (this.socket != null) {
                    this.socket.close();
                    this.socket.disconnect();
                    this.socket = null;
                }
            }
        }
        // Reached when all attempts fail, stop was called, or the thread was interrupted.
        return null;
    }

    /**
     * Takes effect the next time a socket is created.
     */
    public void SetHostIPAndPort(String hostIp, int hostPort) {
        this.hostIp = hostIp;
        this.hostPort = hostPort;
    }
    public String getmApDeviceIp() {
        return apDeviceIp;
    }

    /**
     * 接收数据
     */
    public void receiveDataBytes(WifiResponseCallback wifiResponseCallback) {
        // A null callback returns at once without opening a socket.
        if (wifiResponseCallback == null) {
            return;
        }
        try {
            this.receiveStopped = false;
            // 创建接收用的socket
            // isClosed() 判断socket是否已经关闭
            if (this.socket == null || this.socket.isClosed()) {
                // Only hostPort is used here; the socket listens on all local addresses.
                if (hostPort > 0) {
                    this.socket = new DatagramSocket(hostPort);
                } else {
                    this.socket = new DatagramSocket();
                }
                // Every receive that waits longer than sendTimeout fails and reports null below,
                // so an idle listener delivers null about every 5 s by default.
                this.socket.setSoTimeout(this.sendTimeout);
            }
            byte[] responseData = new byte[15000];
            DatagramPacket receivePacket = new DatagramPacket(responseData, responseData.length);
            // stop sets this flag before closing the socket, so the failed receive on the closed
            // socket is followed by the loop exiting.
            while (!receiveStopped) {
                try {
                    AllaRexLog.d("UDPSender", "waiting for receive");
                    // 接收数据
                    this.socket.receive(receivePacket);
                    // getData returns the whole buffer, so only the first getLength bytes are
                    // copied.
                    byte[] srcData = receivePacket.getData();
                    byte[] byteData = new byte[receivePacket.getLength()];
                    System.arraycopy(srcData, 0, byteData, 0, receivePacket.getLength());
                    AllaRexLog.d("UDPSender", "receive byteData length is " + byteData.length);
                    AllaRexLog.d("UDPSender",
                            String.format("recvPacket data, addr=[%s], port=[%s]",
                                    receivePacket.getAddress(), receivePacket.getPort()));
                    InetAddress resDucSvrInet = receivePacket.getAddress();
                    if (resDucSvrInet != null) {
                        apDeviceIp=resDucSvrInet.getHostAddress();
                    }
                    AllaRexLog.d("UDPSender", "byteArrayToString data is " + new String(byteData, 0, receivePacket.getLength()));
                    // Each datagram is delivered as its own array, sized to the datagram.
                    wifiResponseCallback.onResponse(byteData);
                } catch (IOException e) {
                    AllaRexLog.d("UDPSender", "IOException | InterruptedException " + e.getMessage());
                    // A null argument tells the callback that a receive failed, a timeout
                    // included, and listening continues.
                    wifiResponseCallback.onResponse(null);
                }
            }
        } catch (SocketException e) {
            // A failure to create or configure the socket ends listening without calling the
            // callback.
            AllaRexLog.d("UDPSender", "SocketException " + e.getMessage());
        } finally {
            if (this.socket != null) {
                this.socket.close();
                this.socket.disconnect();
                this.socket = null;
            }
        }
    }

    @Override
    public String sendData() {
        // Uses the current sendTimeout, which an earlier timed call may have changed, because the
        // timed overloads keep their value.
        return sendWithRetry(null);
    }

    @Override
    public byte[] sendDataByte(int sendTimeout) {
        // The new timeout stays in effect for later calls that take no timeout.
        this.sendTimeout = sendTimeout;
        return sendDataByte();
    }

    @Override
    public void sendDataOnly() {
        // Sends maxRetries times no matter what and never reads replies. It sleeps retryInterval
        // after each send, so 3 sends block for about 9 s. The socket is closed after each send,
        // so replies to it go unread.
        this.stopped = false;

        // 发送次数
        int count = 0;

        // udp 应用层重试发送
        while (!this.stopped && count < this.maxRetries) {
            count++;
            try {
                // 构建待发送的数据包
                DatagramPacket sdp = buildPacket();

                // 发送数据
                this.socket.send(sdp);
                AllaRexLog.d("UDPSender", "sendData:" + new String(this.data));
                Thread.sleep(this.retryInterval);
            } catch (Exception ex) {
                AllaRexLog.d("UDPSender", "Exception " + ex.toString());
                if (ex instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                    break;
                }
                try {
                    Thread.sleep(this.retryInterval);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    break;
                }
            } finally {
                if (this.socket != null) {
                    this.socket.close();
                    this.socket.disconnect();
                    this.socket = null;
                }
            }
        }
    }

    /**
     * 停止发送
     */
    @Override
    public void stop() {
        AllaRexLog.d("UDPSender", "stop UdpSender");
        // Both flags are set before the socket is closed. A receive blocked on another thread then
        // fails, and a send loop ends at its next check, which can come after one more
        // retryInterval sleep.
        this.receiveStopped = true;
        this.stopped = true;
        if (this.socket != null) {
            this.socket.close();
            this.socket.disconnect();
            this.socket = null;
        }
    }

    @Override
    public String sendData(int timeOut) {
        // The new timeout stays in effect for later calls that take no timeout.
        this.sendTimeout = timeOut;
        return sendWithRetry(null);
    }

    @Override
    public byte[] sendDataByte() {
        // Unlike receiveResponse, each attempt reads exactly one datagram. A packet that fails the
        // address check, or a timeout, leads to a sleep and another send.
        this.stopped = false;
        // 发送次数
        int count = 0;

        // udp 应用层重试发送
        while (!this.stopped && count < this.maxRetries) {
            count++;
            try {
                // 构建待发数据包
                DatagramPacket sdp = buildPacket();

                // 发送数据
                socket.send(sdp);

                AllaRexLog.d("UDPSender", String.format("[%s:%s]sendData length is [%s]", sdp.getAddress(), this.targetPort, this.dataLength));
                AllaRexLog.d("UDPSender", "sendData:" + new String(this.data));

                byte[] responseData = new byte[15000];
                DatagramPacket receivePacket = new DatagramPacket(responseData, responseData.length);
                AllaRexLog.d("UDPSender", "waiting for receive");
                // 接收响应
                socket.receive(receivePacket);
                InetAddress resDucSvrInet = receivePacket.getAddress();
                AllaRexLog.d("UDPSender", String.format("recvPacket data, addr=[%s], port=[%s], length=[%s]",
                        receivePacket.getAddress(), receivePacket.getPort(), receivePacket.getLength()));
                if (resDucSvrInet != null && -1 != receivePacket.getPort() && !TextUtils.isEmpty(resDucSvrInet.getHostAddress())) {
                    apDeviceIp=resDucSvrInet.getHostAddress().replaceAll("/", "");
                    byte[] responsePkg = new byte[receivePacket.getLength()];
                    System.arraycopy(responseData, 0, responsePkg, 0, receivePacket.getLength());
                    // Only the received bytes are returned, not the 15000-byte buffer.
                    return responsePkg;
                }

                AllaRexLog.d("UDPSender", String.format("retry, count=[%s]", count));
                Thread.sleep(this.retryInterval);
                AllaRexLog.d("UDPSender",  String.format("send end, send count=[%s]", count));
            } catch (Exception ex) {
                AllaRexLog.d("UDPSender", "Exception " + ex.toString());
                if (ex instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                    break;
                }
                try {
                    Thread.sleep(this.retryInterval);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    break;
                }
            } finally {
                if (this.socket != null) {
                    this.socket.close();
                    this.socket.disconnect();
                    this.socket = null;
                }
            }
        }
        // Null after all attempts fail, after stop, or after an interrupt.
        return null;
    }

    @Override
    public void sendData(ResponseCallback responseCallback) {
        // The returned string is discarded; every reply reaches the callback during the receive
        // window.
        sendWithRetry(responseCallback);
    }

    @Override
    public void sendData(int timeOut, ResponseCallback responseCallback) {
        this.sendTimeout = timeOut;
        // The new timeout stays in effect for later calls that take no timeout.
        sendWithRetry(responseCallback);
    }
}
