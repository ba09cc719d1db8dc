/*
 * Wraps one Sender in a lazily created singleton and runs the sender's loop on a background thread
 * named BroadcastThread. Callers open the sender and set its route, mode and content through the
 * forwarding methods, then call start. Stop asks the loop to exit, interrupts the thread and drops
 * the helper, so the next start builds a fresh one. Calling start again while running restarts the
 * thread instead of adding a second one.
 */
package com.v2.nhe.smartlink;

import com.iot.slink.Sender;

public class SmartLink {

    private static volatile SmartLink instance;

    private final Sender sender = new Sender();
    private SenderThread senderThread;

    private SmartLink() {
    }

    public static SmartLink getInstance() {
        if (instance == null) {
            synchronized (SmartLink.class) {
                if (instance == null) {
                    instance = new SmartLink();
                }
            }
        }
        return instance;
    }

    private final class SenderThread {
        private Thread thread;

        /**
         * Holds the Sender the thread will run. Start passes the outer instance's final sender, so
         * every helper drives the same object.
         */
        public SenderThread(final Sender sender) {
            this.sender = sender;
        }

        /**
         * Stops broadcasting
         */
        public void stopThread() {
            // The loop is told to exit first, and this happens even when no thread is held.
            sender.loopExit();

            if (thread != null) {
                thread.interrupt();
                thread = null;
            }
        }

        private Sender sender;

        public void startThread() {
            // A restart tells the sender's loop to exit, then interrupts and drops the previous
            // thread before a new one is created.
            if (thread != null) {
                sender.loopExit();
                thread.interrupt();
                thread = null;
            }

            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    sender.loopRun();
                }
            }, "BroadcastThread");
            thread.start();
        }
    }

    public void start() {
        if (senderThread == null) {
            senderThread = this.new SenderThread(sender);
        }
        senderThread.startThread();
    }

    public void stop() {
        if (senderThread != null) {
            senderThread.stopThread();
            // Clearing the helper makes a later stop a no-op until start is called again.
            senderThread = null;
        }
    }

    public boolean setIPAddressAndParam(byte[] ip, int route, int count) {
        return sender.setParams(ip, route, count);
    }

    public void setTransportMode(int mobileMode, int driverMode) {
        sender.setTransportMode(mobileMode, driverMode);
    }

    public boolean setContent(byte[] content) {
        return sender.setContent(content);
    }

    public boolean setRouteInfo(byte[] remoteIp, byte[] localIp, int routeMode) {
        return sender.setRouteInfo(remoteIp, localIp, routeMode);
    }

    public void close() {
        sender.close();
    }

    public void open() {
        sender.open();
    }
}
