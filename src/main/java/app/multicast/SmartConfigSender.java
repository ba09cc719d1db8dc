/*
 * Transmits a configuration message made of password, SSID and an optional mode by encoding it
 * into the lengths of multicast UDP packets. setRouteInfo builds the UTF-8 bytes and the
 * nibble-coded char sequence into shared static fields. start launches a thread that calls
 * transmit through runSending, which opens the socket and repeatedly sends a fixed four-length
 * preamble followed by the encoded chars. stop sets the closed flag, and a generation counter lets
 * a newer transmit end an older loop. setRouteInfo must run before start, or transmit returns
 * false.
 */
package app.multicast;

import crypto2.ChatEvents;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

/*
 * <pre>
 * char[0]: bit(0) ~ bit(3) -> crc code's bit(0) ~ bit(3)
 * char[1]: bit(0) ~ bit(3) -> crc code's bit(4) ~ bit(7)
 * char[2]: bit(0) ~ bit(3) -> crc code's bit(8) ~ bit(11)
 * char[3]: bit(0) ~ bit(3) -> crc code's bit(12) ~ bit(15)
 * char[4]: bit(0) ~ bit(3) -> msg length's bit(0) ~ bit(3)
 * char[5]: bit(0) ~ bit(3) -> msg length's bit(4) ~ bit(7)
 * char[6 + even]: bit(0) ~ bit(3) -> msg[even / 2]'s bit(0) ~ bit(3)
 * char[6 + odd]: bit(0) ~ bit(3) -> msg[odd / 2]'s bit(4) ~ bit(7)
 * </pre>
 * Each value is sent as the length of a multicast packet.
 */
public class SmartConfigSender {

    private static String ssid = "";
    private static String password = "";
    private static int mode = -1;
    private static byte[] messageBytes;
    private static char[] encodedMessage;
    private static boolean closed = false;
    private static SmartConfigSender instance = null;
    private static MulticastSocket socket = null;
    private static Thread sendThread = null;
    /**
     * Incremented by each transmit; a sending loop keeps running only while its captured value
     * still matches, so starting again retires the earlier loop.
     */
    private static volatile int generation = 0;


    private SmartConfigSender(){

    }

    static boolean runSending(SmartConfigSender sender) {
        return sender.transmit();
    }


    /**
     * Sends the preamble lengths, then every encoded char, each as one packet with a 50 ms pause;
     * an interrupt during a pause is only logged, so the round continues.
     */
    private void sendPattern(int[] datum) {
        for (int i = 0; i < datum.length; i++) {
            sendPacket(datum[i]);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                System.out.println(String.format("InterruptedException, [%s]", e.toString()));
            }
        }

