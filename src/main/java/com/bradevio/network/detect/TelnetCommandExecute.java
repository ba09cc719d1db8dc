/*
 * Runs a one-shot telnet reachability check. execute parses a "telnet host port" command, opens a
 * TelnetClient connection with a five-second connect timeout, sets the inherited connected flag
 * from the outcome and logs each stage into a shared buffer. The finally block always disconnects
 * and drops the client, so every call builds a fresh one. The buffer is never cleared, so execute
 * and returnResult both also return the text of every earlier call on the same instance.
 */
package com.bradevio.network.detect;

import android.text.TextUtils;

import org.apache.commons.net.telnet.TelnetClient;

import java.io.IOException;

/**
 * Telnet 命令执行类
 */
public class TelnetCommandExecute extends CommandExecute {
    private TelnetClient telnetClient;
    /**
     * Accumulates log lines across all calls; nothing resets it.
     */
    private final StringBuffer output = new StringBuffer();


    @Override
    public String execute(String command) {
        try {
            // telnet host port
            if (!TextUtils.isEmpty(command)) {
                // Splits on single spaces, so "telnet example.org 23" gives host "example.org" and
                // port 23. Tokens after the third are ignored, and doubled spaces produce empty
                // tokens.
                String[] cmdArray = command.split(" ");
                if (cmdArray.length >= 3 && "telnet".equalsIgnoreCase(cmdArray[0])) {
                    String host = cmdArray[1];
                    // A non-numeric port throws NumberFormatException, recorded below as a failure.
                    int port = Integer.parseInt(cmdArray[2]);
                    if (telnetClient == null) {
                        telnetClient = new TelnetClient();
                        telnetClient.setConnectTimeout(5000);
                    }
                    output.append("telnet start\n");
                    // An unreachable host or an expired timeout surfaces as an IOException, which
                    // is caught below.
                    telnetClient.connect(host, port);
                    connected = telnetClient.isConnected();
                    output.append(String.format("telnet [%s:%s] connect : [%s]\n", host, port, connected));
                } else {
                    output.append(String.format("telnet failure : [command(%s) format error]\n", command));
                }

            } else {
                output.append(String.format("telnet failure : [command(%s) format error]\n", command));
            }

        } catch (IOException | NumberFormatException e) {
            output.append(String.format("telnet failure : [%s]\n", e.getMessage()));
            connected = false;
        } finally {
            // Runs on success and failure alike, so no connection outlives the call. Setting the
            // field to null makes the next call create and configure a new client.
            if (telnetClient != null) {
                try {
                    telnetClient.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                telnetClient = null;
            }
            output.append("telnet end\n");
        }

        return output.toString();
    }

    @Override
    public String returnResult() {
        return output.toString();
    }
}
