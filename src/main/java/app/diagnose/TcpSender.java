/*
 * Sends a request over one reused TCP connection and reads a length-prefixed reply:
 * ByteHeaderCodec decodes a 5-byte header as little-endian to get the body length, then the body
 * is read in chunks. Each call makes up to two write-and-read attempts, pausing 3 seconds after an
 * attempt whose body is empty or short, and returns the body bytes or null. setIp drops the open
 * connection so the next send reconnects, while setPort only changes the value used at the next
 * connect. stop closes the socket and ends the retry loop.
 */
package app.diagnose;

import com.v2.nhe.common.CLLog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteOrder;

import transport.PacketCodec;
import transport.SendRequest;
import transport.Sender2;

// tcp协议的实现类
public class TcpSender implements Sender2 {

    private String ip;
    private int port;

    private Socket socket;
    private int maxRetries = 2;
    private int timeoutMs = 3000;
    private boolean stopped = false;

    private PacketCodec headerCodec;

    public TcpSender(String ip, int port) {
        this.ip = ip;
        this.port = port;

        headerCodec = new ByteHeaderCodec();
    }


    @Override
    public Object send(SendRequest sendRequest) {

        if (sendRequest == null) {
            CLLog.d("TcpSenderImpl", "send failed, request params is null");
            return null;
        }

        try {
            // Cleared on each call so that a stop from an earlier call does not block this one.
            stopped = false;

            if (socket == null || socket.isClosed()) {
                socket = new Socket(ip, port);

                // Reads that wait longer than 10 seconds throw, and the inner catch logs this
                // before the next attempt.
                socket.setSoTimeout(10000);
            }

            OutputStream outputStream = socket.getOutputStream();
            InputStream in = socket.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));

            int retryCount = 0;
            while (!stopped && retryCount < maxRetries) {
                try {
                    outputStream.write(sendRequest.getRequest());
                    outputStream.flush();

                    // Counted after the write, so a failed header or body read still uses up an
                    // attempt.
                    retryCount++;

                    byte[] dataByte = new byte[headerCodec.getHeaderLength()];
                    new DataInputStream(in).readFully(dataByte);
                    // Example: header bytes 00 10 27 00 00 give a body length of 10000.
                    int bodyLen = headerCodec.getBodyLength(dataByte, ByteOrder.LITTLE_ENDIAN);
                    CLLog.d("TcpSenderImpl", String.format("body length = %s", bodyLen));
                    if (bodyLen > 0) {
                        ByteArrayOutputStream bodyData = new ByteArrayOutputStream(Math.min(bodyLen, 8192));
                        byte[] chunk = new byte[8192];
                        int readLen = 0;//已读长度
                        int readLenOneTime = 0;//单次读取长度

                        while (readLen < bodyLen) {//没读完继续
                            // Example: a 20000-byte body arrives as reads of at most 8192, 8192
                            // and 3616 bytes, and a single read may return fewer.
                            readLenOneTime = in.read(chunk, 0, Math.min(chunk.length, bodyLen - readLen));//按块读取，最多读取剩余长度
                            CLLog.d("TcpSenderImpl", String.format("read one time lens = %s", readLenOneTime));
                            if (readLenOneTime == -1) {//没读到更多数据时退出循环
                                break;
                            }
                            bodyData.write(chunk, 0, readLenOneTime);
                            readLen += readLenOneTime;
                        }

                        CLLog.d("TcpSenderImpl", String.format("read length = %s", readLen));
                        // A stream that ends early leaves readLen short, so the request is sent
                        // again after the pause.
                        if (readLen == bodyLen) {
                            return bodyData.toByteArray();
                        }
                        CLLog.d("TcpSenderImpl", "body data is null, wait a moment");
                    }else{
                        CLLog.d("TcpSenderImpl", "body length is invalid");
                    }

                    Thread.sleep(timeoutMs);
                }   catch (Exception e){
                    CLLog.d("TcpSenderImpl", "Exception " + e.toString());
                }
            }
        } catch (IOException e) {
            CLLog.d("TcpSenderImpl", "IOException " + e.toString());
        }

        return null;
    }

    @Override
    public void setIp(String ip) {
        CLLog.d("TcpSenderImpl", String.format("set ip and port, ip = %s", ip));
        this.ip = ip;
        if (socket != null) {
            try {
                // Closing forces the next send to open a connection to the new address.
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }

    @Override
    public void setPort(int port) {
        this.port = port;
        CLLog.d("TcpSenderImpl", String.format("set ip and port, port = %s", port));
    }

    @Override
    public void stop() {
        CLLog.d("TcpSenderImpl", String.format("stop tcp sender"));
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }

        stopped = true;
    }
}
