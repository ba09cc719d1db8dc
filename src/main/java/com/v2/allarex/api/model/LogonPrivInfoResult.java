package com.v2.allarex.api.model;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

/**
 * The account's logon privileges (XML answer): one entry a key.
 */
@Root(strict = false)
public class LogonPrivInfoResult {
    @ElementList(entry = "r", inline = true, required = false)
    private List<LogonPrivInfo> r;

    public List<LogonPrivInfo> getR() {
        return r;
    }
}