        for (int i = 0; i < encodedMessage.length; i++) {
            sendPacket(encodedMessage[i]);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                System.out.println(String.format("InterruptedException, [%s]", e.toString()));
            }
        }
    }

    private void sendPacket(int i) {
        if (socket == null) {
            System.out.println(String.format("mMulticastSocket is null"));
            return;
        }

            int port = 19080;
            try {
                InetAddress target = InetAddress.getByName("224.0.0.251");
                // Only the packet length carries data and the payload bytes are all 1, so i = 129
                // sends a 129-byte packet.
                byte[] sendBuffer = new byte[i];

                for (int index = 0; index < i; index++) {
                    sendBuffer[index] = 1;
                }
                DatagramPacket datagramPacket = new DatagramPacket(sendBuffer, i, target, port);
                try {
                        socket.send(datagramPacket);
                        System.out.println(String.format("mMulticastSocket send packet done"));
                } catch (IOException e) {
                    System.out.println(String.format("mMulticastSocket send IOException, [%s]", e.toString()));
                }
            } catch (Exception e) {
                System.out.println(String.format("mMulticastSocket send IOException, [%s]", e.toString()));
            }
    }

    /**
     * With mode > 0 the text is password, SSID and mode separated by newlines; otherwise the SSID
     * is appended only when it is non-empty.
     */
    private void encodeMessage() {

        String msg = password;
        if (mode > 0) {
            msg = password + "\n" + ssid + "\n" + mode;
        } else if (ssid != null && ssid.length() > 0) {
            msg = password + "\n" + ssid;
        }
        try {

            // messageBytes is set only for non-empty text; otherwise the earlier value stays.
            if(msg != null && msg.length() > 0) {
                messageBytes = msg.getBytes("UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            System.out.println(String.format("UnsupportedEncodingException [%s]", e.toString()));
        }

        if (messageBytes != null && messageBytes.length > 0) {
            char[] tmp = new char[messageBytes.length];
            for (int i = 0; i < messageBytes.length; i++) {
                tmp[i] = (char) (messageBytes[i] & 0xFF);
            }
            int crc = ChatEvents.doCrc(tmp);
            System.out.println(String.format("doCrc result = [%s]", crc));

            encodedMessage = new char[6 + messageBytes.length * 2];

            // Each header char tags its nibble with a distinct high nibble from 0x2 to 0x7, so the
            // position can be told from the packet length alone.
            encodedMessage[0] = (char) (0x20 | (crc & 0x0F));
            encodedMessage[1] = (char) (0x30 | ((crc & 0xF0) >> 4));
            encodedMessage[2] = (char) (0x40 | ((crc & 0xF00) >> 8));
            encodedMessage[3] = (char) (0x50 | ((crc & 0xF000) >> 12));

            encodedMessage[4] = (char) (0x60 | (messageBytes.length & 0x0F));
            // For a 3-byte message the two length chars are 0x63 (99) and 0x70 (112).
            encodedMessage[5] = (char) (0x70 | (messageBytes.length >> 4));

            for (int i = 0; i < messageBytes.length * 2; i++) {

                if (i % 2 == 0) {
                    // Data char i gets tag (i + 8) << 4, with the low nibble of byte i/2 at even i
                    // and the high nibble at odd i; byte 0x41 at i = 0 and 1 gives 0x81 (129) and
                    // 0x94 (148).
                    encodedMessage[i + 6] = (char) (((i + 8) << 4) | (tmp[i / 2] & 0x0F));
                } else {
                    encodedMessage[i + 6] = (char) (((i + 8) << 4) | (tmp[i / 2] >> 4));
                }
            }

        }
    }

    private boolean transmit() {

        // Returns false until setRouteInfo has produced message bytes.
        if (messageBytes == null) {
            System.out.println(String.format("mSendMessage is null!"));
            return false;
        }

            // Reuses an open socket; otherwise creates one and joins the group, and a failure
            // leaves socket null so the check below returns false.
            if (socket == null || socket.isClosed()) {
                try {
                    socket = new MulticastSocket();
                    InetAddress mcastaddr = InetAddress.getByName("224.0.0.251");
                    socket.joinGroup(mcastaddr);
                    socket.setSoTimeout(5000);
                } catch (IOException e) {
                    System.out.println(String.format("IOException is %s", e.toString()));
                }
        }

        if (socket == null) {
            System.out.println(String.format("mMulticastSocket is null"));
            return false;
        }

        int[] pattern = {21, 22, 25, 27};

        closed = false;
        int gen = ++generation;
        // Repeats full rounds until stop sets closed or a newer transmit bumps generation; both
        // are checked only between rounds.
        while (!closed && gen == generation) {

            sendPattern(pattern);
        }


        // Only the loop whose generation is still current closes the socket, so a loop retired by
        // a restart leaves its successor's socket open.
        if (socket != null && gen == generation) {
            socket.close();
            socket = null;
        }

        return true;
    }

    public static SmartConfigSender getInstance() {
        if (instance == null) {
            return new SmartConfigSender();
        }
        return instance;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setRouteInfo(String ssid, String password, int mode) {
        this.ssid = ssid;
        this.password = password != null ? password : "";
        this.mode = mode;
        System.out.println(String.format("setRouteInfo ssid = [%s], password = [%s], mode = [%s]", ssid, "******", mode));
        encodeMessage();
    }

    /**
     * Interrupting the previous thread only cuts short its current sleep; that loop ends when the
     * new transmit increments generation.
     */
    public void start() {
        if (sendThread != null){
            sendThread.interrupt();
            sendThread = null;
        }

        sendThread = new Thread(new Runnable() {

            @Override
            public void run() {
                boolean sendResult = runSending(SmartConfigSender.this);
                System.out.println(String.format("sendResult, [%s]", sendResult));
            }
        });

        sendThread.start();
    }

    /**
     * The running loop sees closed after finishing its current round, then closes the socket.
     */
    public void stop() {
        closed = true;

        if (sendThread != null){
            sendThread.interrupt();
            sendThread = null;
        }
    }
}
