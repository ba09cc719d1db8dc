/*
 * Runs traceroute through the TraceRoute library. The constructor registers a callback on the
 * object returned by TraceRoute.a(), and that callback appends update, failure and success
 * messages to output. execute passes the space-split command and sets connected when the result's
 * a() is 0. returnResult gives the callback log, which can differ from execute's return value,
 * result.b().
 */
package com.bradevio.network.detect;

import com.wandroid.traceroute.TraceRoute;

public class TraceRouteCommandExecute extends CommandExecute {
    private final StringBuffer output = new StringBuffer();

    public TraceRouteCommandExecute() {
        TraceRoute.a().a(new TraceRoute.b_2() {
            @Override
            public void onFailed(int code, String reason) {
                output.append(String.format("\ntraceroute failed.code:%s, reason:%s", code, reason));
            }

            @Override
            public void onSuccess(TraceRoute.c_2 result) {
                output.append("\ntraceroute finish");
            }

            @Override
            public void onUpdate(String message) {
                output.append(message);
            }
        });
    }

    @Override
    public String execute(String command) {
        TraceRoute.c_2 result = TraceRoute.a().a(command.split(" "));
        connected = result.a() == 0;
        return result.b();
    }

    @Override
    public String returnResult() {
        return output.toString();
    }
}
