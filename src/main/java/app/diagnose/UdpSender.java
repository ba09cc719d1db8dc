/*
 * Sends a request as one UDP datagram to the configured address and waits for a reply, resending
 * up to ten times. It returns a SenderResult holding the reply as UTF-8 text and the source IP, or
 * null. The socket is closed in the finally block, so each call opens a fresh one. stopped and
 * socket are volatile so that stop can be called from another thread: it sets the flag and closes
 * the socket, which makes a blocked receive throw and the loop exit.
 */
package app.diagnose;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;
import com.v4.nhe.socket.model.SenderResult;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import network2.NetworkUtils;
import transport.SendRequest;
import transport.Sender2;

// UDP协议的实现类
public class UdpSender implements Sender2 {

    private String ip;
    private int port;

    private volatile DatagramSocket socket;
    private int maxRetries = 10;
    private int timeoutMs = 3000;
    private volatile boolean stopped = false;

    public UdpSender(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }


    @Override
    public Object send(SendRequest sendRequest) {

        if (sendRequest == null) {
            CLLog.d("UdpSenderImpl", "send failed, request params is null");
            return null;
        }

        try {
            stopped = false;

            // An unresolvable host throws UnknownHostException, an IOException, so the call
            // returns null without sending.
            InetAddress serverIp = InetAddress.getByName(ip);

            if (socket == null || socket.isClosed()) {
                socket = new DatagramSocket();

                // A receive that gets no reply for 20 seconds throws, and the inner catch logs it.
                // The loop then resends without the 3-second pause, so a silent peer can hold the
                // call for about 200 seconds.
                socket.setSoTimeout(20000);
            }

            SenderResult senderResult = new SenderResult();
            // 发送信息报
            DatagramPacket sendPacket = new DatagramPacket(
                    sendRequest.getRequest(),
                    sendRequest.getRequestLength(),
                    serverIp,
                    port);

            DatagramPacket recvPacket = new DatagramPacket(new byte[15000], 15000);

            int retryCount = 0;
            while (!stopped && retryCount < maxRetries) {
                try {
                    socket.send(sendPacket);

                    CLLog.d("UdpSenderImpl", "sendData length is " + sendRequest.getRequestLength());

                    retryCount++;

                    socket.receive(recvPacket);
                    byte[] byteData = recvPacket.getData();
                    CLLog.d("UdpSenderImpl", "receive byteData length is " + byteData.length);

                    InetAddress recvAddr = recvPacket.getAddress();
                    int recvPort = recvPacket.getPort();
                    // A reply is accepted only with a known source address and port; otherwise the
                    // loop pauses and resends.
                    if (recvAddr != null && recvPort != -1) {
                        String data = NetworkUtils.byteArrayToString(byteData, recvPacket.getOffset(), recvPacket.getLength(), "utf-8");
                        CLLog.d("UdpSenderImpl", "byteArrayToString data is " + data);

                        // An empty reply counts as a miss: pause, then resend.
                        if (TextUtils.isEmpty(data)) {
                            CLLog.d("UdpSenderImpl","byteArrayToString data is null");
                            Thread.sleep(timeoutMs);
                            continue;
                        }

                        senderResult.setData(data);
                        // This source address becomes the IP that DeviceApLogClient and
                        // VIoTDiagnoseClient hand to their main sender.
                        senderResult.setIp(recvAddr.getHostAddress());
                        return senderResult;
                    }

                    CLLog.d("UdpSenderImpl", String.format("recvPacket data, addr=[%s], port=[%s]", recvAddr, recvPort));
                    Thread.sleep(timeoutMs);
                } catch (Exception e) {
                    CLLog.d("UdpSenderImpl", "Exception " + e.toString());
                }
            }
        } catch (IOException e) {
            CLLog.d("UdpSenderImpl", "IOException " + e.toString());
        } finally {
            DatagramSocket s = socket;
            if (s != null) {
                s.close();
                socket = null;
            }
        }

        return null;
    }

    @Override
    public void setIp(String ip) {

    }

    @Override
    public void setPort(int port) {

    }

    @Override
    public void stop() {
        CLLog.d("UdpSenderImpl", String.format("stop udp sender"));
        stopped = true;

        DatagramSocket s = socket;
        socket = null;
        if (s != null) {
            s.close();
        }
    }
}
