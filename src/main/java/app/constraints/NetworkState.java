/*
 * Value object for four network flags: connected, validated, metered and not roaming. They are set
 * once by the constructor, and no setter exists. equals and hashCode both compare all four flags,
 * so equal states hash alike and two snapshots can be compared to detect a change.
 */
package app.constraints;

import androidx.annotation.NonNull;

public class NetworkState {
    private boolean connected;
    private boolean validated;
    private boolean metered;
    private boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkState)) return false;
        NetworkState another = (NetworkState) obj;
        return connected == another.connected
                && validated == another.validated
                && metered == another.metered
                && notRoaming == another.notRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag gets its own power of 16, so the 16 possible states get 16 distinct hashes.
        // Example: connected and metered only gives 1 + 256 = 257.
        int rtn = connected ? 1 : 0;
        if (validated) rtn += 16;
        if (metered) rtn += 256;
        if (notRoaming) rtn += 4096;
        return rtn;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isMetered() {
        return metered;
    }

    public boolean isNotRoaming() {
        return notRoaming;
    }

    public boolean isValidated() {
        return validated;
    }

    @Override
    @NonNull
    public String toString() {
        // Fixed-format text meant for logs, listing all four flags.
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]",
                connected, validated, metered, notRoaming);
    }
}
